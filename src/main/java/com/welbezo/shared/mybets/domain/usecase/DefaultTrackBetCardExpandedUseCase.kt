/*
 * Sends a bet_card_expanded analytics event for one bet id. The bet and its cash-out data are
 * looked up from the repositories, the shared cash-out payload is built, and the cash-out price is
 * added before the event is tracked.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.toStringOrZero
import com.welbezo.shared.mybets.domain.actions.BetsRepository
import com.welbezo.shared.mybets.domain.actions.CashoutDataRepository

internal class DefaultTrackBetCardExpandedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val betsRepository: BetsRepository,
    private val cashoutDataRepository: CashoutDataRepository,
    private val marketStore: MarketStore,
    ) : TrackBetCardExpandedUseCase {

    companion object {
        const val single = "Single"
        const val parlay = "Parlay"
    }
    override fun invoke(betId: String) {
        val betData = betsRepository.getBetDataByBetId(betId)
        val cashoutData = cashoutDataRepository.getCashoutDataByBetId(betId)
        // This is null when there is no cash-out data for the bet or the data has no cash-out
        // value.
        val cashoutValue = cashoutData?.cashoutValue?.toStringOrZero()
        val analyticsMap = coreCashoutAnalyticsPayload(betData, cashoutData, marketStore)
        // The shared payload is built first, so this entry replaces any cashout_price it may
        // already hold. The price falls back to "0.0" when the value is null.
        analyticsMap["cashout_price"] = CoreAnalyticProperty.createDecimal(cashoutValue ?: "0.0")
        val event = AnalyticEvent(
            name = "bet_card_expanded",
            properties = analyticsMap,
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
        // The event goes only to the Amplitude destination.
        analyticsActions.track(event)
    }
}
