/*
 * Reports a cashout_canceled analytics event. It is built only from the shared cash-out payload
 * for the given bet and cash-out data, which may both be null, with no properties added and
 * Amplitude as the single destination.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

class DefaultTrackCashOutCanceledUseCase(
    private val analyticsActions: AnalyticsActions,
    private val marketStore: MarketStore,
    ) : TrackMyCashoutCanceledUseCase {
    override fun invoke(
        betData: BetData?,
        cashoutData: CashoutData?
    ) {
        val properties = coreCashoutAnalyticsPayload(
            betData = betData,
            cashoutData = cashoutData,
            marketStore = marketStore)

        val event = AnalyticEvent(
            name = "cashout_canceled",
            properties = properties,
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
        analyticsActions.track(event)
    }
}
