/*
 * Wallet domain operations are carried out by passing each call to a WalletDataSource, one of
 * several use cases or a CacheStore, and keeping the results in a shared WalletState. Most suspend
 * methods call the data source and, on success, run a private handler that writes the merchant
 * reference, method lists, refunds or Trustly data into state. Some of those handlers also notify
 * the deposit success listener. The plain getters then read those state fields, so they return
 * whatever the last successful load stored. Some flows need calls in order, because
 * requestTrustlyDeposit, cancelTrustlyTransaction and executeBraintreeDeposit all read a merchant
 * reference that an earlier step must have set. Small values such as Venmo availability, the last
 * preset and the first-deposit flag are kept in the cache under the companion keys.
 */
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
import com.welbezo.shared.core.wallet.DepositResult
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
import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason
import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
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
import kotlinx.coroutines.flow.Flow

/**
 * Apart from its injected collaborators the class keeps no data of its own: every value it reads
 * or writes lives in state or cache. Callers sharing the same WalletState or CacheStore therefore
 * see each other's writes.
 */
class DefaultWalletDomainActions(
    val cache: CacheStore,
    private val walletDataSource: WalletDataSource,
    internal val state: WalletState,
    private val getSavedWalletMethodsUseCase: GetSavedWalletMethodsUseCase,
    private val removeSavedMethodUseCase: RemoveSavedMethodUseCase,
    private val abandonDepositUseCase: AbandonDepositUseCase,
    internal val depositSuccessListener: DepositSuccessListener,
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
     * Both flows come straight from the shared state. depositThresholdRetry() and
     * refreshDepositViewData() below forward to state methods with matching names.
     */
    override fun getDepositThresholdRetryFlow(): Flow<Unit> = state.depositThresholdRetryFlow
    override fun getDepositRefreshFlow(): Flow<Unit> = state.depositRefreshFlow

    override suspend fun removeSavedMethod(id: String, type: WalletMethodType): Boolean =
        removeSavedMethodUseCase(id, type)

    override suspend fun reinstateDepositMethod(id: String, action: DepositReinstateAction): DataResult<Unit, Unit> =
        walletDataSource.reinstateDepositMethod(id, action)

    override fun getTrustlyInitializationData(): Map<String, String>? =
        state.trustlyInitializationData

    /**
     * Venmo availability is read from the cache on every call, so a later setVenmoAvailable
     * changes the next result with no other refresh.
     */
    override fun getQuickDepositMethods(): List<WalletMethod> =
        getQuickDepositMethodsUseCase(isVenmoAvailable = isVenmoAvailable())

    override suspend fun restrictDepositMethod(selectedMethods: List<String>): DataResult<Unit, Unit> =
        walletDataSource.restrictDepositMethods(selectedMethods)

    override suspend fun acknowledgeDepositNotification() {
        // Does nothing when there is no authenticated user or no account id. The state code sent
        // is whatever isDepositThresholdPromptRequired last stored, or the state's initial value
        // if that method has not succeeded yet.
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
            // On success the returned stateCode is saved into state for
            // acknowledgeDepositNotification to use later. With no account id the method returns
            // Error(Unit) and makes no data-source call.
            walletDataSource.isDepositThresholdMet(it)
                .onSuccess { data -> storeDepositThresholdAcknowledgement(data) }
        } ?: DataResult.Error(Unit)

    override fun getDepositStatus(): DepositCompletionDomainStatus = state.depositStatus
    override fun setDepositStatus(status: DepositCompletionDomainStatus) {
        state.depositStatus = status
    }

    override fun getLastSelectedPreset(): DepositPreset? {
        // Three fallbacks. The cached preset comes first, then the first flag preset marked
        // default, then the first preset of any kind. For example, with nothing cached and presets
        // [10, 25 default, 50], the result is 25; with no default among them it is 10; with an
        // empty list it is null.
        val cachedPresetValue = cache.getItemOrNull<DepositPreset>(DepositPreset::class, LAST_USED_PRESET)

        return cachedPresetValue
            ?: domainCommonFeatureFlags.depositPresets.presets.firstOrNull { it.default }
            ?: domainCommonFeatureFlags.depositPresets.presets.firstOrNull()
    }

    override fun setLastSelectedPreset(preset: DepositPreset) {
        // Prevent non numeric values from being passed in this use case
        val validatedPreset = preset.takeIf { it.amount.removeCurrencyCharacters().toDoubleOrNull() != null }
        validatedPreset?.let {
            cache.putItem(it, LAST_USED_PRESET, Long.MAX_VALUE)
        }
    }

    /**
     * Falls back to an empty merchant reference when none is stored. A successful
     * requestBraintreeDeposit beforehand is what puts the reference into state.
     */
    override suspend fun executeBraintreeDeposit(
        paymentNonce: String,
        deviceData: String,
        depositType: String
    ): DataResult<PaymentSourceData, Unit> =
        walletDataSource.executeBraintreeDeposit(depositType, state.merchantReference ?: "", paymentNonce, deviceData)

    override fun getRefundsData(): List<RefundData> = state.refunds

    /**
     * A successful load replaces state.refunds, which getRefundsData returns until the next
     * successful load. A failed load leaves the old list in place.
     */
    override suspend fun loadRefundData(): DataResult<List<RefundData>, Unit> =
        walletDataSource.getActiveRefunds()
            .onSuccess { refunds -> setRefundData(refunds) }

    override suspend fun requestRefund(
        id: String,
        brand: PaymentBrand,
        gateway: String,
        amount: String
    ): DataResult<RefundRequestData, String> = walletDataSource.requestRefund(id, gateway, brand, amount)

    override suspend fun getBraintreeClientMetadataId(): DataResult<BraintreeMetadataId, Unit> =
        walletDataSource.getBraintreeClientMetadataId()

    /**
     * Note the argument order: paymentName goes first to the data source. On success the handler
     * stores the merchant reference and the method id, then signals the deposit success listener.
     */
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
            requestBraintreeDepositHandler(paymentOptionId, depositSourceData)
        }

    override fun getProfileData(): WebViewProfileData? = state.profileData

    override fun getBillingAddress(): String = state.billingDetails ?: ""

    /**
     * Applying the result overwrites both available-method lists, the billing details, the profile
     * data and the merchant account id, and it also clears any Trustly data.
     */
    override suspend fun loadAvailableMethods(): DataResult<WalletDomainData, Unit> =
        walletDataSource.getPaymentMethods().onSuccess { walletDomainData ->
            applyWalletDomainData(walletDomainData)
        }

    /**
     * Success records the merchant reference and the last method id, then notifies the listener.
     * Of all failure strings, only the lifetime-deposit-limit reason has an effect: it triggers a
     * threshold retry.
     */
    override suspend fun getDepositData(
        amount: String,
        paymentBrand: String,
        fetchCvv: Boolean,
        paymentOptionID: String
    ): DataResult<DepositSourceData, String> =
        walletDataSource.requestDeposit(amount, paymentBrand, fetchCvv, paymentOptionID)
            .onSuccess { depositSourceData -> handleDepositDataSuccess(paymentOptionID, depositSourceData) }
            .onFailure { error -> handleDepositFailure(error) }

    override suspend fun finishDeposit(
        merchantRefNumber: String,
        paymentHandleToken: String,
        type: PaymentMethodType,
        status: String,
        errorCode: String,
        gateway: String
    ): DataResult<String?, Unit> =
        walletDataSource.finishDeposit(merchantRefNumber, paymentHandleToken, type, status, errorCode, gateway)

    override suspend fun finishDepositNewCard(
        merchantRefNumber: String,
        paymentHandleToken: String,
        saveCard: Boolean,
        gateway: String
    ): DataResult<String?, Unit> = walletDataSource.saveCard(merchantRefNumber, paymentHandleToken, saveCard, gateway)

    /**
     * The selected venue id is sent only for CashAtRetail methods; every other method sends null
     * even if a venue is stored.
     */
    override suspend fun makeWithdrawal(amount: String, method: WalletMethod): DataResult<WithdrawalRequestStatus, String> =
        walletDataSource.withdrawFunds(amount, method, state.cashAtCageVenue?.id?.takeIf { method is WalletMethod.CashAtRetail })

    /**
     * Both saved-method loaders send the same request with the current merchantAccountId. The
     * deposit path then overwrites merchantAccountId with the returned debitMerchantId, while the
     * withdrawal path leaves it unchanged.
     */
    override suspend fun loadSavedDepositMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> =
        walletDataSource.getSavedMethods(method, state.merchantAccountId)
            .onSuccess { savedPayments -> applySavedDepositMethods(savedPayments) }
            .mapSuccess { savedPayments -> savedDepositMethods(savedPayments) }

    override suspend fun loadSavedWithdrawalMethods(method: WalletMethodType): DataResult<List<WalletMethod>, Unit> =
        walletDataSource.getSavedMethods(method, state.merchantAccountId)
            .onSuccess { savedPayments -> applySavedWithdrawalMethods(savedPayments) }
            .mapSuccess { savedPayments -> loadSavedWithdrawalMethods(savedPayments) }

    /**
     * Errors are collapsed into an empty list, so callers cannot tell a failure apart from having
     * no locations.
     */
    override suspend fun getCashAtRetailSportsbookLocations(): List<CashAtRetailSportsbookLocation> =
        when (val result = walletDataSource.getCashAtRetailSportsbookLocations()) {
            is DataResult.Error -> emptyList()
            is DataResult.Success -> result.data
        }

    override suspend fun cancelTrustlyTransaction(reason: String?) {
        // Does nothing when no merchant reference is stored. Otherwise the Trustly data is reset
        // after the cancel call returns, whatever the result of that call.
        state.merchantReference?.let {
            walletDataSource.cancelTransaction(TRUSTLY, it, reason)
            state.resetTrustlyData()
        }
    }

    override suspend fun completeTrustlyDeposit(
        trustlyDeposit: TrustlyDepositModel
    ): DataResult<TrustlyDepositResult, DepositCompletionDomainStatus?> =
        trustlyDepositUseCase(trustlyDeposit)

    override suspend fun completeTrustlyTransaction(
        trustlyData: Map<String, String>,
        type: WalletMethodType
    ): DataResult<WithdrawalRequestStatus, Unit> =
        walletDataSource.completeTrustlyTransaction(trustlyData, type).onSuccess { status ->
            completeTrustlyTransaction(status)
        }

    override suspend fun initNewTrustlyBankPayment(gateway: String): DataResult<Unit, Unit> {
        // State is cleared before the request, so a failed initialization leaves no Trustly data
        // from an earlier attempt.
        state.resetTrustlyData()
        // On success the established data is stored in state and the result is then mapped to
        // Unit, so callers only learn whether the call succeeded.
        return walletDataSource.initializeTrustlyPayment(gateway).onSuccess { trustlyData ->
            storeTrustlyData(trustlyData)
        }.mapSuccess { trustlyData -> ignoreTrustlyData(trustlyData) }
    }

    override fun saveTrustlyProviderId(providerId: String) {
        state.saveTrustlyProviderId(providerId)
    }

    /**
     * The returned map is read from state.trustlyInitializationData, not from the withdrawal
     * response. It is empty unless initNewTrustlyBankPayment stored data earlier.
     */
    override suspend fun startTrustlyWithdrawal(amount: String, method: WalletMethod.Trustly): DataResult<Map<String, String>, String> =
        walletDataSource.withdrawFunds(amount, method, transRef = state.merchantReference)
            .mapSuccess { withdrawal -> trustlyWithdrawalInitialization(withdrawal) }

    override fun initiateTrustly() {
        state.initiateTrustly()
    }

    override fun finishTrustly() {
        state.finishTrustly()
    }

    override fun isTrustlyInitiated(): Boolean = state.isTrustlyInitiated()

    override fun isVenmoAvailable(): Boolean {
        // A missing cache entry counts as unavailable.
        val venmoAvailableCache = cache.getItemOrNull<Boolean>(Boolean::class, VENMO_AVAILABLE)
        return venmoAvailableCache ?: false
    }

    override fun setVenmoAvailable(available: Boolean) {
        // Stored with Int.MAX_VALUE widened to Long as the lifetime argument, while the other
        // cache writes in this class use Long.MAX_VALUE.
        cache.putItem(available, VENMO_AVAILABLE, Int.MAX_VALUE.toLong())
    }

    override suspend fun requestTrustlyDeposit(
        amount: String,
        paymentOptionID: String,
        paymentBrand: String,
        gateway: String
    ): DataResult<Map<String, String>, Unit> =
        state.merchantReference?.let {
            // Needs a stored merchant reference; without one the method returns Error(Unit) and
            // makes no request. On success the map comes from state, as in startTrustlyWithdrawal.
            walletDataSource.requestDepositV2(amount, paymentBrand, gateway, it, paymentOptionID)
                .onSuccess { deposit -> requestTrustlyDepositHandler(paymentOptionID, deposit) }
                .mapSuccess { deposit -> trustlyDepositInitialization(deposit) }
        } ?: DataResult.Error(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun getAvailableDepositMethods(shouldFilter: Boolean): List<AvailablePaymentMethod.AvailableDepositMethod> =
        getAvailableMethodsUseCase(isVenmoAvailable(), WalletMethodType.DEPOSIT, shouldFilter)
            /**
             * Generic types are erased at runtime, so this as? only checks that the value is a
             * List, not what type its elements are. A value that is not a List becomes an empty
             * list.
             */
            as? List<AvailablePaymentMethod.AvailableDepositMethod> ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun getOtherWithdrawMethods(shouldFilter: Boolean): List<AvailablePaymentMethod.AvailableWithdrawalMethod> =
        getAvailableMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL, shouldFilter)
            /**
             * The same erased cast as the deposit variant, here for the withdrawal method type.
             */
            as? List<AvailablePaymentMethod.AvailableWithdrawalMethod> ?: emptyList()

    override fun getSavedDepositMethods(): List<WalletMethod> =
        getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.DEPOSIT)

    override fun getSavedWithdrawalMethods(): List<WalletMethod> =
        getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL)

    override fun getSavedDebitMerchantAccount(): String? = state.merchantAccountId

    override suspend fun abandonDepositV2(id: String, reason: String?, isQuickDeposit: Boolean) {
        // The id is matched against the ids of the PaymentMethodType entries, and any unmatched id
        // is treated as SAVED. The second argument is true only when this id equals the last
        // method id stored by a successful deposit request.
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
        state.setCashAtCageVenue(venue)
    }

    override fun getCashAtCageVenueInfo() = state.cashAtCageVenue

    override fun getWithdrawalMethods(): WithdrawalMethodsDomainModel {
        val savedWalletMethods = getSavedWalletMethodsUseCase(isVenmoAvailable(), WalletMethodType.WITHDRAWAL)
        // We filter the saved wallet methods into these 2 lists (savedWithdrawMethods & defaultWithdrawMethod),
        // leaving out the methods that have hidden flag = true
        val savedWithdrawMethods = savedWalletMethods.filter { !it.isDefault && !it.hidden }
        // For example, take A (default, visible), B (not default, visible) and C (debit card,
        // hidden). This gives savedMethods [B] and otherMethods [A], and hasHiddenDebitCards is
        // true because of C.
        val defaultWithdrawMethod = savedWalletMethods.filter { it.isDefault && !it.hidden }

        // Only hidden DebitCard methods set this flag; hidden methods of other kinds are left out
        // of both lists without setting it.
        val isHiddenWithdrawals = savedWalletMethods.any { it is WalletMethod.DebitCard && it.hidden }
        return WithdrawalMethodsDomainModel(
            savedMethods = savedWithdrawMethods,
            otherMethods = defaultWithdrawMethod,
            hasHiddenDebitCards = isHiddenWithdrawals
        )
    }

    override fun checkIfFirstDeposit() {
        firstDepositUseCase()
    }

    override fun trackDepositCompleted(amount: String, isSuccess: Boolean) {
        // Writes false under the first-deposit key on every call, even when isSuccess is false,
        // before sending analytics.
        cache.putItem(false, IS_FIRST_SUCCESSFUL_DEPOSIT, Long.MAX_VALUE)
        analytics.trackDepositPlaced(amount, isSuccess)
    }

    @Suppress("UNCHECKED_CAST")
    override fun addDatadogError(message: String, attributes: Map<String, String?>, errorSource: DatadogDomainErrorSource) {
        // The unchecked cast neither copies nor filters the map; the same instance goes to
        // datadogActions.
        datadogActions.addError(message, errorSource, attributes = attributes as Map<String, String>)
    }

    private suspend fun requestBraintreeDepositHandler(paymentOptionId: String, data: DepositSourceData) {
        // The merchant reference saved here is the one executeBraintreeDeposit later sends.
        state.merchantReference = data.merchantRef
        state.setLastSuccessfulDepositMethodId(paymentOptionId)
        depositSuccessListener.depositRequested(DepositResult.Success)
    }

    private suspend fun requestTrustlyDepositHandler(paymentOptionID: String, deposit: DepositSourceData) {
        // The lifetime-limit check comes first and returns early, so a request that hits the limit
        // never updates the reference or notifies the listener.
        if (deposit.error == RequestDepositFailedReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.reason) {
            state.depositThresholdRetry()
            return
        }

        // Any status other than the exact string "FAILED" counts as a request that went through,
        // and this includes a null status if the model allows one.
        if (deposit.status != "FAILED") {
            state.merchantReference = deposit.merchantRef
            state.setLastSuccessfulDepositMethodId(paymentOptionID)
            depositSuccessListener.depositRequested(DepositResult.Success)
        }
    }

    /**
     * Resolves Trustly deposit initialization data held in the wallet state. Returns an empty map
     * when the state holds no initialization data.
     */
    private suspend fun trustlyDepositInitialization(deposit: DepositSourceData): Map<String, String> =
        state.trustlyInitializationData.orEmpty()

    /**
     * The withdrawal argument is ignored; the result depends only on the current state.
     */
    private suspend fun trustlyWithdrawalInitialization(withdrawal: WithdrawalRequestStatus): Map<String, String> =
        state.trustlyInitializationData.orEmpty()

    private suspend fun loadSavedWithdrawalMethods(data: SavedPaymentsDomainData): List<WalletMethod> =
        data.savedPaymentMethods

    /**
     * Reloading the available methods always clears Trustly state, so it should not run between
     * initNewTrustlyBankPayment and the Trustly request that needs that data.
     */
    private suspend fun applyWalletDomainData(data: WalletDomainData) {
        state.availableDepositMethods = data.depositMethods
        state.availableWithdrawalMethods = data.withdrawalMethods
        state.setBillingDetails(data.billingDetails)
        state.setProfileData(data.profileData)
        state.merchantAccountId = data.debitMerchantAccountId
        // Runs last, after the other fields are replaced, so the reset happens on every successful
        // load.
        state.resetTrustlyData()
    }

    private suspend fun applySavedDepositMethods(data: SavedPaymentsDomainData) {
        // Only the deposit path updates merchantAccountId, which later saved-method requests and
        // getSavedDebitMerchantAccount read.
        state.merchantAccountId = data.debitMerchantId
        state.depositMethods = data.savedPaymentMethods
    }

    private suspend fun applySavedWithdrawalMethods(data: SavedPaymentsDomainData) {
        state.withdrawMethods = data.savedPaymentMethods
    }

    private suspend fun savedDepositMethods(
        data: SavedPaymentsDomainData
    ): List<WalletMethod> = data.savedPaymentMethods

    private suspend fun setRefundData(data: List<RefundData>) {
        state.refunds = data
    }

    private suspend fun storeDepositThresholdAcknowledgement(
        data: DepositThresholdAcknowledgementData
    ) {
        state.depositThresholdStateCode = data.stateCode
    }

    private suspend fun storeTrustlyData(data: TrustlyEstablishData) {
        state.setTrustlyData(data)
    }

    /**
     * Drops the established data so that initNewTrustlyBankPayment can return DataResult<Unit,
     * Unit>; the data itself was already stored by storeTrustlyData.
     */
    private suspend fun ignoreTrustlyData(data: TrustlyEstablishData) = Unit // no-op

    /**
     * The status is ignored; any successful completion clears the Trustly state.
     */
    private suspend fun completeTrustlyTransaction(status: WithdrawalRequestStatus) {
        state.resetTrustlyData()
    }

    /**
     * Does the same steps as requestBraintreeDepositHandler, so all three deposit-request paths
     * leave state the same way on success.
     */
    private suspend fun handleDepositDataSuccess(paymentOptionID: String, data: DepositSourceData) {
        state.merchantReference = data.merchantRef
        state.setLastSuccessfulDepositMethodId(paymentOptionID)
        depositSuccessListener.depositRequested(DepositResult.Success)
    }

    private suspend fun handleDepositFailure(reason: String) {
        // Any other failure reason is ignored here and is only passed back to the caller in the
        // result.
        if (reason == RequestDepositFailedReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.reason) {
            state.depositThresholdRetry()
        }
    }

    companion object {
        /**
         * Cache keys and a gateway name. TRUSTLY is the gateway sent with cancelTransaction, and
         * the key strings must stay stable for values already in the cache to be found again.
         */
        const val VENMO_AVAILABLE: String = "venmo_available"
        const val TRUSTLY: String = "TRUSTLY"
        const val NONE: String = "none"
        const val LAST_USED_PRESET = "last_used_preset"
        const val CACHE_ID: String = "wallet_cache"
        const val IS_FIRST_SUCCESSFUL_DEPOSIT = "is_first_deposit"
    }
}
