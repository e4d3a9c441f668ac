/*
 * Holds the fixed user-facing strings for card screens as compile-time constants.
 * getErrorDeckContent reads ERROR_TITLE, ERROR_CONTENT, the LEAGUE_DETAIL_FULL_SCREEN_ERROR pair
 * and TAP_TO_TRY_AGAIN. Because these are const val, Kotlin inlines each value at its use sites,
 * so code compiled separately keeps the old text until it is rebuilt after an edit.
 */
package com.welbezo.shared.cards.utils

object ContentCardsConstants {

    const val ERROR_TITLE = "Something went wrong"
    const val ERROR_SUBTITLE = "Check back later to see a selection of available content."
    const val ERROR_BUTTON_TITLE = "Refresh"
    /**
     * The embedded \n forces a line break inside the string, and the same explicit break appears
     * in SEP_ERROR_DESCRIPTION, SCHEDULE_LIVE_NO_MARKETS and SCHEDULE_LIVE_NO_GAMES_TITLE.
     * Changing wording there means placing the break by hand.
     */
    const val ERROR_CONTENT = "We couldn't load this content.\nPlease try again in a few seconds."
    const val LEAGUE_DETAIL_FULL_SCREEN_ERROR_TITLE = "Nothing to see here (yet)"
    const val LEAGUE_DETAIL_FULL_SCREEN_ERROR_CONTENT = "We're working on it. Check back later."
    const val TAP_TO_TRY_AGAIN = "Tap to try again"
    const val SCHEDULE_EMPTY_CONTENT = "Check back later to see a selection of upcoming games."
    /**
     * Has the same text as PARLAY_BUILDER_CONTENT_ERROR_TITLE but is a separate constant, so
     * editing one leaves the other unchanged.
     */
    const val EVENT_DETAIL_EMPTY_CONTENT = "Markets unavailable"
    const val EVENT_DETAIL_EMPTY_CONTENT_SUBTITLE = "Check back later to see a selection of available markets"
    const val SEP_TEXT_FIELD_PLACEHOLDER = "Find in this event"
    const val MY_BETS_DEFAULT_SEARCH_MICROCOPY = "Search my bets"
    const val MY_BETS_SEARCH_EMPTY_CONTENT = "No bets could be found for your search. Try again with a different search term."
    const val SEP_MY_BETS_EMPTY_CONTENT = "Open and settled bets for this event will appear here."
    const val SEP_ERROR_TITLE = "Event is unavailable."
    const val SEP_ERROR_DESCRIPTION = "But the action never stops. See what\nelse is going on and don\u2019t miss a thing."
    const val PARLAY_BUILDER_CONTENT_ERROR_TITLE = "Markets unavailable"
    /**
     * Same words as SEP_ERROR_DESCRIPTION but without its line break, kept as an independent
     * constant.
     */
    const val PARLAY_BUILDER_CONTENT_ERROR_SUBTITLE = "But the action never stops. See what else is going on and don\u2019t miss a thing."
    const val PARLAY_BUILDER_CONTENT_ERROR_BUTTON = "Check schedule"
    const val PARLAY_BUILDER_SCREEN_ERROR_SUBTITLE = "Give it a few seconds and try again."
    const val PROMOS_TITLE = "Promos"
    /**
     * Matches the first line of ERROR_CONTENT; the two are not linked.
     */
    const val COULDNT_LOAD = "We couldn't load this content."
    const val MY_BETS_EMPTY_CONTENT = "Looks like you don\u2019t have any open bets, but the action never stops."
    const val MY_BETS_EMPTY_SETTLED_CONTENT = "Once your open bets are settled, this is where you\u2019ll find them. If you think something\u2019s missing, contact Support."
    const val MY_BETS_EMPTY_TITLE = "Nothing right now"

    const val MY_BETS_LOGGED_OUT_CONTENT = "To see your bets or place new ones, please log in."
    const val MY_BETS_LOGGED_OUT_TITLE = "You're not logged in"

    const val CHECK_SCHEDULE = "View schedule"
    const val CLOSE = "Close"
    const val MY_BETS = "My Bets"

    const val LOG_IN = "Log in"

    const val SCHEDULE_LIVE_EMPTY_CONTENT = "Check back later to see all in-progress games once they have started"
    const val SCHEDULE_LIVE_TITLE = "Live"
    const val SCHEDULE_LIVE_NO_MARKETS = "No live events\ncurrently available"
    const val SCHEDULE_LIVE_NO_MARKETS_DESC = "Please check back later"
    const val SCHEDULE_LIVE_NO_CONTENT_TITLE = "No live games right now"
    const val SCHEDULE_LIVE_NO_GAMES_CONTENT = "Check the schedule for upcoming events"

    const val PLAYER_PAGE_NO_BETS = "No bets available right now"
    const val PLAYER_PAGE_NO_BETS_DESC = "Come back closer to the event for available markets."

    const val SCHEDULE_LIVE_NO_GAMES_TITLE = "No live events available\nfor this sport right now"
    const val SCHEDULE_LIVE_NO_GAMES_DESC = "Be sure to check out other live events."
    const val CHECK_LIVE_EVENTS = "Check live events"
    const val SCHEDULE_TITLE = "Schedule"
    const val SCHEDULE_NO_GAMES = "No Games"

    const val SUSPENDED = "Suspended"
    const val UNAVAILABLE = "Unavailable"
    const val INELIGIBLE = "Ineligible"
    const val SEARCH_TITLE = "Search"

    const val CASINO_SEARCH_HINT = "Search for games"
    const val SEARCH_HINT = "Search for teams, players, and events"
    const val SWITCHER_TITLE = "Switcher"
    /**
     * The › character is part of the string itself, so it is rendered as text, not as an icon.
     */
    const val MORE_BETS = "More Bets ›"
    const val LIGHTNING_BETS_TITLE = "Interactive Betting"
    /**
     * The escaped quotes keep Course wrapped in literal double quotes in the shown text.
     */
    const val LIGHTNING_BETS_DESC = "Interact with the \"Course\" tab in the tournament tracker above to see bets related to that hole"

    const val CASH_BALANCE_LEADING_DEFAULT_TEXT = "Deposit"
    const val CASH_BALANCE_TRAILING_DEFAULT_TEXT = "Withdraw"
}
