/*
 * Fixed catalogue of traced operations. Each constant carries the string that becomes a span's
 * operationName, plus a networkChildren flag. The toProcessSpan extension turns a constant into a
 * ProcessSpan. It records the constant as spanType and keeps only the name of an optional parent
 * type, so the resulting span's parent stays null. MARKET_RELATED_SPANS groups a subset of
 * screen-load types for separate handling.
 */
package com.welbezo.shared.core.analytics

/**
 * No two constants share an operationName, so each reported name maps back to exactly one type.
 * networkChildren defaults to true.
 */
enum class SpanType(
  val operationName: String,
  val networkChildren: Boolean = true
) {
  QUICK_BET(operationName = "quick_bet") ,
  QUICK_BET_PARLAY(operationName = "quick_bet_parlay"),
  /**
   * The reported name differs from the constant name: QUICKER_BET is reported as quick_bet_v2.
   */
  QUICKER_BET(operationName = "quick_bet_v2"),
  HALF_SHEET_BETSLIP(operationName = "half_sheet_betslip"),
  TOGGLE_SELECTION(operationName = "toggle_selection"),
  SCHEDULE_SCREEN_LOADED(operationName = "schedule_screen_loaded"),
  EVENT_DETAILS_SCREEN_LOADED(operationName = "event_details_screen_loaded"),
  LEAGUE_SCREEN_LOADED(operationName = "league_screen_loaded"),
  /**
   * This is the only constant here that sets networkChildren to false.
   */
  BETSLIP_MESSAGE(operationName = "betslip_streaming_message", networkChildren = false) ,
  SEED_STORE(operationName = "seed_market_store") ,
  FILTERED_STORE_FLOW(operationName = "filtered_store_flow"),
  CONTENT_SERVICE_DISCOVER_LOADED(operationName = "content_service_discover_loaded"),
  CONTENT_SERVICE_SCHEDULE_LOADED(operationName = "content_service_schedule_loaded"),
  CONTENT_SERVICE_EVENT_DETAILS_LOADED(operationName = "content_service_event_details_loaded"),
  CONTENT_SERVICE_SEARCH_LOADED(operationName = "content_service_search_loaded"),
  CONTENT_SERVICE_SCHEDULE_LIVE_LOADED(operationName = "content_service_schedule_live_loaded"),
  CONTENT_SERVICE_LEAGUE_DETAIL_LOADED(operationName = "content_service_league_detail_loaded"),
  /**
   * The reported name says search_query rather than search_results.
   */
  CONTENT_SERVICE_SEARCH_RESULTS_LOADED(operationName = "content_service_search_query_loaded"),
  CONTENT_SERVICE_FEED_RESULTS_LOADED(operationName = "content_service_feed_results_loaded"),
  CONTENT_SERVICE_CASINO_LOADED(operationName = "content_service_casino_loaded"),
  CONTENT_SERVICE_CASINO_SEARCH_LOADED(operationName = "content_service_casino_search_loaded"),
  CONTENT_SERVICE_MY_BETS_LOADED(operationName = "content_service_my_bets_loaded"),
  CONTENT_SERVICE_STREAMING_MY_BETS_LOADED(operationName = "content_service_streaming_my_bets_loaded"),
  CONTENT_SERVICE_PARLAY_BUILDER_LOADED(operationName = "content_service_parlay_builder_loaded"),
  CONTENT_SERVICE_PARLAY_HUB_LOADED(operationName = "content_service_parlay_hub_loaded"),
  CONTENT_SERVICE_SWITCHER_BOTTOM_SHEET_LOADED(operationName = "content_service_switcher_bottom_sheet_loaded"),
  CONTENT_SERVICE_DOCS_PAGE_LOADED(operationName = "content_service_docs_page_loaded"),
  /**
   * Unlike the constant name, the reported name ends in _loaded.
   */
  CONTENT_SERVICE_PARLAY_EDITOR(operationName = "content_service_parlay_editor_loaded"),
  CONTENT_SERVICE_PAGE_SWITCHER_LOADED(operationName = "content_service_page_switcher_loaded"),
  CONTENT_SERVICE_PLAYER_PAGE_LOADED(operationName = "content_service_player_page_loaded"),
  BET_PLACED_LOADED(operationName = "bet_placed_loaded"),
  CONTENT_SERVICE_BET_PLACED_LOADED(operationName = "content_service_bet_placed_loaded"),
  CONTENT_SERVICE_PROMOTIONS_LOADED(operationName = "content_service_promotions_loaded"),
  /**
   * Two geo-check families follow, each with a base name plus suffixed variants.
   */
  GEO_CHECK_TIME_FANATICS(operationName = "geo_check_time_fanatics"),
  GEO_CHECK_TIME_FANATICS_TOKEN(operationName = "geo_check_time_fanatics_token"),
  GEO_CHECK_TIME_FANATICS_SDK(operationName = "geo_check_time_fanatics_sdk"),
  GEO_CHECK_TIME_VELVETEC(operationName = "geo_check_time_velvetec"),
  GEO_CHECK_TIME_VELVETEC_LICENSE(operationName = "geo_check_time_velvetec_license"),
  GEO_CHECK_TIME_VELVETEC_SDK(operationName = "geo_check_time_velvetec_sdk"),
  GEO_CHECK_TIME_VELVETEC_CHECK_API(operationName = "geo_check_time_velvetec_check_api"),
  CONTENT_SERVICE_STATS_LOADED(operationName = "content_service_stats_loaded"),
  BET_UPDATES_WAREHOUSE_UPDATES_PROCESSED(operationName = "bet_updates_warehouse_updates_processed"),
  /**
   * NONE is ProcessSpan's default spanType, so spans built from a bare name carry it.
   */
  NONE(operationName = "");

  companion object {
    /**
     * Example: QUICK_BET.toProcessSpan(SEED_STORE) gives operationName quick_bet, spanType
     * QUICK_BET, parentSpanName seed_market_store, parent null and duplicationCount 0. Without an
     * argument, parentSpanName is null.
     */
    fun SpanType.toProcessSpan(parentSpan: SpanType? = null): ProcessSpan {
      return ProcessSpan(
        operationName = this.operationName,
        spanType = this,
        parentSpanName = parentSpan?.operationName
      )
    }

    /**
     * Holds only the three direct screen-load types; their CONTENT_SERVICE counterparts are not
     * included.
     */
    val MARKET_RELATED_SPANS = listOf(
      SCHEDULE_SCREEN_LOADED,
      EVENT_DETAILS_SCREEN_LOADED,
      LEAGUE_SCREEN_LOADED
    )
  }
}
