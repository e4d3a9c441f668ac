/*
 * Declares the contract for in-memory wallet state shared by cashier and wallet code: stored
 * payment methods, deposit status, merchant and withdrawal ids, profile and venue data, refunds,
 * and Trustly set-up values. Deposit refresh and threshold retry are exposed only as Flow<Unit>,
 * so consumers collect the signals while producers trigger them through refreshDepositData and
 * depositThresholdRetry. The Trustly members are used in order: setTrustlyData, optionally
 * saveTrustlyProviderId, then reading trustlyInitializationData, with initiateTrustly and
 * finishTrustly tracking whether the flow is running.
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

interface WalletDataRepository {

    var availableDepositMethods: List<AvailablePaymentMethod.AvailableDepositMethod>
        get() = TODO()
        set(methods) { TODO() }
    var availableWithdrawalMethods: List<AvailablePaymentMethod.AvailableWithdrawalMethod>
        get() = TODO()
        set(methods) { TODO() }
    val billingDetails: String?
        get() = TODO()
    val cashAtCageVenue: CashAtRetailSportsbookVenue?
        get() = TODO()
    var cashAtRetailSportsbookLocations: List<CashAtRetailSportsbookLocation>
        get() = TODO()
        set(locations) { TODO() }
    var depositMethods: List<WalletMethod>
        get() = TODO()
        set(methods) { TODO() }
    /**
     * Read-only here, and an implementation may narrow it to a mutable flow type, as
     * DefaultWalletDataRepository does.
     */
    val depositRefreshFlow: Flow<Unit>
    var depositStatus: DepositCompletionDomainStatus
        get() = TODO()
        set(status) { TODO() }
    val depositThresholdRetryFlow: Flow<Unit>

    /**
     * Non-null String, so an implementation has to decide what to return before any value has been
     * set; DefaultWalletDataRepository returns an empty string.
     */
    var depositThresholdStateCode: String
    val lastSuccessfulDepositMethodId: String?
    var merchantAccountId: String?
        get() = TODO()
        set(merchantId) { TODO() }
    var merchantReference: String?
        get() = TODO()
        set(id) { TODO() }
    val profileData: WebViewProfileData?
        get() = TODO()
    var refunds: List<RefundData>
    val trustlyInitializationData: Map<String, String>?
    val trustlyProviderId: String?
        get() = TODO()
    var withdrawMethods: List<WalletMethod>
        get() = TODO()
        set(methods) { TODO() }
    var withdrawalMethodId: String
        get() = TODO()
        set(id) { TODO() }

    fun clearData() {
        TODO()
    }
    fun depositThresholdRetry() {
        TODO()
    }
    fun finishTrustly()
    fun initiateTrustly()
    var isFirstTimeDeposit: Boolean
        get() = TODO()
        set(isFTD) { TODO() }
    fun isTrustlyInitiated(): Boolean
    fun refreshDepositData() {
        TODO()
    }
    /**
     * In DefaultWalletDataRepository this undoes setTrustlyData and saveTrustlyProviderId and
     * clears the initiated flag in one call.
     */
    fun resetTrustlyData()
    fun saveTrustlyProviderId(providerId: String)
    fun setBillingDetails(details: String) {
        TODO()
    }
    fun setCashAtCageVenue(venueData: CashAtRetailSportsbookVenue) {
        TODO()
    }
    fun setLastSuccessfulDepositMethodId(id: String)
    fun setProfileData(data: WebViewProfileData) {
        TODO()
    }
    fun setTrustlyData(trustlyData: TrustlyEstablishData)

}
