/*
 * Enum mapping each navigation page to the string in pageName; those strings need not match the
 * constant names, e.g. SCHEDULE_LIVE gives live_page.
 */
package com.welbezo.shared.analytics.domain.constants

enum class NavigationPage(val pageName: String) {
    DISCOVER("discover"),
    SCHEDULE("schedule"),
    SCHEDULE_LIVE("live_page"),
    /**
     * Unlike the rest, SLP and SEP keep upper case.
     */
    SLP("SLP"),
    SEP("SEP"),
    SEARCH("search"),
    CASINO("casino"),
    MYBETS("my_bets"),
    PROMOS("promos"),
    /**
     * This and BET_SETTINGS use spaces rather than underscores.
     */
    ODDS_PROMPT("odds prompt"),
    BET_SETTINGS("bet settings"),
    ICASINO("icasino"),
    ICASINO_CATEGORY("icasino_category"),
    LOBBY("lobby"),
    DOCSPAGE("docs"),
    PARLAY_EDITOR("parlay_editor")
}
