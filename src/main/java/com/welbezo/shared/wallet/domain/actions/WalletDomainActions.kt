/*
 * Declares the wallet contract that domain code uses for deposits, withdrawals, saved payment
 * methods, Trustly and Braintree flows, cash-at-retail locations, deposit thresholds and refunds.
 * Suspending members return DataResult values or plain types from asynchronous work.
 * Non-suspending getter and setter pairs cover values such as the deposit status, the last preset,
 * the selected withdrawal method id, Venmo availability and the cash-at-cage venue. Two Flow<Unit>
 * members carry signals whose items hold no data. Five members have no body, so every
 * implementation must supply them, while the rest come with default bodies.
 */
package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonflags.domain.config.DepositPreset
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookVenue
import com.welbezo.shared.wallet.domain.model.DepositReinstateAction
import com.welbezo.shared.wallet.domain.model.DepositSourceData
import com.welbezo.shared.wallet.domain.model.DepositThresholdAcknowledgementData
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.PaymentSourceData
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.domain.model.RefundRequestData
import com.welbezo.shared.wallet.domain.model.TrustlyDepositModel
import com.welbezo.shared.wallet.domain.model.TrustlyDepositResult
import com.welbezo.shared.wallet.domain.model.WalletDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.model.WebViewProfileData
import com.welbezo.shared.wallet.domain.model.WithdrawalMethodsDomainModel
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus
import kotlinx.coroutines.flow.Flow

interface WalletDomainActions {

    /**
     * errorCode has a default but gateway, declared after it, does not, so a call that omits
     * errorCode must pass gateway by name. Overrides inherit the "none" default and cannot
     * redeclare it.
     */
    suspend fun finishDeposit(
        merchantRefNumber: String,
        paymentHandleToken: String,
        type: PaymentMethodType,
        status: String,
        errorCode: String = "none",
        gateway: String,
        ): DataResult<String?, Unit> = TODO()

    suspend fun finishDepositNewCard(
        merchantRefNumber: String,
        paymentHandleToken: String,
        saveCard: Boolean,
        gateway: String
    ): DataResult<String?, Unit> = TODO()

    /**
     * Paired with setDepositStatus, so the status travels as one DepositCompletionDomainStatus
     * value rather than separate fields.
     */
    fun getDepositStatus(): DepositCompletionDomainStatus = TODO()

    fun setDepositStatus(status: DepositCompletionDomainStatus) { TODO() }

    fun trackDepositCompleted(amount: String, isSuccess: Boolean) { TODO() }

    fun refreshDepositViewData() { TODO() }

    /**
     * Emits Unit, so collectors learn only that an emission happened and must read any data
     * through other members. It has no default body.
     */
    fun getDepositRefreshFlow(): Flow<Unit>

    suspend fun loadSavedDepositMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> = TODO()

    suspend fun loadSavedWithdrawalMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> = TODO()

    suspend fun makeWithdrawal(amount: String, method: WalletMethod): DataResult<WithdrawalRequestStatus, String> = TODO()

    /**
     * A call with no argument passes shouldFilter as true. The same default applies to
     * getOtherWithdrawMethods.
     */
    fun getAvailableDepositMethods(shouldFilter: Boolean = true): List<AvailablePaymentMethod.AvailableDepositMethod> = TODO()

    fun getOtherWithdrawMethods(shouldFilter: Boolean = true): List<AvailablePaymentMethod.AvailableWithdrawalMethod> = TODO()

    suspend fun getBraintreeClientMetadataId(): DataResult<BraintreeMetadataId, Unit> = TODO()

    /**
     * fetchCvv and paymentOptionID are trailing defaults, so a positional call may stop after
     * paymentBrand.
     */
    suspend fun getDepositData(
        amount: String,
        paymentBrand: String,
        fetchCvv: Boolean = false,
        paymentOptionID: String = "",
    ): DataResult<DepositSourceData, String> = TODO()

    /**
     * initiateTrustly and finishTrustly have no body, so every implementation must define both.
     */
    fun initiateTrustly()

    fun finishTrustly()

    fun getProfileData(): WebViewProfileData? = TODO()

    fun getBillingAddress(): String = TODO()

    suspend fun cancelTrustlyTransaction(reason: String?) { TODO() }

    /**
     * The Trustly data arrives as a string map, the same shape that getTrustlyInitializationData,
     * startTrustlyWithdrawal and requestTrustlyDeposit work with.
     */
    suspend fun completeTrustlyTransaction(
        trustlyData: Map<String, String>,
        type: WalletMethodType
    ): DataResult<WithdrawalRequestStatus, Unit> = TODO()

    fun isTrustlyInitiated(): Boolean = TODO()

    fun getTrustlyInitializationData(): Map<String, String>? = TODO()

    fun setLastSelectedPreset(preset: DepositPreset) { TODO() }

    fun getLastSelectedPreset(): DepositPreset? = TODO()

    fun getWithdrawalMethods(): WithdrawalMethodsDomainModel = TODO()

    fun getWithdrawalMethodIdSelected(): String = TODO()

    fun setWithdrawalMethodIdSelected(id: String) { TODO() }

    suspend fun startTrustlyWithdrawal(amount: String, method: WalletMethod.Trustly): DataResult<Map<String, String>, String> = TODO()

    /**
     * This request returns DepositSourceData, while executeBraintreeDeposit takes a payment nonce
     * and returns PaymentSourceData. Both take deviceData.
     */
    suspend fun requestBraintreeDeposit(
        amount: String,
        newAccount: Boolean,
        paymentOptionId: String,
        deviceData: String,
        paymentName: String
    ): DataResult<DepositSourceData, Unit> = TODO()

    suspend fun executeBraintreeDeposit(
        paymentNonce: String,
        deviceData: String,
        depositType: String
    ): DataResult<PaymentSourceData, Unit> = TODO()

    fun getSavedDepositMethods(): List<WalletMethod> = TODO()

    fun getSavedWithdrawalMethods(): List<WalletMethod> = TODO()

    fun isVenmoAvailable(): Boolean = TODO()

    fun setVenmoAvailable(available: Boolean) { TODO() }

    fun getQuickDepositMethods(): List<WalletMethod> = TODO()

    suspend fun getCashAtRetailSportsbookLocations(): List<CashAtRetailSportsbookLocation> = TODO()

    /**
     * Has no body and returns nothing, so any result it produces must be read back through other
     * members.
     */
    fun checkIfFirstDeposit()

    fun setCashAtCageVenueInfo(venue: CashAtRetailSportsbookVenue) { TODO() }

    fun getCashAtCageVenueInfo(): CashAtRetailSportsbookVenue? = TODO()

    /**
     * type defaults to WalletMethodType.DEPOSIT, so removing a method of any other type needs that
     * type passed explicitly.
     */
    suspend fun removeSavedMethod(id: String, type: WalletMethodType = WalletMethodType.DEPOSIT): Boolean = TODO()

    suspend fun loadAvailableMethods(): DataResult<WalletDomainData, Unit> = TODO()

    suspend fun restrictDepositMethod(selectedMethods: List<String>): DataResult<Unit, Unit> = TODO()

    suspend fun initNewTrustlyBankPayment(gateway: String): DataResult<Unit, Unit> = TODO()

    /**
     * The error side is a nullable DepositCompletionDomainStatus, so handlers must allow for a
     * failure that carries no status.
     */
    suspend fun completeTrustlyDeposit(trustlyDeposit: TrustlyDepositModel): DataResult<TrustlyDepositResult, DepositCompletionDomainStatus?> = TODO()

    suspend fun requestTrustlyDeposit(amount: String, paymentOptionID: String, paymentBrand: String, gateway: String): DataResult<Map<String, String>, Unit> = TODO()

    fun saveTrustlyProviderId(providerId: String) { TODO() }

    /**
     * reason defaults to null but isQuickDeposit, after it, has no default, so a call that skips
     * reason must name isQuickDeposit.
     */
    suspend fun abandonDepositV2(
        id: String,
        reason: String? = null,
        isQuickDeposit: Boolean
    ) { TODO() }

    fun getSavedDebitMerchantAccount(): String? = TODO()

    suspend fun isDepositThresholdPromptRequired(): DataResult<DepositThresholdAcknowledgementData, Unit> = TODO()

    fun depositThresholdRetry() { TODO() }

    /**
     * Has no default body, like getDepositRefreshFlow, and emits Unit items with no payload.
     */
    fun getDepositThresholdRetryFlow(): Flow<Unit>

    /**
     * Attribute values are nullable, so callers may pass keys whose values are absent without
     * filtering them first.
     */
    fun addDatadogError(
        message: String,
        attributes: Map<String, String?>,
        errorSource: DatadogDomainErrorSource
    ) { TODO() }

    suspend fun acknowledgeDepositNotification() { TODO() }

    suspend fun loadRefundData(): DataResult<List<RefundData>, Unit> = TODO()

    fun getRefundsData(): List<RefundData> = TODO()

    /**
     * The amount is a String, as in every other amount parameter of this interface, and the error
     * side of the result is a String.
     */
    suspend fun requestRefund(id: String, brand: PaymentBrand, gateway: String, amount: String): DataResult<RefundRequestData, String> = TODO()

    suspend fun reinstateDepositMethod(
        id: String,
        action: DepositReinstateAction
    ): DataResult<Unit, Unit> = TODO()
}
