package com.welbezo.shared.wallet.domain.repository

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookVenue
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WebViewProfileData
import kotlinx.coroutines.flow.Flow

/**
 * Implements WalletDataRepository by forwarding every call unchanged to the wrapped repository. It
 * holds no fields besides that repository, so every value, null and empty list comes back exactly
 * as that repository returns it.
 */
class WalletState(
    private val repository: WalletDataRepository
) : WalletDataRepository {
    override fun setDepositStatus(status: DepositCompletionDomainStatus) {
        repository.setDepositStatus(status)
    }

    override fun getDepositStatus(): DepositCompletionDomainStatus {
        return repository.getDepositStatus()
    }

    /**
     * The getter and setter both go straight to the wrapped repository, so a read after a write
     * shows what that repository kept, not a copy held here.
     */
    override var refunds: List<RefundData>
        get() = repository.refunds
        set(value) {
            repository.refunds = value
        }

    override fun setWithdrawalMethodId(id: String) {
        repository.setWithdrawalMethodId(id)
    }

    override fun getWithdrawalMethodId(): String {
        return repository.getWithdrawalMethodId()
    }

    override fun setLastSuccessfulDepositMethodId(id: String) {
        repository.setLastSuccessfulDepositMethodId(id)
    }

    override fun getLastSuccessfulDepositMethodId(): String? {
        return repository.getLastSuccessfulDepositMethodId()
    }

    override var depositThresholdStateCode: String
        get() = repository.depositThresholdStateCode
        set(value) {
            repository.depositThresholdStateCode = value
        }

    override fun setCashAtRetailSportsbookLocations(locations: List<CashAtRetailSportsbookLocation>) {
        repository.setCashAtRetailSportsbookLocations(locations)
    }

    override fun getCashAtRetailSportsbookLocations(): List<CashAtRetailSportsbookLocation> {
        return repository.getCashAtRetailSportsbookLocations()
    }

    override fun getCashAtCageVenue(): CashAtRetailSportsbookVenue? {
        return repository.getCashAtCageVenue()
    }

    override fun setCashAtCageVenue(venueData: CashAtRetailSportsbookVenue) {
        repository.setCashAtCageVenue(venueData)
    }

    override fun setMerchantReference(id: String?) {
        repository.setMerchantReference(id)
    }

    override fun getMerchantReference(): String? {
        return repository.getMerchantReference()
    }

    override fun setBillingDetails(details: String) {
        repository.setBillingDetails(details)
    }

    override fun getBillingDetails(): String? {
        return repository.getBillingDetails()
    }

    /**
     * This return only passes on the Unit from the wrapped call.
     */
    override fun saveTrustlyProviderId(providerId: String) {
        return repository.saveTrustlyProviderId(providerId)
    }

    override fun getTrustlyProviderId(): String? {
        return repository.getTrustlyProviderId()
    }

    /**
     * Deposit methods and available deposit methods are stored through separate calls, so setting
     * one list leaves the other as it was.
     */
    override fun setDepositMethods(methods: List<WalletMethod>) {
        return repository.setDepositMethods(methods)
    }

    override fun setAvailableDepositMethods(methods: List<AvailablePaymentMethod.AvailableDepositMethod>) {
        repository.setAvailableDepositMethods(methods)
    }

    override fun getDepositMethods(): List<WalletMethod> {
        return repository.getDepositMethods()
    }

    override fun getAvailableDepositMethods(): List<AvailablePaymentMethod.AvailableDepositMethod> {
        return repository.getAvailableDepositMethods()
    }

    override fun isFirstTimeDeposit(): Boolean {
        return repository.isFirstTimeDeposit()
    }

    override fun setFirstTimeDeposit(isFTD: Boolean) {
        repository.setFirstTimeDeposit(isFTD)
    }

    override fun setWithdrawMethods(methods: List<WalletMethod>) {
        repository.setWithdrawMethods(methods)
    }

    override fun setAvailableWithdrawalMethods(methods: List<AvailablePaymentMethod.AvailableWithdrawalMethod>) {
        repository.setAvailableWithdrawalMethods(methods)
    }

    override fun getWithdrawMethods(): List<WalletMethod> {
        return repository.getWithdrawMethods()
    }

    override fun getAvailableWithdrawalMethods(): List<AvailablePaymentMethod.AvailableWithdrawalMethod> {
        return repository.getAvailableWithdrawalMethods()
    }

    override fun setProfileData(data: WebViewProfileData) {
        repository.setProfileData(data)
    }

    override fun getProfileData(): WebViewProfileData? {
        return repository.getProfileData()
    }

    override fun setMerchantAccountId(merchantId: String?) {
        return repository.setMerchantAccountId(merchantId)
    }

    override fun getMerchantAccountId(): String? {
        return repository.getMerchantAccountId()
    }

    /**
     * Only clearData is forwarded here. resetTrustlyData is its own call, so any link between the
     * two is up to the wrapped repository.
     */
    override fun clearData() {
        repository.clearData()
    }

    /**
     * Returns the wrapped repository's flow as is, not a new flow. Collectors therefore see only
     * what that repository emits, for example after refreshDepositData.
     */
    override fun getDepositRefreshFlow(): Flow<Unit?> {
        return repository.getDepositRefreshFlow()
    }

    override fun refreshDepositData() {
        repository.refreshDepositData()
    }

    override fun getDepositThresholdRetryFlow(): Flow<Unit?> {
        return repository.getDepositThresholdRetryFlow()
    }

    override fun depositThresholdRetry() {
        repository.depositThresholdRetry()
    }
    override fun setTrustlyData(trustlyData: TrustlyEstablishData) {
        repository.setTrustlyData(trustlyData)
    }

    /**
     * Null comes through as is, because this wrapper adds no default.
     */
    override fun getTrustlyInitializationData(): Map<String, String>? {
        return repository.getTrustlyInitializationData()
    }

    override fun finishTrustly() {
        repository.finishTrustly()
    }

    override fun initiateTrustly() {
        repository.initiateTrustly()
    }

    override fun isTrustlyInitiated(): Boolean {
        return repository.isTrustlyInitiated()
    }

    override fun resetTrustlyData() {
        repository.resetTrustlyData()
    }
}
