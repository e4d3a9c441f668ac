/*
 * Records a "bet_selected" Amplitude event for a selection id by combining the caller's screen
 * context with data read from the live market store. The store is sampled once, and the selection,
 * its market and its sporting event are all looked up in that same snapshot, so the three reflect
 * one moment. Most context fields are added only when set. Page, selection id, stat badge, content
 * card type and market card sub-nav are always sent. Entries missing from the store just leave
 * their fields out.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createArrayList
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createBoolean
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createDecimal
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createInt
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultTrackBetSelectedAnalyticEventUseCase(
    private val marketDomainActions: MarketUpdateSource,
    private val analyticsActions: AnalyticsActions
): TrackBetSelectedAnalyticEventUseCase {
    override operator fun invoke(
        context: BetAnalyticContext,
        selectionId: String,
        betType: String?,
        prepackParlaySelectionIds: List<String>?
    ) {
        // Requires the injected MarketUpdateSource to be a MarketUpdateManager; any other
        // implementation makes this cast throw ClassCastException before anything is tracked.
        val snapshot = (marketDomainActions as MarketUpdateManager).storeFlow.value
        val selection = snapshot.selections.firstOrNull { it.id == selectionId }
        // When no selection matches, these lookups compare ids against null, so market and event
        // are found only for entries whose id is null.
        val market = snapshot.marketData.firstOrNull { it.id == selection?.marketId }
        val event = snapshot.sportingEvents.firstOrNull { it.id == selection?.eventId }

        buildMap {
            // When deepLinkSource is non-null, it is sent in place of the page name.
            this["selected_from_page"] = createString(context.deepLinkSource ?: context.page.pageName)
            // Tab and sub-tab are skipped when null or blank; the empty fallback only satisfies
            // the nullable type.
            if (context.tabName.isNotNullOrBlank()) this["selected_from_tab"] = createString(context.tabName ?: "")
            if (context.subTabName.isNotNullOrBlank()) this["selected_from_subtab"] = createString(context.subTabName ?: "")
            // A missing page number is reported as "1".
            this["page_number"] = createString((context.pageNumber ?: 1).toString())
            context.topPropMarketFilter?.let { this["selected_from_moremarkets_tab"] = createString(it) }
            context.streamStatus?.let { this["stream_active"] = createString(it) }
            context.dataVizStatus?.let { this["dataviz_active"] = createString(it) }

            event?.let {
                this["event_id"] = createString(it.id)
                this["sport_type"] = createString(it.sport)
                this["event_state"] = createString(it.eventMatchState.name)
                this["event_start_time"] = createString(it.dateTime.toString())
                this["comp_type"] = createString(it.name)
            }

            market?.let {
                this["market_code"] = createString(it.code)
                this["market_type"] = createString(it.type.name)
                this["market_id"] = createString(it.id)
                this["market_title"] = createString(it.name)
                this["is_main_line"] = createBoolean(it.tags.contains(MarketTag.MAINLINE))
            }

            // Set from the argument first so the id is sent even when the store has no such
            // selection; the block below overwrites it with the matching, equal id.
            this["selection_id"] = createString(selectionId)

            selection?.let {
                this["selection_title"] = createString(selection.name)
                this["selection_id"] = createString(selection.id)
                // Missing or unparsable American odds fall back to 0, e.g. "-110" gives -110 but a
                // non-numeric display gives 0.
                this["odds_american"] = createInt(selection.oddsData.americanDisplay?.toIntOrNull() ?: 0)
                this["odds_decimal"] = createDecimal(selection.oddsData.decimal.toString())
                this["odds_fractional"] = createString(selection.oddsData.fractionalDisplay.toString())
                this["odds_index"] = createString(selection.oddsData.index.toString())
            }

            // Any bet counter marks bet_counter true, and a null text is sent as an empty string.
            context.betCounter?.let {
                this["bet_counter"] = createBoolean(true)
                this["bet_counter_text"] = createString(it.text.orEmpty())
            }

            this["stat_badge_displayed"] = createBoolean(context.inlineStatAvailable)
            this["content_card_type"] = createString(context.contentType.contentType)

            betType?.let {
                this["bet_type"] = createString(it)
            }

            prepackParlaySelectionIds?.let {
                // Each id becomes a string property inside an array property; an empty list still
                // produces the key with no items.
                this["prepack_parlay_selection_ids"] = createArrayList(value = it.map { id -> createString(id) })
            }

            context.searchQuery?.let { this["search_keyword"] = createString(it) }
            context.resultIndex?.let { this["result_index"] = createInt(it.toInt()) }

            context.widgetId?.let { this["widget_id"] = createString(it) }
            context.chapterId?.let { this["widget_chapter_id"] = createString(it) }
            context.cardSource?.let { this["source"] = createString(it) }

            // slider_view is always present for a slider context; the line and position values are
            // added only when set.
            context.sliderContext?.let { sliderCtx ->
                this["slider_view"] = createString(sliderCtx.sliderView.name)
                sliderCtx.selectedValue?.let { this["selected_line"] = createString(it) }
                sliderCtx.mainlineValue?.let { this["mainline_value"] = createString(it) }
                sliderCtx.sliderPosition?.let { this["slider_position"] = createInt(it.toInt()) }
                sliderCtx.mainlinePosition?.let { this["mainline_position"] = createInt(it.toInt()) }
            }

            context.widgetSelectedFrom?.let { this["selected_from_widget"] = createString(it) }
            context.marketCardStyle?.let { this["selected_from_market_card"] = it.toCoreAnalyticProperty() }

            // Always written, unlike the nullable context fields around it.
            this["market_card_sub_nav"] = context.fromMarketContainerCard.toCoreAnalyticProperty()
            context.playerName?.let { this["player_name"] = it.toCoreAnalyticProperty() }
        }.run { AnalyticEvent("bet_selected", this, listOf(CoreAnalyticsDestination.AMPLITUDE)) }
            .let(analyticsActions::track)
    }
}
