/*
 * Holds one bet selection as a serializable record: where in the app it was picked (page, widget,
 * tabs), the sporting event, the market, the chosen selection and its odds in American, decimal
 * and fractional text plus an index. Each property is written under the snake_case key named by
 * its SerialName, so JSON key names stay fixed if a Kotlin property is renamed.
 */
package com.welbezo.shared.betslip.analytics.betselected.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several keys differ from their property names, such as topPropMarketFilter to
 * selected_from_moremarkets_tab and cardSource to source. When decoding, a missing key without a
 * default makes kotlinx.serialization throw, while a missing optional key takes its default: null,
 * false, "none", or true for isBlitzBets.
 */
@Serializable
data class AmplitudeBetSelectedPayload(
    @SerialName("selected_from_page") val selectedFromPage: String,
    @SerialName("selected_from_widget") val selectedFromWidget: String? = null,
    @SerialName("selected_from_tab") val selectedFromTab: String? = null,
    @SerialName("selected_from_subtab") val selectedFromSubTab: String? = null,
    @SerialName("selected_from_moremarkets_tab") val topPropMarketFilter: String? = null,
    @SerialName("stream_active") val streamStatus: String? = null,
    @SerialName("dataviz_active") val dataVizStatus: String? = null,
    @SerialName("event_id") val eventId: String,
    @SerialName("sport_type") val sportType: String,
    @SerialName("event_state") val eventState: String,
    @SerialName("event_start_time") val eventStartTime: String,
    @SerialName("comp_type") val compType: String,
    @SerialName("market_code") val marketCode: String,
    @SerialName("market_type") val marketType: String,
    @SerialName("market_id") val marketId: String,
    @SerialName("market_title") val marketTitle: String,
    @SerialName("is_main_line") val isMainLine: Boolean,
    @SerialName("selection_id") val selectionId: String,
    @SerialName("selection_title") val selectionTitle: String,
    @SerialName("odds_american") val oddsAmerican: String,
    @SerialName("odds_decimal") val oddsDecimal: String,
    @SerialName("odds_fractional") val oddsFractional: String,
    @SerialName("odds_index") val oddsIndex: Int,
    @SerialName("bet_counter_text") val betCounterText: String? = null,
    @SerialName("stat_badge_displayed") val inlineStatDisplayed: Boolean = false,
    @SerialName("content_card_type") val contentCardType: String = "none",
    @SerialName("result_index") val resultIndex: Int? = null,
    @SerialName("widget_id") val widgetId: String? = null,
    @SerialName("widget_chapter_id") val widgetChapterId: String? = null,
    @SerialName("search_keyword") val searchQuery: String? = null,
    @SerialName("source") val cardSource: String? = null,
    @SerialName("prepack_parlay_selection_ids") val prepackParlaySelectionIds: String? = null,
    @SerialName("is_blitz_bet") val isBlitzBets: Boolean = true
)
