/*
 * Lists the layout kinds a casino tile container can take, including jackpot variants of the
 * small, medium and no-games themes.
 */
package com.welbezo.shared.casino.model

enum class ContainerTypeViewData {
    SINGLE,
    HORIZONTAL_SCROLL,
    CAROUSEL,
    LIST,
    GRID,
    MULTI_COLUMN,
    SMALL_THEME,
    MEDIUM_THEME,
    BANNER,
    SMALL_THEME_JACKPOT,
    MEDIUM_THEME_JACKPOT,
    NO_GAMES_THEME_JACKPOT,
}
