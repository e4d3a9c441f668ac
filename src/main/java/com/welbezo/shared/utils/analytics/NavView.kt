/*
 * Screen identifiers for navigation analytics; each value is the string reported.
 */
package com.welbezo.shared.utils.analytics

enum class NavView(val value: String) {
    LOBBY("lobby"),
    SEARCH("search"),
    DISCOVER("discover"),
    CASINO_CATEGORY("casino_category"),
    SCHEDULE("schedule"),
    SCHEDULE_LIVE("schedule_live"),
    MY_BETS("my_bets"),
    FANATICS_BLACKJACK("FBJ"),
    UNKNOWN("unknown")
}
