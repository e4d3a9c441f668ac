package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonflags.domain.config.DepositPreset
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.removeCurrencyCharacters
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.wallet.DepositSuccessListener
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookVenue
import com.welbezo.shared.wallet.domain.model.DepositReinstateAction
import com.welbezo.shared.wallet.domain.model.DepositSourceData
import com.welbezo.shared.wallet.domain.model.DepositThresholdAcknowledgementData
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodCache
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
import com.welbezo.shared.wallet.domain.repository.WalletState
import com.welbezo.shared.wallet.domain.usecase.AbandonDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.FirstDepositUseCase
import com.welbezo.shared.wallet.domain.usecase.GetAvailableMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.GetQuickDepositMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.GetSavedWalletMethodsUseCase
import com.welbezo.shared.wallet.domain.usecase.RemoveSavedMethodUseCase
import com.welbezo.shared.wallet.domain.usecase.TrustlyDepositUseCase

class DefaultWalletDomainActions(
    val cache: CacheStore,
    private val walletDataSource: WalletDataSource,
    private val state: WalletState,
    private val getSavedWalletMethodsUseCase: GetSavedWalletMethodsUseCase,
    private val removeSavedMethodUseCase: RemoveSavedMethodUseCase,
    private val abandonDepositUseCase: AbandonDepositUseCase,
    private val depositSuccessListener: DepositSuccessListener,
    private val datadogActions: DatadogActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val getAvailableMethodsUseCase: GetAvailableMethodsUseCase,
    private val trustlyDepositUseCase: TrustlyDepositUseCase,
    private val analytics: WalletAnalyticDomainActions,
    private val getQuickDepositMethodsUseCase: GetQuickDepositMethodsUseCase,
    private val domainCommonFeatureFlags: DomainCommonFlagsConfigAccess,
    private val firstDepositUseCase: FirstDepositUseCase
) : WalletDomainActions {

    /**
     * These flows are the state's own flows, so their emissions come from WalletState, including
     * those from depositThresholdRetry and refreshDepositViewData.
     */
    override val depositThresholdRetryFlow = state.depositThresholdRetryFlow
    override val depositRefreshFlow = state.depositRefreshFlow

    override suspend fun removeSavedMethod(id: String, type: WalletMethodType): Boolean =
        removeSavedMethodUseCase(id, type)

    override suspend fun reinstateDepositMethod(id: String, action: DepositReinstateAction): DataResult<Unit, Unit> =
        walletDataSource.reinstateDepositMethod(id, action)

    override fun getTrustlyInitializationData(): Map<String, String>? =
        state.trustlyInitializationData

    override fun getQuickDepositMethods(): List<WalletMethod> =
        getQuickDepositMethodsUseCase(isVenmoAvailable = isVenmoAvailable())

    override suspend fun restrictDepositMethod(selectedMethods: List<String>): DataResult<Unit, Unit> =
        walletDataSource.restrictDepositMethods(selectedMethods)

    override suspend fun acknowledgeDepositNotification() {
        // With no authenticated user, nothing is sent and no error is reported.
        authDomainActions.authenticatedUser?.accountId?.let {
            walletDataSource.acknowledgeDepositNotification(it, state.depositThresholdStateCode)
        }
    }

    override fun depositThresholdRetry() {
        state.depositThresholdRetry()
    }

    override fun refreshDepositViewData() {
        state.refreshDepositData()
    }

    override suspend fun isDepositThresholdPromptRequired(): DataResult<DepositThresholdAcknowledgementData, Unit> =
        authDomainActions.authenticatedUser?.accountId?.let {
            walletDataSource.isDepositThresholdMet(it)
                .onSuccess { data -> state.depositThresholdStateCode = data.depositThresholdStateCode }
        } ?: DataResult.Error(Unit)

    override fun getDepositStatus(): DepositCompletionDomainStatus = state.depositStatus
    override fun setDepositStatus(status: DepositCompletionDomainStatus) {
        state.depositStatus = status
    }

    override fun getLastSelectedPreset(): DepositPreset? {
        // The cached choice comes first, then the preset flagged as default, then the first
        // configured preset. The result is null only when nothing is cached and the preset list is
        // empty.
        val cachedPresetValue = cache.getItemOrNull<DepositPreset>(LAST_USED_PRESET)

        return cachedPresetValue
            ?: domainCommonFeatureFlags.getDepositPresets().presets.firstOrNull { it.default }
            ?: domainCommonFeatureFlags.getDepositPresets().presets.firstOrNull()
    }

    override fun setLastSelectedPreset(preset: DepositPreset) {
        // Prevent non numeric values from being passed in this use case
        val validatedPreset = preset.takeIf { it.amount.removeCurrencyCharacters().toDoubleOrNull() != null }
        validatedPreset?.let {
            cache.putItem(it, LAST_USED_PRESET, Long.MAX_VALUE)
        }
    }

    override suspend fun executeBraintreeDeposit(
        paymentNonce: String,
        deviceData: String,
        depositType: String
    ): DataResult<PaymentSourceData, Unit> =
        walletDataSource.executeBraintreeDeposit(depositType, state.merchantReference ?: "", paymentNonce, deviceData)

    override fun getRefundsData(): List<RefundData> = state.refunds

    override suspend fun loadRefundData(): DataResult<List<RefundData>, Unit> =
        walletDataSource.getActiveRefunds()
            .onSuccess { refunds -> state.refunds = refunds }

    override suspend fun requestRefund(
        id: String,
        brand: PaymentBrand,
        gateway: String,
        amount: String
    ): DataResult<RefundRequestData, String> = walletDataSource.requestRefund(id, gateway, brand, amount)

    override suspend fun getBraintreeClientMetadataId(): DataResult<BraintreeMetadataId, Unit> =
        walletDataSource.getBraintreeClientMetadataId()

    override suspend fun requestBraintreeDeposit(
        amount: String,
        newAccount: Boolean,
        paymentOptionId: String,
        deviceData: String,
        paymentName: String
    ): DataResult<DepositSourceData, Unit> =
        walletDataSource.requestBraintreeDeposit(
            paymentName,
            amount,
            newAccount,
            paymentOptionId,
            deviceData
        ).onSuccess { depositSourceData ->
            state.avsEnabled = depositSourceData?.avsChallenge
            // This records whether the deposit used Venmo. It is separate from the cached
            // VENMO_AVAILABLE flag read by isVenmoAvailable().
            state.isVenmoAvailable = paymentOptionId == PaymentMethodType.VENMO.serverValue
        }

    override fun getProfileData(): WebViewProfileData? = state.profileData

    override fun getBillingAddress(): String = state.billingDetails ?: ""

    override suspend fun loadAvailableMethods(): DataResult<WalletDomainData, Unit> =
        walletDataSource.getPaymentMethods().onSuccess { walletDomainData ->
            state.cageProceedApplePay = walletDomainData.cageProceedApplePay
            state.isAVSSkippable = walletDomainData.isAVSSkippable
            state.billingDetails = walletDomainData.billingDetails
            state.merchantAccountId = walletDomainData.merchantAccountId
        }

    override suspend fun getDepositData(
        amount: String,
        paymentBrand: String,
        fetchCvv: Boolean,
        paymentOptionID: String
    ): DataResult<DepositSourceData, String> =
        walletDataSource.requestDeposit(amount, paymentBrand, fetchCvv, paymentOptionID)
            .onSuccess { depositSourceData ->
                state.isAVSSkippable = depositSourceData?.avsChallenge
                state.isVenmoAvailable = paymentOptionID == PaymentMethodType.VENMO.serverValue
            }
            .onFailure { error -> state.depositStatus = ErrorDepositStatus(error) }

    override suspend fun finishDeposit(
        merchantRefNumber: String,
        paymentHandleToken: String,
        type: PaymentMethodType,
        status: String,
        errorCode: String,
        gateway: String
    ): DataResult<String, Unit> =
        walletDataSource.finishDeposit(merchantRefNumber, paymentHandleToken, type, status, errorCode, gateway)

    override suspend fun finishDepositNewCard(
        merchantRefNumber: String,
        paymentHandleToken: String,
        saveCard: Boolean,
        gateway: String
    ): DataResult<String, Unit> = walletDataSource.saveCard(merchantRefNumber, paymentHandleToken, saveCard, gateway)

    override suspend fun makeWithdrawal(amount: String, method: WalletMethod): DataResult<WithdrawalRequestStatus, String> =
        walletDataSource.withdrawFunds(amount, method, state.cashAtCageVenue?.id?.takeIf { method is WalletMethod.CashAtRetail })

    override suspend fun loadSavedDepositMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> =
        walletDataSource.getSavedMethods(method, state.merchantAccountId)
            .onSuccess { walletMethods -> state.walletMethods = walletMethods }
            .mapSuccess { walletMethods -> walletMethods }

    override suspend fun loadSavedWithdrawalMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> =
        walletDataSource.getSavedMethods(method, state.merchantAccountId)
            .onSuccess { walletMethods -> state.walletMethods = walletMethods }
            .mapSuccess { walletMethods -> walletMethods }

    override suspend fun getCashAtRetailSportsbookLocations(): List<CashAtRetailSportsbookLocation> =
        when (val result = walletDataSource.getCashAtRetailSportsbookLocations()) {
            is DataResult.Error -> emptyList()
            is DataResult.Success -> result.data
        }

    override suspend fun cancelTrustlyTransaction(reason: String?) {
        // Cancelling needs a merchant reference; without one nothing is sent and nothing is reset.
        // The cancel result is not checked, so the Trustly data is cleared whether or not the
        // cancel succeeded.
        state.merchantReference?.let {
            walletDataSource.cancelTransaction(TRUSTLY, it, reason)
            state.resetTrustlyData()
        }
    }

    override suspend fun completeTrustlyDeposit(
        trustlyDeposit: TrustlyDepositModel
    ): DataResult<TrustlyDepositResult, DepositCompletionDomainStatus> =
        trustlyDepositUseCase(trustlyDeposit)

    override suspend fun completeTrustlyTransaction(
        trustlyData: Map<String, String>,
        type: WalletMethodType
    ): DataResult<WithdrawalRequestStatus, Unit> =
        walletDataSource.completeTrustlyTransaction(trustlyData, type).onSuccess {
            // The deposit listener is told only when completion succeeds.
            depositSuccessListener.depositSucceeded()
        }

    override suspend fun initNewTrustlyBankPayment(gateway: String): DataResult<Unit, Unit> {
        // Old Trustly data is cleared before the request, so a failed or rejected initialisation
        // leaves no stale data from an earlier attempt.
        state.resetTrustlyData()
        return walletDataSource.initializeTrustlyPayment(gateway).onSuccess { dataMap ->
            if (dataMap.isEmpty() || dataMap["resultCode"]?.toIntOrNull() !in 200..299) {
                throw Exception("[Initialize Trustly payment] - Error trying to decode data with result code [${dataMap["resultCode"]}]")
            }
            // This runs only after the result code has passed the check above, so state never
            // holds a rejected response.
            state.initTrustlyData(dataMap)
        }.mapSuccess { }
    }

    override fun saveTrustlyProviderId(providerId: String) {
        state.saveTrustlyProviderId(providerId)
    }

    override suspend fun startTrustlyWithdrawal(amount: String, method: WalletMethod.Trustly): DataResult<Map<String, String>, String> =
        state.merchantReference?.let { mReference ->
            walletDataSource.withdrawFunds(amount, method, merchantReference = mReference)
                .mapSuccess { trustlyData ->
                    if (trustlyData.isEmpty()) {
                        // An empty withdrawal response throws before any Trustly data is stored.
                        throw Exception("[Request withdrawal] - Error trying to decode data")
                    }
                    state.initTrustlyData(trustlyData)
                    trustlyData
                }
        } ?: DataResult.Error(null)

    override fun initiateTrustly() {
        state.initiateTrustly()
    }

    override fun finishTrustly() {
        state.finishTrustly()
    }

    override val isTrustlyInitiated: Boolean
        get() = state.isTrustlyInitiated

    override fun isVenmoAvailable(): Boolean {
        val venmoAvailableCache = cache.getItemOrNull<Boolean>(VENMO_AVAILABLE)
        // If no value is cached, Venmo counts as unavailable.
        return venmoAvailableCache ?: false
    }

    override fun setVenmoAvailable(available: Boolean) {
        // This entry is kept for Int.MAX_VALUE, unlike the preset and first-deposit entries, which
        // use Long.MAX_VALUE.
        cache.putItem(available, VENMO_AVAILABLE, Int.MAX_VALUE.toLong())
    }

    override suspend fun requestTrustlyDeposit(
        amount: String,
        paymentOptionID: String,
        paymentBrand: String,
        gateway: String
    ): DataResult<Map<String, String>, Unit> =
        state.merchantReference?.let {
            // A Trustly deposit needs a merchant reference already in state. Without one, the data
            // source is never called and Error(null) is returned.
            walletDataSource.requestDepositV2(amount, paymentBrand, gateway, it, paymentOptionID)
                .onSuccess {
                    // The option id and the Venmo marker are stored only on success, before the
                    // result-code check runs.
                    state.paymentOptionId = paymentOptionID
                    state.isVenmoAvailable = paymentOptionID == PaymentMethodType.VENMO.serverValue
                }
                .mapSuccess {
                    // This is the same result-code rule as initNewTrustlyBankPayment. An empty
                    // map, or a code that is absent, non-numeric or outside 200..299, throws
                    // instead of being returned.
                    if (it.isEmpty() || it["resultCode"]?.toIntOrNull() !in 200..299) {
                        throw Exception("[Initialize Trustly payment] - Error trying to decode data with result code [${it["resultCode"]}]")
                    }
                    state.initTrustlyData(it)
                    it
                }
        } ?: DataResult.Error(null)

    @Suppress("UNCHECKED_CAST")
    override fun getAvailableDepositMethods(shouldFilter: Boolean): List<AvailablePaymentMethod.AvailableDepositMethod> =
        getAvailableMethodsUseCase(isVenmoAvailable(), WalletMethodType.DEPOSIT, shouldFilter)
            /**
             * The cast to a generic list checks only that the result is a List, not its element
             * types. So emptyList() is used only when the result is null or not a List at all.
             */
            as? List<AvailablePaymentMethod.AvailableDepositMethod> ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun getOtherWithdrawMethods(shouldFilter: Boolean): List<AvailablePaymentMethod.AvailableWithdrawalMethod> =
        getAvailableMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL, shouldFilter)
            /**
             * The element types are not checked here either. The fallback covers only a null or
             * non-List result.
             */
            as? List<AvailablePaymentMethod.AvailableWithdrawalMethod> ?: emptyList()

    override fun getSavedDepositMethods(): List<WalletMethod> =
        getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.DEPOSIT)

    override fun getSavedWithdrawalMethods(): List<WalletMethod> =
        getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL)

    override fun getSavedDebitMerchantAccount(): String? = state.merchantAccountId

    override suspend fun abandonDepositV2(id: String, reason: String?, isQuickDeposit: Boolean) {
        // An id that matches no known payment method type is treated as a saved method, and the
        // raw id is passed on. The second argument is true only when this id matches the last
        // successful deposit method.
        val paymentMethodType = PaymentMethodType.entries.firstOrNull { it.id == id } ?: PaymentMethodType.SAVED
        abandonDepositUseCase(
            PaymentMethodCache(paymentMethodType, id),
            state.lastSuccessfulDepositMethodId == id,
            reason,
            isQuickDeposit
        )
    }

    override fun getWithdrawalMethodIdSelected(): String = state.withdrawalMethodId
    override fun setWithdrawalMethodIdSelected(id: String) {
        state.withdrawalMethodId = id
    }

    override fun setCashAtCageVenueInfo(venue: CashAtRetailSportsbookVenue) {
        state.cashAtCageVenue = venue
    }

    override fun getCashAtCageVenueInfo() = state.cashAtCageVenue

    override fun getWithdrawalMethods(): WithdrawalMethodsDomainModel {
        val savedWalletMethods = getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL)
        // We filter the saved wallet methods into these 2 lists (savedWithdrawMethods & defaultWithdrawMethod),
        // leaving out the methods that have hidden flag = true
        val savedWithdrawMethods = savedWalletMethods.filter { !it.isDefault && !it.hidden }
        val defaultWithdrawMethod = savedWalletMethods.filter { it.isDefault && !it.hidden }

        // The flag is set only by a hidden debit card. Other hidden method kinds are dropped from
        // the lists without setting it.
        val isHiddenWithdrawals = savedWalletMethods.any { it is WalletMethod.DebitCard && it.hidden }
        return WithdrawalMethodsDomainModel(
            savedWithdrawalMethods = savedWithdrawMethods,
            defaultWithdrawal = defaultWithdrawMethod,
            isHiddenWithdrawals = isHiddenWithdrawals
        )
    }

    override fun checkIfFirstDeposit() {
        firstDepositUseCase()
    }

    override fun trackDepositCompleted(amount: String, isSuccess: Boolean) {
        // The first-deposit flag is cleared before tracking, whatever the value of isSuccess.
        cache.putItem(false, IS_FIRST_SUCCESSFUL_DEPOSIT, Long.MAX_VALUE)
        analytics.trackDepositPlaced(amount, isSuccess)
    }

    override fun addDatadogError(message: String, attributes: Map<String, String>, source: DatadogDomainErrorSource) {
        datadogActions.addError(message, source, attributes = attributes)
    }

    companion object {
        const val VENMO_AVAILABLE: String = "venmo_available"
        const val TRUSTLY: String = "TRUSTLY"
        const val NONE: String = "none"
        const val LAST_USED_PRESET = "last_used_preset"
        const val CACHE_ID: String = "wallet_cache"
        const val IS_FIRST_SUCCESSFUL_DEPOSIT = "is_first_deposit"
    }
}
