/*
 * Reports the outcome of a deposit attempt as one analytics event sent to two destinations. invoke
 * turns the boolean result into "pass" or "fail" and reads the first-time-deposit flag from the
 * shared wallet state at call time. It maps the payment method type to a label through a private
 * extension. For the SAVED type the label comes from the concrete saved wallet method rather than
 * from the type, so callers need to pass savedMethod for saved deposits to get a non-empty label.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.repository.WalletState

public class DefaultTrackDepositResultUseCase(
    private val analyticsActions: AnalyticsActions,
    private val repository: WalletState
) : TrackDepositResultUseCase {
    override fun invoke(
        result: Boolean,
        reason: String,
        isQuickDeposit: Boolean,
        depositMethodId: String,
        type: PaymentMethodType,
        savedMethod: WalletMethod?,
        depositAmount: Double
    ) {
        // depositAmount goes through a conversion extension declared in CoreAnalyticProperty's
        // scope instead of a create factory, so the call is wrapped in with() to bring that
        // extension into reach.
        analyticsActions.track(
            AnalyticEvent(
                "deposit_result", mapOf(
                    "deposit_result" to CoreAnalyticProperty.createString(if (result) "pass" else "fail"),
                    "deposit_result_reason" to CoreAnalyticProperty.createString(reason),
                    "is_quick_deposit" to CoreAnalyticProperty.createBoolean(isQuickDeposit),
                    "deposit_id" to CoreAnalyticProperty.createString(depositMethodId),
                    "deposit_method_chosen" to CoreAnalyticProperty.createString(value = type.toAnalyticString(savedMethod = savedMethod)),
                    "is_ftd" to CoreAnalyticProperty.createBoolean(repository.isFirstTimeDeposit),
                    "deposit_amount" to with(CoreAnalyticProperty) { depositAmount.toCoreAnalyticProperty() },
                ),
                destinations = listOf(
                    CoreAnalyticsDestination.AMPLITUDE,
                    CoreAnalyticsDestination.XTREME_PUSH
                )
            )
        )
    }


    /**
     * This is an expression when with no else, so adding a PaymentMethodType constant stops
     * compilation until a label is added here. The same labels are repeated in the
     * deposit-submitted tracker, and a change here needs the same change there.
     */
    private fun PaymentMethodType.toAnalyticString(savedMethod: WalletMethod?): String =
        when (this) {
            PaymentMethodType.DEBIT -> "debit_card"
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.SKRILL -> "skrill"
            // BANK_TRANSFER and TRUSTLY get different labels, which keeps them apart in reports.
            PaymentMethodType.BANK_TRANSFER -> "online_banking"
            PaymentMethodType.TRUSTLY -> "trustly_online_banking"
            PaymentMethodType.VENMO -> "venmo"
            PaymentMethodType.PAYSAFE -> "paysafe_cash"
            PaymentMethodType.APPLE_PAY -> "apple_pay"
            PaymentMethodType.WIRE_TRANSFER -> "wire_transfer"
            PaymentMethodType.CASH_AT_RETAIL -> "cash_at_fanatics_venue"
            PaymentMethodType.PAPERCHECK -> "check"
            PaymentMethodType.UNKNOWN -> "uknown"
            // SAVED is resolved through the saved method. For example, SAVED with a
            // WalletMethod.Venmo reports "venmo", the same label that VENMO gives directly.
            PaymentMethodType.SAVED -> {
                // The inner when has no else either, so it compiles only while these branches
                // cover every WalletMethod subtype plus null.
                when (savedMethod) {
                    is WalletMethod.BankAccount -> "online_banking"
                    is WalletMethod.CashAtRetail -> "cash_at_fanatics_venue"
                    is WalletMethod.Check -> "check"
                    is WalletMethod.DebitCard -> "debit_card"
                    is WalletMethod.Skrill -> "skrill"
                    is WalletMethod.Trustly -> "trustly_online_banking"
                    is WalletMethod.Venmo -> "venmo"
                    is WalletMethod.Paypal -> "paypal"
                    // A SAVED type without a saved method reports an empty label rather than
                    // failing.
                    null -> ""
                }
            }
        }
}
