/*
 * Turns a removed betslip selection into a "bet_deselected" analytics event, sent only to
 * Amplitude through AnalyticsActions.track. The property map is built in one pass. The delete
 * origin and the selection id and title are always present. Event, market and wager fields appear
 * only when the matching part of SelectionBetslipData is non-null.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createDecimal
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackBetDeselectedUseCase(private val analyticsActions: AnalyticsActions) :
    TrackBetDeselectedUseCase {
    override operator fun invoke(
        betDeletedFrom: String,
        initiatedThrough: String,
        gesture: String,
        selectionBetslipData: SelectionBetslipData
    ) {
        buildMap {
            this["bet_delete_from"] = createString(betDeletedFrom)

            // The gesture and initiated_through values are written only inside this block, so they
            // are absent whenever eventData is null.
            selectionBetslipData.eventData?.let { eventData ->
                this["event_id"] = createString(eventData.id)
                this["event_name"] = createString(eventData.name)
                this["event_start_time"] = createString(eventData.dateTime.toString())
                this["event_state"] = createString(eventData.eventMatchState.name)
                this["gesture"] = createString(gesture)
                this["initiated_through"] = createString(initiatedThrough)
                this["sport_type"] = createString(eventData.sport)
            }

            selectionBetslipData.marketData?.let { marketData ->
                this["market_code"] = createString(marketData.code)
                this["market_id"] = createString(marketData.id)
                this["market_title"] = createString(marketData.name)
            }

            // These fields read the selection without a null check, so they are present even when
            // event and market data are missing.
            this["selection_id"] = createDecimal(selectionBetslipData.selection.id)
            this["selection_title"] = createString(selectionBetslipData.selection.name)

            // The wager is recorded only when a stake exists; its amount is converted to text
            // before it becomes a decimal property.
            selectionBetslipData.stake?.let {
                this["wager"] = createDecimal(it.wagerAmount.toString())
            }
        }.run { AnalyticEvent("bet_deselected", this, listOf(CoreAnalyticsDestination.AMPLITUDE)) }
            .let(analyticsActions::track)
    }
}
