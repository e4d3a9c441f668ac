/*
 * Reports a cashout_completed analytics event. A missing status means the cash-out succeeded; any
 * status given means it failed, and the status is recorded as the failure reason. Both paths build
 * the same shared payload and differ only in the result flag and the reason string.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketStore
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus

class DefaultTrackCashOutCompletedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val marketStore: MarketStore,
    ) : TrackMyCashoutCompletedUseCase {
    /**
     * Every path through invoke ends here. The shared payload is built and two outcome properties
     * are added to it before the event is tracked.
     */
    private fun generatePayloadAndTrackEvent(
        cashoutResult: Boolean,
        cashoutStatus: String,
        betData: BetData?,
        cashoutData: CashoutData?
    ) {
        val properties = coreCashoutAnalyticsPayload(
            betData = betData,
            cashoutData = cashoutData,
            marketStore = marketStore)

        // The outcome properties are written after the shared payload, so they replace any keys of
        // the same name.
        properties["cashout_result"] = CoreAnalyticProperty.createBoolean(cashoutResult)
        properties["cashout_failure_reason"] = CoreAnalyticProperty.createString(cashoutStatus)

        val event = AnalyticEvent(
            name = "cashout_completed",
            properties = properties,
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )
        analyticsActions.track(event)
    }

    override fun invoke(
        cashoutStatus: CashoutStatus?,
        betData: BetData?,
        cashoutData: CashoutData?
    ) {
        // On success the result flag is true and the failure reason is a single space, not an
        // empty string.
        if (cashoutStatus == null) {
            generatePayloadAndTrackEvent(
                cashoutResult = true,
                cashoutStatus = " ",
                betData = betData,
                cashoutData = cashoutData)
        }else{
            // Each known status maps to a fixed name, so Suspended is reported as "Suspended" with
            // cashout_result false. A subtype not listed here is reported as "Other".
            val status = when (cashoutStatus) {
                is CashoutStatus.Valid -> "Valid"
                is CashoutStatus.Unavailable -> "Unavailable"
                is CashoutStatus.Suspended -> "Suspended"
                is CashoutStatus.Processing -> "Processing"
                is CashoutStatus.None -> "None"
                is CashoutStatus.Pending -> "Pending"
                is CashoutStatus.Failed -> "Failed"
                is CashoutStatus.CashedOut -> "CashedOut"
                is CashoutStatus.Done -> "Done"
                else -> "Other"
            }
            generatePayloadAndTrackEvent(
                cashoutResult = false,
                cashoutStatus = status,
                betData = betData,
                cashoutData = cashoutData)
        }
    }
}
