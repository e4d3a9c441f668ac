/*
 * Wraps a WalletDataRepository and exposes the same interface by forwarding each property read,
 * property write and method call straight to it. The wrapper holds no fields of its own, so all
 * wallet state, including deposit and withdrawal method lists, refunds, billing and profile data,
 * Trustly data and the two refresh flows, lives in the injected repository and is shared with
 * anyone else holding that repository. Any order of calls that the Trustly or refresh members need
 * is enforced, if at all, by the repository.
 */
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
 * Because it implements the interface it wraps, an instance can stand in wherever a
 * WalletDataRepository is expected, and two instances built over one repository read and write the
 * same values.
 */
class WalletState(
    private val repository: WalletDataRepository
) : WalletDataRepository {
    /**
     * Setters like this one write through at once, with no copy or cache here, so a following read
     * returns whatever the repository then reports.
     */
    override var depositStatus: DepositCompletionDomainStatus
        get() = repository.depositStatus
        set(value) {
            repository.depositStatus = value
        }

    override var refunds: List<RefundData>
        get() = repository.refunds
        set(value) {
            repository.refunds = value
        }

    override var withdrawalMethodId: String
        get() = repository.withdrawalMethodId
        set(value) {
            repository.withdrawalMethodId = value
        }

    /**
     * This value is written through a method but read back through the read-only property below,
     * which is nullable, so readers must handle a missing id.
     */
    override fun setLastSuccessfulDepositMethodId(id: String) {
        repository.setLastSuccessfulDepositMethodId(id)
    }

    override val lastSuccessfulDepositMethodId: String?
        get() = repository.lastSuccessfulDepositMethodId

    override var depositThresholdStateCode: String
        get() = repository.depositThresholdStateCode
        set(value) {
            repository.depositThresholdStateCode = value
        }

    override var cashAtRetailSportsbookLocations: List<CashAtRetailSportsbookLocation>
        get() = repository.cashAtRetailSportsbookLocations
        set(value) {
            repository.cashAtRetailSportsbookLocations = value
        }

    override val cashAtCageVenue: CashAtRetailSportsbookVenue?
        get() = repository.cashAtCageVenue

    /**
     * Follows the same split as the deposit method id: it is written by a method and read through
     * the nullable cashAtCageVenue.
     */
    override fun setCashAtCageVenue(venueData: CashAtRetailSportsbookVenue) {
        repository.setCashAtCageVenue(venueData)
    }

    override var merchantReference: String?
        get() = repository.merchantReference
        set(value) {
            repository.merchantReference = value
        }

    override fun setBillingDetails(details: String) {
        repository.setBillingDetails(details)
    }

    override val billingDetails: String?
        get() = repository.billingDetails

    /**
     * The function is declared without a return type, so the return only hands back the Unit of
     * the wrapped call.
     */
    override fun saveTrustlyProviderId(providerId: String) {
        return repository.saveTrustlyProviderId(providerId)
    }

    override val trustlyProviderId: String?
        get() = repository.trustlyProviderId

    override var depositMethods: List<WalletMethod>
        get() = repository.depositMethods
        set(value) {
            repository.depositMethods = value
        }

    override var availableDepositMethods: List<AvailablePaymentMethod.AvailableDepositMethod>
        get() = repository.availableDepositMethods
        set(value) {
            repository.availableDepositMethods = value
        }

    override var isFirstTimeDeposit: Boolean
        get() = repository.isFirstTimeDeposit
        set(value) {
            repository.isFirstTimeDeposit = value
        }

    override var withdrawMethods: List<WalletMethod>
        get() = repository.withdrawMethods
        set(value) {
            repository.withdrawMethods = value
        }

    override var availableWithdrawalMethods: List<AvailablePaymentMethod.AvailableWithdrawalMethod>
        get() = repository.availableWithdrawalMethods
        set(value) {
            repository.availableWithdrawalMethods = value
        }

    override fun setProfileData(data: WebViewProfileData) {
        repository.setProfileData(data)
    }

    override val profileData: WebViewProfileData?
        get() = repository.profileData

    override var merchantAccountId: String?
        get() = repository.merchantAccountId
        set(value) {
            repository.merchantAccountId = value
        }

    /**
     * Nothing is cached in this class, so clearing needs no local work, and what gets reset is
     * decided by the repository.
     */
    override fun clearData() {
        repository.clearData()
    }

    /**
     * The repository's own flow object is returned, so collectors here share emissions with
     * collectors of the repository, and refreshDepositData below is the matching trigger.
     */
    override val depositRefreshFlow: Flow<Unit>
        get() = repository.depositRefreshFlow

    override fun refreshDepositData() {
        repository.refreshDepositData()
    }

    override val depositThresholdRetryFlow: Flow<Unit>
        get() = repository.depositThresholdRetryFlow

    override fun depositThresholdRetry() {
        repository.depositThresholdRetry()
    }
    /**
     * Trustly calls are forwarded with no guard, so calling finishTrustly or resetTrustlyData
     * before initiateTrustly behaves exactly as the repository defines.
     */
    override fun setTrustlyData(trustlyData: TrustlyEstablishData) {
        repository.setTrustlyData(trustlyData)
    }

    override val trustlyInitializationData: Map<String, String>?
        get() = repository.trustlyInitializationData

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
