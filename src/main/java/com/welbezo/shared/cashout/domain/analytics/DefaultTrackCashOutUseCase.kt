/*
 * Turns a CashoutAnalytics into a property map and sends it through AnalyticsActions as one of
 * four named cash-out events. Each public method builds the payload the same way, so the events
 * differ only by name, and every event goes only to Amplitude. No state is kept between calls, so
 * the methods may be called in any order.
 */
package com.welbezo.shared.cashout.domain.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackCashOutUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackCashOutUseCase {
    /**
     * Nullable strings are converted with toString, so a null field is sent as the text "null"
     * instead of being left out, while the empty-text defaults are sent as empty text.
     */
    private fun cashOutAnalyticsPayLoad(analyticsData: CashoutAnalytics) = mutableMapOf<String, CoreAnalyticProperty>().apply {
        put("cashout_initiated_from", CoreAnalyticProperty.createString(analyticsData.page))
        put("cashout_price", CoreAnalyticProperty.createString(analyticsData.cashoutPrice.toString()))
        put("bet_amount", CoreAnalyticProperty.createString(analyticsData.wager.toString()))
        put("total_payout", CoreAnalyticProperty.createString(analyticsData.totalPayout.toString()))
        put("bet_type", CoreAnalyticProperty.createString(analyticsData.betType.toString()))
        put("bet_id", CoreAnalyticProperty.createString(analyticsData.betId.toString()))
        put("event_state", CoreAnalyticProperty.createString(analyticsData.eventState.toString()))
        put("odds", CoreAnalyticProperty.createString(analyticsData.odds.toString()))
        put("number_of_parlay_legs", CoreAnalyticProperty.createInt(analyticsData.numberOfParlayLegs))
        // The outcome keys are added only when set: a payload with neither set has nine keys, and
        // one with only isSuccess set has ten.
        if (analyticsData.isSuccess != null) {
            put("cashout_result", CoreAnalyticProperty.createBoolean(analyticsData.isSuccess!!))
        }
        if(analyticsData.failReason != null) {
            put("cashout_failure_reason", CoreAnalyticProperty.createString(analyticsData.failReason!!))
        }
    }

    /**
     * Each event method builds a new payload map on every call, so one event's properties are
     * never shared with another's.
     */
    override fun canceled(analyticsData: CashoutAnalytics) =
        analyticsActions.track(
            AnalyticEvent(
                name = "cashout_canceled",
                properties = cashOutAnalyticsPayLoad(analyticsData),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )

    override fun completed(analyticsData: CashoutAnalytics) =
        analyticsActions.track(
            AnalyticEvent(
                name = "cashout_completed",
                properties = cashOutAnalyticsPayLoad(analyticsData),
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )

    override fun confirmed(analyticsData: CashoutAnalytics) =
        analyticsActions.track(
            AnalyticEvent(
                name = "cashout_confirmed",
                properties = cashOutAnalyticsPayLoad(analyticsData),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )

    override fun initiated(analyticsData: CashoutAnalytics) =
        analyticsActions.track(
            AnalyticEvent(
                name = "cashout_initiated",
                properties = cashOutAnalyticsPayLoad(analyticsData),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),

                ),
        )
}
