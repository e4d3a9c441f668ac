/*
 * Turns wallet user actions (deposits, withdrawals, refunds and payment-method choices) into
 * analytics events. Most methods build one AnalyticEvent with a fixed name and a property map and
 * pass it to AnalyticsActions.track, sent only to Amplitude. The deposit-submitted, deposit-result
 * and withdrawal-submitted methods forward their arguments to dedicated use cases instead.
 * trackDepositPlaced reads the wallet repository and the signed-in user and emits the same event
 * name twice with different property sets. Two private extension functions turn payment-method and
 * refund enums into the string values the events carry.
 */
package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toHashedCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.models.domain.casino.CasinoAnalyticsSessionManager
import com.welbezo.shared.models.domain.casino.CasinoGameRuntimeAnalyticsConstants
import com.welbezo.shared.wallet.domain.model.DepositInitiationSource
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.RefundRequestStatus
import com.welbezo.shared.wallet.domain.model.RefundType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WithdrawalInitiationSource
import com.welbezo.shared.wallet.domain.repository.WalletState
import com.welbezo.shared.wallet.domain.usecase.TrackDepositResultUseCase
import com.welbezo.shared.wallet.domain.usecase.TrackDepositSubmittedUseCase
import com.welbezo.shared.wallet.domain.usecase.TrackWithdrawalSubmittedUseCase

/**
 * Holds no mutable state of its own; repository and authActions are read only inside
 * trackDepositPlaced, and casinoAnalyticsSessionManager only for the launch id on
 * deposit_initiated.
 */
internal class DefaultWalletAnalyticDomainActions(
    private val analyticsActions: AnalyticsActions,
    private val trackDepositSubmittedUseCase: TrackDepositSubmittedUseCase,
    private val trackWithdrawalSubmittedUseCase: TrackWithdrawalSubmittedUseCase,
    private val trackDepositResultUseCase: TrackDepositResultUseCase,
    private val authActions: AuthenticationDomainActions,
    private val repository: WalletState,
    private val casinoAnalyticsSessionManager: CasinoAnalyticsSessionManager,
) : WalletAnalyticDomainActions {

    /**
     * The source enum constant name is lowercased for the property value, so renaming a
     * DepositInitiationSource constant changes the value reported. The casino launch id is read
     * from the session manager at call time.
     */
    override fun trackDepositInitiated(
        source: DepositInitiationSource,
        isQuickDeposit: Boolean,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                name = "deposit_initiated",
                properties =
                    mapOf(
                        "deposit_initiated_through" to
                            CoreAnalyticProperty.createString(source.name.lowercase()),
                        "is_quick_deposit" to
                            CoreAnalyticProperty.createBoolean(isQuickDeposit),
                        CasinoGameRuntimeAnalyticsConstants.Property.LAUNCH_ID.key to
                            casinoAnalyticsSessionManager.launchId.toCoreAnalyticProperty(),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * The initiated_from value is the literal "withdrawal" for every caller, so a support tap from
     * any other screen is still reported as coming from withdrawal.
     */
    override fun trackCustomerSupportPressed() {
        analyticsActions.track(
            AnalyticEvent(
                "contact_support_tapped",
                properties =
                    mapOf(
                        "initiated_from" to
                            CoreAnalyticProperty.createString(
                                "withdrawal",
                            ),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * type is nullable here, and a null type is reported as an empty string through the nullable
     * toAnalyticKeyValue below. The event name and its single property key are the same string.
     */
    override fun trackDepositMethodSelected(type: PaymentMethodType?) {
        analyticsActions.track(
            AnalyticEvent(
                name = "deposit_method_chosen",
                properties =
                    mapOf(
                        "deposit_method_chosen" to
                            CoreAnalyticProperty.createString(type.toAnalyticKeyValue()),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Builds no event itself; every argument passes straight to TrackDepositSubmittedUseCase. The
     * only change is the name: depositMethodId arrives as depositId.
     */
    override fun trackDepositSubmittedV2(
        amount: String,
        type: PaymentMethodType,
        presetIndex: Int,
        savedMethod: WalletMethod?,
        isSavedMethod: Boolean,
        isQuickDeposit: Boolean,
        depositMethodId: String,
    ) {
        trackDepositSubmittedUseCase(
            amount = amount,
            type = type,
            presetIndex = presetIndex,
            savedMethod = savedMethod,
            isSavedMethod = isSavedMethod,
            isQuickDeposit = isQuickDeposit,
            depositId = depositMethodId,
        )
    }

    /**
     * amount stays a String and goes to createDecimal unparsed; the payment type is mapped by
     * toAnalyticKeyValue, so SAVED reports an empty method.
     */
    override fun trackRefundInitiated(
        amount: String,
        paymentType: PaymentMethodType,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                "refund_initiated",
                properties =
                    mapOf(
                        "refund_method" to
                            CoreAnalyticProperty.createString(paymentType.toAnalyticKeyValue()),
                        "refund_amount" to
                            CoreAnalyticProperty.createDecimal(amount),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * The result enum name is lowercased, as in trackDepositInitiated. reason is sent as given,
     * including an empty string. A RefundType.UNKNOWN reports refund_amount_type as an empty
     * string.
     */
    override fun trackRefundResult(
        result: RefundRequestStatus,
        reason: String,
        paymentType: PaymentMethodType,
        amount: String,
        refundType: RefundType,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                "refund_result",
                properties =
                    mapOf(
                        "refund_result" to
                            CoreAnalyticProperty.createString(result.name.lowercase()),
                        "refund_result_reason" to
                            CoreAnalyticProperty.createString(reason),
                        "refund_method" to
                            CoreAnalyticProperty.createString(paymentType.toAnalyticKeyValue()),
                        "refund_amount" to
                            CoreAnalyticProperty.createDecimal(amount),
                        "refund_amount_type" to
                            CoreAnalyticProperty.createString(
                                refundType.toAnalyticKeyValue(),
                            ),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Carries the same method, amount and amount-type properties as refund_result, without the
     * result and reason fields.
     */
    override fun trackRefundSubmitted(
        amount: String,
        paymentType: PaymentMethodType,
        refundType: RefundType,
    ) {
        analyticsActions.track(
            AnalyticEvent(
                name = "refund_submitted",
                properties =
                    mapOf(
                        "refund_method" to
                            CoreAnalyticProperty.createString(paymentType.toAnalyticKeyValue()),
                        "refund_amount" to
                            CoreAnalyticProperty.createDecimal(amount),
                        "refund_amount_type" to
                            CoreAnalyticProperty.createString(refundType.toAnalyticKeyValue()),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Uses source.value, not the enum name, so the reported string is whatever
     * WithdrawalInitiationSource defines for each entry.
     */
    override fun trackWithdrawalInitiated(source: WithdrawalInitiationSource) {
        analyticsActions.track(
            AnalyticEvent(
                name = "withdrawal_initiated",
                properties =
                    mapOf(
                        "initiated_through" to
                            source.value.toCoreAnalyticProperty(),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Takes a non-null type, unlike trackDepositMethodSelected, but the same mapping applies:
     * SAVED still reports an empty string.
     */
    override fun trackWithdrawalMethodSelected(type: PaymentMethodType) {
        analyticsActions.track(
            AnalyticEvent(
                name = "withdrawal_method_chosen",
                properties =
                    mapOf(
                        "withdrawal_method_chosen" to
                            CoreAnalyticProperty.createString(type.toAnalyticKeyValue()),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    // Sent when a saved, unexpired debit card is removed from the withdrawal methods.
    override fun trackWithdrawalMethodRemoved(id: String) {
        // The id is sent unchanged as a string property, with no mapping or hashing.
        analyticsActions.track(
            AnalyticEvent(
                name = "withdrawal_method_removed",
                properties =
                    mapOf(
                        "withdrawal_method_id" to CoreAnalyticProperty.createString(id),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Delegates entirely to TrackWithdrawalSubmittedUseCase with the amount string and chosen
     * method.
     */
    override fun trackWithdrawalSubmitted(
        amount: String,
        method: WalletMethod,
    ) {
        trackWithdrawalSubmittedUseCase(amount, method)
    }

    /**
     * Carries only the quick-deposit flag, so cancellations can be split between quick and regular
     * deposit flows.
     */
    override fun trackDepositCancelled(isQuickDeposit: Boolean) {
        analyticsActions.track(
            AnalyticEvent(
                name = "deposit_cancelled",
                properties =
                    mapOf(
                        "is_quick_deposit" to
                            CoreAnalyticProperty.createBoolean(isQuickDeposit),
                    ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Forwards to TrackDepositResultUseCase after the one conversion: the amount string is parsed
     * to a Double. For example "25.50" becomes 25.5, while "" or "abc" fail to parse and become
     * 0.0, so a bad amount is reported as zero rather than throwing.
     */
    override fun trackDepositResult(
        result: Boolean,
        reason: String,
        isQuickDeposit: Boolean,
        depositMethodId: String,
        type: PaymentMethodType,
        savedMethod: WalletMethod?,
        depositAmount: String,
    ) {
        trackDepositResultUseCase(
            result = result,
            reason = reason,
            isQuickDeposit = isQuickDeposit,
            depositMethodId = depositMethodId,
            type = type,
            savedMethod = savedMethod,
            depositAmount = depositAmount.toDoubleOrNull() ?: 0.0,
        )
    }

    /**
     * Emits deposit_placed_first_time instead of deposit_placed when the repository flags the
     * deposit as the first. Both track calls read that flag and the merchant reference from
     * repository at call time, so they reflect whatever state the wallet holds when this runs.
     */
    override fun trackDepositPlaced(amount: String, isSuccess: Boolean) {
        val firstTimeType = repository.isFirstTimeDeposit
        val eventKey = if (firstTimeType) {
            "deposit_placed_first_time"
        } else {
            "deposit_placed"
        }
        // With no authenticated user, both the account id and the email fall back to empty strings
        // instead of null, so both events are still sent.
        val userId = authActions.authenticatedUser?.accountId.orEmpty()
        val userEmail = authActions.authenticatedUser?.email.orEmpty()
        // isSuccess only separates "success" from "pending"; no failure status is produced here.
        val status = if (isSuccess) "success" else "pending"
        // The shared platformType value is read once and reused in both events below.
        val platformType = platformType
        // The first copy, for AppsFlyer and Crashlytics, sends the amount twice: af_revenue as a
        // string and value as a decimal. The currency is fixed to USD under both af_currency and
        // currency, and the merchant reference goes under transaction_reference.
        analyticsActions.track(
            AnalyticEvent(
                name = eventKey,
                properties = mapOf(
                    "fbg_app_channel" to CoreAnalyticProperty.createString(platformType),
                    "af_revenue" to CoreAnalyticProperty.createString(amount),
                    "value" to CoreAnalyticProperty.createDecimal(amount),
                    "af_currency" to CoreAnalyticProperty.createString("USD"),
                    "currency" to CoreAnalyticProperty.createString("USD"),
                    "transaction_reference" to CoreAnalyticProperty.createString(
                        repository.merchantReference.orEmpty(),
                    ),
                    "user_id" to CoreAnalyticProperty.createString(userId),
                    "status" to CoreAnalyticProperty.createString(status),
                ),
                destinations = listOf(
                    CoreAnalyticsDestination.APPSFLYER,
                    CoreAnalyticsDestination.FIREBASE_CRASHLYTICS,
                ),
            ),
        )
        // The second copy, for Segment, keeps the same event name but uses revenue and deposit_id
        // keys. It is the only one carrying the email, which goes through
        // toHashedCoreAnalyticProperty rather than as plain text.
        analyticsActions.track(
            AnalyticEvent(
                name = eventKey,
                properties = mapOf(
                    "fbg_app_channel" to CoreAnalyticProperty.createString(platformType),
                    "revenue" to CoreAnalyticProperty.createDecimal(amount),
                    "value" to CoreAnalyticProperty.createDecimal(amount),
                    "currency" to CoreAnalyticProperty.createString("USD"),
                    "deposit_id" to CoreAnalyticProperty.createString(
                        repository.merchantReference.orEmpty(),
                    ),
                    "user_id" to CoreAnalyticProperty.createString(userId),
                    "status" to CoreAnalyticProperty.createString(status),
                    "em" to userEmail.toHashedCoreAnalyticProperty(),
                ),
                destinations = listOf(
                    CoreAnalyticsDestination.SEGMENT,
                ),
            ),
        )
    }

    /**
     * Uses the positional AnalyticEvent constructor with an empty property map, so only the event
     * name identifies it.
     */
    override fun trackTrustlyLinkOnPapercheckPressed() {
        analyticsActions.track(
            AnalyticEvent(
                "trusty_on_papercheck_tapped",
                emptyMap(),
                listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    /**
     * Shared by every event that reports a payment method; the receiver is nullable so
     * trackDepositMethodSelected can pass null. Because this when is an expression over an enum,
     * adding a PaymentMethodType constant fails compilation until a branch is added here.
     */
    private fun PaymentMethodType?.toAnalyticKeyValue(): String =
        when (this) {
            PaymentMethodType.CASH_AT_RETAIL -> "cash_at_fanatics_venue"
            PaymentMethodType.TRUSTLY -> "trustly_online_banking"
            PaymentMethodType.BANK_TRANSFER -> "online_banking"
            PaymentMethodType.DEBIT -> "debit_card"
            PaymentMethodType.VENMO -> "venmo"
            PaymentMethodType.PAYPAL -> "paypal"
            PaymentMethodType.APPLE_PAY -> "apple_pay"
            PaymentMethodType.WIRE_TRANSFER -> "wire_transfer"
            PaymentMethodType.SKRILL -> "skrill"
            PaymentMethodType.PAPERCHECK -> "check"
            PaymentMethodType.PAYSAFE -> "paysafe_cash"
            PaymentMethodType.UNKNOWN -> "uknown"
            // SAVED and null both map to an empty string, so events cannot tell a saved method
            // apart from a missing one.
            PaymentMethodType.SAVED -> ""
            null -> ""
        }

    /**
     * Used for refund_amount_type; as with the payment mapping, a new RefundType constant must get
     * a branch here before the code compiles.
     */
    private fun RefundType.toAnalyticKeyValue(): String =
        when (this) {
            RefundType.FULL -> "full_refund"
            RefundType.PARTIAL -> "partial_refund"
            // UNKNOWN maps to an empty string rather than a named value.
            RefundType.UNKNOWN -> ""
        }
}
