/*
 * Nav bar tab kinds with display titles; SEARCH and STANDALONE_CASINO_SEARCH both show the title
 * Search.
 */
package com.welbezo.shared.commonui

enum class TabType(val title: String) {
    DISCOVER("Discover"),
    CASINO("Casino"),
    SCHEDULE("Schedule"),
    MY_BETS("My Bets"),
    SEARCH("Search"),
    LIVE("Live"),
    STANDALONE_CASINO_SEARCH("Search")
}
