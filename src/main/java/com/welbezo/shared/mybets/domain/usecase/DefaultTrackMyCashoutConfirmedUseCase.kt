/*
 * Sends one "cashout_confirmed" analytics event, to the Amplitude destination only, with its
 * properties built by coreCashoutAnalyticsPayload from the bet, the cashout data and the market
 * store.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

internal class DefaultTrackMyCashoutConfirmedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val marketStore: MarketStore
) : TrackMyCashoutConfirmedUseCase {

    /**
     * Both arguments may be null and are passed on unchanged, so the event is tracked even when
     * neither is known.
     */
    override fun invoke(betData: BetData?, cashoutData: CashoutData?) {
        analyticsActions.track(
            AnalyticEvent(
                name = "cashout_confirmed",
                properties = coreCashoutAnalyticsPayload(
                    betData = betData,
                    cashoutData = cashoutData,
                    marketStore = marketStore
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
