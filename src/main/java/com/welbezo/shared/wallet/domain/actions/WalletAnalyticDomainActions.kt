/*
 * Declares the wallet analytics events for deposits, withdrawals and refunds as one stateless
 * interface with no required call order. Amounts are passed as strings and payment details as
 * domain model types.
 */
package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.DepositInitiationSource
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.RefundRequestStatus
import com.welbezo.shared.wallet.domain.model.RefundType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WithdrawalInitiationSource

interface WalletAnalyticDomainActions {

    /**
     * isQuickDeposit and savedMethod have defaults but come before required parameters, so a
     * caller who leaves them out must name the later arguments.
     */
    fun trackDepositResult(
        result: Boolean,
        reason: String,
        isQuickDeposit: Boolean = false,
        depositMethodId: String,
        type: PaymentMethodType,
        savedMethod: WalletMethod? = null,
        depositAmount: String,
    ) { TODO() }

    /**
     * savedMethod and isSavedMethod are separate inputs, and nothing here keeps them consistent
     * with each other.
     */
    fun trackDepositSubmittedV2(
        amount: String,
        type: PaymentMethodType,
        presetIndex: Int,
        savedMethod: WalletMethod? = null,
        isSavedMethod: Boolean,
        isQuickDeposit: Boolean,
        depositMethodId: String,
    ) { TODO() }

    /**
     * type is the only nullable PaymentMethodType parameter, so a selection can be reported
     * without a method type.
     */
    fun trackDepositMethodSelected(type: PaymentMethodType?) { TODO() }

    fun trackDepositCancelled(isQuickDeposit: Boolean = false) { TODO() }

    fun trackWithdrawalMethodSelected(type: PaymentMethodType) { TODO() }

    /**
     * This has no body, so every implementer must override it.
     */
    fun trackWithdrawalMethodRemoved(id: String)

    fun trackWithdrawalSubmitted(
        amount: String,
        method: WalletMethod,
    ) { TODO() }

    fun trackDepositPlaced(
        amount: String,
        isSuccess: Boolean,
    ) { TODO() }

    fun trackDepositInitiated(
        source: DepositInitiationSource,
        isQuickDeposit: Boolean,
    ) { TODO() }

    fun trackWithdrawalInitiated(source: WithdrawalInitiationSource) { TODO() }

    fun trackTrustlyLinkOnPapercheckPressed() { TODO() }

    fun trackCustomerSupportPressed() { TODO() }

    fun trackRefundInitiated(
        amount: String,
        paymentType: PaymentMethodType,
    ) { TODO() }

    /**
     * This has no body and must be overridden. Unlike trackDepositResult, it reports its outcome
     * as a RefundRequestStatus rather than a Boolean.
     */
    fun trackRefundResult(
        result: RefundRequestStatus,
        reason: String,
        paymentType: PaymentMethodType,
        amount: String,
        refundType: RefundType,
    )

    fun trackRefundSubmitted(
        amount: String,
        paymentType: PaymentMethodType,
        refundType: RefundType,
    ) { TODO() }
}
