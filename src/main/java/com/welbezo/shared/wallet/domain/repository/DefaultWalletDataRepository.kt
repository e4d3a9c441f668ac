/*
 * Holds wallet and cashier state in memory, behind the WalletDataRepository contract: payment
 * method lists, deposit status, ids, profile and venue data, refunds, and the Trustly set-up
 * values. Callers write through setters or set… methods and read the same references back, and two
 * flows carry bare Unit signals that refreshDepositData and depositThresholdRetry push to
 * collectors. Trustly state follows an order: setTrustlyData stores the establish data and copies
 * its merchant reference, saveTrustlyProviderId may add a provider id, and
 * trustlyInitializationData flattens both into a string map on each read. clearData and
 * resetTrustlyData reset separate groups of fields.
 */
package com.welbezo.shared.wallet.domain.repository

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookVenue
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WebViewProfileData

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Every getter returns the stored reference directly, and nothing is validated or copied on write.
 */
class DefaultWalletDataRepository : WalletDataRepository {
    override var refunds: List<RefundData> = emptyList()
    override var depositStatus: DepositCompletionDomainStatus = DepositCompletionDomainStatus.IDLE
    override var isFirstTimeDeposit: Boolean = false
    /**
     * Read-only to callers; it is set only by saveTrustlyProviderId and cleared only by
     * resetTrustlyData.
     */
    override val trustlyProviderId: String?
        get() = _trustlyProviderId

    private var _cacVenueData: CashAtRetailSportsbookVenue? = null
    private var _billingDetails: String? = null
    private var _isTrustlyInitiated: Boolean = false
    private var _merchantReference: String? = null
    private var _lastSuccessfulDepositMethodId: String? = null
    private var _trustlyInitData: TrustlyEstablishData? = null
    private var _trustlyProviderId: String? = null
    private var _depositMethods: List<WalletMethod> = emptyList()
    private var _withdrawMethods: List<WalletMethod> = emptyList()
    private var _availableDepositMethods: List<AvailablePaymentMethod.AvailableDepositMethod> = emptyList()
    private var _availableWithdrawalMethods: List<AvailablePaymentMethod.AvailableWithdrawalMethod> = emptyList()
    private var _profileData: WebViewProfileData? = null
    private var _debitMerchantAccountID: String? = null
    private var _withdrawMethodId: String? = null
    private var _stateCode: String? = null
    private var _cashAtRetailSportsbookLocations: List<CashAtRetailSportsbookLocation> = emptyList()

    /**
     * Both flows come from the project's sharedFlow helper, so their buffer and replay settings
     * decide whether a signal emitted with no collector is kept.
     */
    private val _depositThresholdRetry = sharedFlow<Unit>()
    private val _depositRefreshFlow = sharedFlow<Unit>()

    /**
     * Exposed here with the mutable type, while the interface declares Flow<Unit>, so code holding
     * the interface can only collect.
     */
    override val depositRefreshFlow: MutableSharedFlow<Unit> = _depositRefreshFlow

    override val depositThresholdRetryFlow = _depositThresholdRetry

    override var availableDepositMethods: List<AvailablePaymentMethod.AvailableDepositMethod>
        get() = _availableDepositMethods
        set(value) { _availableDepositMethods = value }
    override var availableWithdrawalMethods: List<AvailablePaymentMethod.AvailableWithdrawalMethod>
        get() = _availableWithdrawalMethods
        set(value) { _availableWithdrawalMethods = value }

    override val billingDetails: String?
        get() = _billingDetails
    override val cashAtCageVenue: CashAtRetailSportsbookVenue?
        get() = _cacVenueData
    override var cashAtRetailSportsbookLocations: List<CashAtRetailSportsbookLocation>
        get() = _cashAtRetailSportsbookLocations
        set(value) {
            _cashAtRetailSportsbookLocations = value
        }

    override var depositMethods: List<WalletMethod>
        get() = _depositMethods
        set(value) {
            _depositMethods = value
        }

    /**
     * Reads as an empty string until the first write, and clearData does not reset it.
     */
    override var depositThresholdStateCode: String
        get() = _stateCode ?: ""
        set(value) {
            _stateCode = value
        }
    override val lastSuccessfulDepositMethodId: String?
        get() = _lastSuccessfulDepositMethodId
    /**
     * Backed by _debitMerchantAccountID, which clearData sets back to null.
     */
    override var merchantAccountId: String?
        get() = _debitMerchantAccountID
        set(value) {
            _debitMerchantAccountID = value
        }
    override var merchantReference: String?
        get() = _merchantReference
        set(value) {
            _merchantReference = value
        }
    override val profileData: WebViewProfileData?
        get() = _profileData

    // Parameters handed to the Trustly SDK; null until Trustly data has been set.
    override val trustlyInitializationData: Map<String, String>?
        get() {
            // A new HashMap is built on every read from the current _trustlyInitData and
            // _trustlyProviderId, so a provider id saved after setTrustlyData still shows up.
            return  _trustlyInitData?.let {
                val trustlyData = HashMap<String, String>()
                trustlyData[ACCESS_ID] = it.accessId
                trustlyData[MERCHANT_ID] = it.merchantId
                trustlyData[REQ_SIGNATURE] = it.requestSignature
                trustlyData[MERCHANT_REFERENCE] = it.merchantReference
                trustlyData[DESCRIPTION] = it.description
                trustlyData[CURRENCY] = it.currency
                trustlyData[PAYMENT_TYPE] = it.paymentType
                trustlyData[CUST_EXTERNAL_ID] = it.customer.externalId
                trustlyData[CUST_NAME] = it.customer.name
                trustlyData[CUST_PHONE] = it.customer.phone
                trustlyData[CUST_EMAIL] = it.customer.email
                // Non-string values such as the enroll date and the verification flag go in as
                // their toString text.
                trustlyData[CUST_ENROLL_DATE] = it.customer.enrollDate.toString()
                trustlyData[CUST_DOB] = it.customer.dateOfBirth
                trustlyData[CUST_ADDRESS_1] = it.customer.address.address1
                // Optional customer fields are added only when non-null: with address2 and taxId
                // both null, those two keys are absent rather than mapped to empty strings, and
                // vip follows the same rule.
                it.customer.address.address2?.let { address2 ->
                    trustlyData[CUST_ADDRESS_2] = address2
                }
                if (it.customer.taxId != null) {
                    trustlyData[CUST_TAX_ID] = it.customer.taxId
                }
                if (it.customer.vip != null) {
                    trustlyData[CUST_VIP] = it.customer.vip
                }
                trustlyData[CUST_CITY] = it.customer.address.city
                trustlyData[CUST_STATE] = it.customer.address.state
                trustlyData[CUST_ZIP] = it.customer.address.zip
                trustlyData[CUST_COUNTRY] = it.customer.address.country
                trustlyData[CUST_VERIFICATION] = it.verifyCustomer.toString()
                trustlyData[NOTIFICATION_URL] = it.notificationUrl
                // The return link and a fixed amount of "0.00" are added on every build, whatever
                // the stored data holds.
                trustlyData[URL_SCHEME] = TRUSTLY_RETURN_LINK
                trustlyData[AMOUNT] = "0.00"

                // The provider id and the environment are likewise added only when present.
                _trustlyProviderId?.let { providerId ->
                    trustlyData[PAYMENT_PROVIDER_ID] = providerId
                }
                it.env?.let { env ->
                    trustlyData[ENVIRONMENT] = env
                }

                trustlyData
            }
        }

    override var withdrawMethods: List<WalletMethod>
        get() = _withdrawMethods
        set(value) { _withdrawMethods = value }

    /**
     * Reads as an empty string until set, and again after clearData nulls the backing field.
     */
    override var withdrawalMethodId: String
        get() = _withdrawMethodId ?: ""
        set(value) { _withdrawMethodId = value }

    /**
     * Resets deposit and withdrawal data, status, profile, venue, refunds and the first-deposit
     * flag. The Trustly fields, the state code and the retail sportsbook locations are left as
     * they are, so Trustly state needs resetTrustlyData.
     */
    override fun clearData() {
        _depositMethods = emptyList()
        _withdrawMethods = emptyList()
        depositStatus = DepositCompletionDomainStatus.IDLE
        _lastSuccessfulDepositMethodId = null
        _billingDetails = null
        _availableDepositMethods = emptyList()
        _availableWithdrawalMethods = emptyList()
        _profileData = null
        _debitMerchantAccountID = null
        _merchantReference = null
        _withdrawMethodId = null
        _cacVenueData = null
        refunds = emptyList()
        isFirstTimeDeposit = false
    }

    /**
     * tryEmit does not suspend, so this can be called outside a coroutine, and collectors of
     * depositThresholdRetryFlow get Unit as a retry signal.
     */
    override fun depositThresholdRetry() {
        _depositThresholdRetry.tryEmit(Unit)
    }

    /**
     * The initiated flag is independent of the stored Trustly data: initiateTrustly sets it, and
     * this method and resetTrustlyData clear it.
     */
    override fun finishTrustly() {
        _isTrustlyInitiated = false
    }

    override fun initiateTrustly() {
        _isTrustlyInitiated = true
    }

    override fun isTrustlyInitiated() = _isTrustlyInitiated

    override fun refreshDepositData() {
        _depositRefreshFlow.tryEmit(Unit)
    }

    /**
     * Also clears _merchantReference, since setTrustlyData wrote it; afterwards
     * trustlyInitializationData returns null.
     */
    override fun resetTrustlyData() {
        _trustlyInitData = null
        _trustlyProviderId = null
        _merchantReference = null
        _isTrustlyInitiated = false
    }

    override fun saveTrustlyProviderId(providerId: String) {
        _trustlyProviderId = providerId
    }

    override fun setBillingDetails(details: String) {
        _billingDetails = details
    }

    override fun setCashAtCageVenue(venueData: CashAtRetailSportsbookVenue) {
        _cacVenueData = venueData
    }

    override fun setLastSuccessfulDepositMethodId(id: String) {
        _lastSuccessfulDepositMethodId = id
    }

    override fun setProfileData(data: WebViewProfileData) {
        _profileData = data
    }

    /**
     * Sets merchantReference from the establish data. A later write to merchantReference changes
     * only the property, because the map value comes from trustlyData.merchantReference.
     */
    override fun setTrustlyData(trustlyData: TrustlyEstablishData) {
        _trustlyInitData = trustlyData
        _merchantReference = trustlyData.merchantReference
    }

}
