/*
 * Tracks a bet_card_expanded event to Amplitude each time a My Bets card toggle is reported,
 * building its properties from a ToggleMyBetsAnalytics value. invoke passes the data to
 * analyticsPayLoad, which writes fixed keys as string properties and the parlay leg count as an
 * int property.
 */
package com.welbezo.shared.cards.domain.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackMyBetsToggleAnalytics(
    private val analyticsActions: AnalyticsActions
) : TrackMyBetsToggleAnalytics {

    override operator fun invoke(analyticsData: ToggleMyBetsAnalytics) =
        analyticsActions.track(
            AnalyticEvent(
                "bet_card_expanded",
                analyticsPayLoad(analyticsData),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )

    /**
     * The nullable fields cashoutPrice, wager, betType, betId and odds are stringified with
     * toString, so a null still gets its key, sent as the text "null", while the total_payout and
     * event_state keys are added only when their values are non-null.
     */
    private fun analyticsPayLoad(
        analyticsData: ToggleMyBetsAnalytics
    ): MutableMap<String, CoreAnalyticProperty> =
        mutableMapOf<String, CoreAnalyticProperty>().apply {
            put(
                "cashout_price",
                CoreAnalyticProperty.createString(analyticsData.cashoutPrice.toString())
            )
            put(
                "bet_amount",
                CoreAnalyticProperty.createString(analyticsData.wager.toString())
            )
            // Unlike the keys above, total_payout is left out when null, though its default empty
            // string is still sent.
            analyticsData.totalPayout?.let {
                put(
                    "total_payout",
                    CoreAnalyticProperty.createString(it)
                )
            }
            put(
                "bet_type",
                CoreAnalyticProperty.createString(analyticsData.betType.toString())
            )
            put(
                "bet_id",
                CoreAnalyticProperty.createString(analyticsData.betId.toString())
            )
            analyticsData.eventState?.let {
                put(
                    "event_state",
                    CoreAnalyticProperty.createString(it)
                )
            }
            put(
                "odds",
                CoreAnalyticProperty.createString(analyticsData.odds.toString())
            )
            put(
                "number_of_parlay_legs",
                CoreAnalyticProperty.createInt(analyticsData.numberOfParlayLegs)
            )
        }
}
