/*
 * Enumerates container layouts, each paired with a string value; from turns a string back into its
 * constant.
 */
package com.welbezo.shared.models.domain.casino

enum class ContainerTypeDomainData(val value: String) {
    SINGLE("single"),
    HORIZONTAL_SCROLL("horizontal_scroll"),
    CAROUSEL("carousel"),
    LIST("list"),
    /**
     * GRID's value is "standard", so from("standard") returns GRID while from("grid") returns
     * null.
     */
    GRID("standard"),
    MULTI_COLUMN("multi_column"),
    SMALL_THEME("small_theme"),
    MEDIUM_THEME("medium_theme"),
    SMALL_THEME_JACKPOT("small_theme_jackpot"),
    MEDIUM_THEME_JACKPOT("medium_theme_jackpot"),
    NO_GAMES_THEME_JACKPOT("no_games_theme_jackpot"),
    BANNER("banner");

    companion object {
       fun from(value: String): ContainerTypeDomainData? {
            // Matching ignores case, so "BANNER" gives BANNER; a string with no match yields null.
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
