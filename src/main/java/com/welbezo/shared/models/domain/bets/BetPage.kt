/*
 * Lists the app's pages, each with a lowercase snake case pageName, and derives a separate title
 * case label for analytics.
 */
package com.welbezo.shared.models.domain.bets

/**
 * Enum listing the different pages of the app.
 *
 * @property pageName Name of the page.
 */
@Suppress("EnumNaming")
enum class BetPage(val pageName: String) {
  DISCOVER("discover"),
  SCHEDULE("schedule"),
  PROMOS_FEED("promos"),
  SCHEDULE_LIVE("live_page"),
  SEARCH("search"),
  SEP("single_event_page"),
  LEAGUE("league"),
  /**
   * Mixed-case name, unlike the other constants; the EnumNaming suppression on the enum covers it.
   */
  Unknown("unknown"),
  MYBETS("my_bets"),
  EVENTDETAILS("event_details"),
  CASINO("casino"),
  CASINO_SEARCH("casino_search"),
  PARLAY_BUILDER("parlay_builder"),
  PARLAY_HUB("parlay_hub"),
  SWITCHER_BOTTOM_SHEET("switcher_bottom_sheet"),
  DOCS_PAGE("docs_page"),
  PAGE_SWITCHER("page_switcher"),
  /**
   * pageName is the singular "streaming_my_bet", while the analytics label is "Streaming My Bets".
   */
  STREAMING_MY_BETS("streaming_my_bet"),
  PARLAY_EDITOR("parlay_editor"),
  BET_PLACED("bet_placed"),
  PLAYER_PAGE("player_page"),
  STATS("stats");

  /**
   * The when covers every constant with no else branch, so a new constant won't compile until it
   * gets a label here; SEP and EVENTDETAILS share "Sep".
   */
  val pageNameForAnalytics: String get() {
    return when(this){
      DISCOVER -> "Discover"
      SEP,
      EVENTDETAILS -> "Sep"
      SCHEDULE -> "Schedule"
      SCHEDULE_LIVE -> "Schedule Live"
      LEAGUE -> "League"
      SEARCH -> "Search"
      CASINO -> "Casino"
      CASINO_SEARCH -> "Casino Search"
      MYBETS -> "My Bets"
      PARLAY_BUILDER -> "Parlay Builder"
      PARLAY_HUB -> "Parlay Hub"
      SWITCHER_BOTTOM_SHEET -> "Switcher"
      DOCS_PAGE -> "Docs"
      Unknown -> "UNKNOWN"
      PARLAY_EDITOR -> "Parlay Editor"
      PAGE_SWITCHER -> "Page Switcher"
      STREAMING_MY_BETS -> "Streaming My Bets"
      BET_PLACED -> "Bet Placed"
      PLAYER_PAGE -> "Player Page"
      PROMOS_FEED -> "Promos"
      STATS -> "Stats"
    }
  }
}
