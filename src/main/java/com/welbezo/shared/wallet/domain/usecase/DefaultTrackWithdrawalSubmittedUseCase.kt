/*
 * Reports a submitted withdrawal as one analytics event to a single destination, carrying the
 * sanitized amount as a decimal and the chosen method turned into a fixed label by the private
 * mapping.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.model.WalletMethod

class DefaultTrackWithdrawalSubmittedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackWithdrawalSubmittedUseCase {

    /**
     * The when has no else branch, so each new WalletMethod subtype needs its own label here;
     * BankAccount and Trustly get separate labels so the two stay distinct.
     */
    private fun WalletMethod.toAnalyticString(): String {
        return when (this) {
            is WalletMethod.Skrill -> "skrill"
            is WalletMethod.DebitCard -> "debit_card"
            is WalletMethod.Venmo -> "venmo"
            is WalletMethod.Paypal -> "paypal"
            is WalletMethod.BankAccount -> "online_banking"
            is WalletMethod.Trustly -> "trustly_online_banking"
            is WalletMethod.Check -> "check"
            is WalletMethod.CashAtRetail -> "cash_at_fanatics_venue"
        }
    }

    /**
     * The raw amount text is passed through sanitizedAmount before it becomes a decimal property.
     */
    override operator fun invoke(amount: String, method: WalletMethod) {
        analyticsActions.track(
            event = AnalyticEvent(
                name = "withdrawal_submitted",
                properties =  mapOf(
                    "withdrawal_amount" to CoreAnalyticProperty.createDecimal(amount.sanitizedAmount),
                    "withdrawal_method_chosen" to CoreAnalyticProperty.createString(method.toAnalyticString())
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
