/*
 * Declares the wallet data operations that the domain layer calls: starting, finishing, saving and
 * abandoning deposits, Braintree and Trustly steps, saved payment methods, refunds, withdrawals
 * and retail locations. Every member is a suspend function returning a DataResult. The second type
 * argument is String for requestDeposit, requestRefund and withdrawFunds, and Unit for all the
 * others. No state is held at this level, so any shared state or call order rests with the
 * implementing class.
 */
package com.welbezo.shared.wallet.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.wallet.domain.model.AbandonResponseDomainData
import com.welbezo.shared.wallet.domain.model.BraintreeMetadataId
import com.welbezo.shared.wallet.domain.model.CashAtRetailSportsbookLocation
import com.welbezo.shared.wallet.domain.model.DepositReinstateAction
import com.welbezo.shared.wallet.domain.model.DepositSourceData
import com.welbezo.shared.wallet.domain.model.DepositThresholdAcknowledgementData
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.PaymentSourceData
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.domain.model.RefundRequestData
import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
import com.welbezo.shared.wallet.domain.model.WalletDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus

interface WalletDataSource {
    /**
     * Amount travels as a String, so any parsing or formatting is left to the implementation;
     * paymentOptionId and fetchCvv are mandatory here.
     */
    suspend fun requestDeposit(
        amount: String,
        paymentBrand: String,
        fetchCvv: Boolean,
        paymentOptionId: String,
    ): DataResult<DepositSourceData, String>

    /**
     * Adds a gateway argument and makes transRef and paymentOptionId nullable with null defaults;
     * Kotlin applies these defaults to calls through overriding implementations, which cannot
     * redeclare them.
     */
    suspend fun requestDepositV2(
        amount: String,
        paymentBrand: String,
        gateway: String,
        transRef: String? = null,
        paymentOptionId: String? = null,
    ): DataResult<DepositSourceData, Unit>

    /**
     * The success value is a nullable String, so a successful result may carry no value; the
     * status and errorCode strings are passed through as given.
     */
    suspend fun finishDeposit(
        merchantRefNumber: String,
        paymentHandleToken: String,
        type: PaymentMethodType,
        status: String,
        errorCode: String,
        gateway: String,
    ): DataResult<String?, Unit>

    /**
     * Shares merchantRefNumber, paymentHandleToken and gateway with finishDeposit and returns the
     * same nullable String success type.
     */
    suspend fun saveCard(
        merchantRefNumber: String,
        paymentHandleToken: String,
        saveCard: Boolean,
        gateway: String,
    ): DataResult<String?, Unit>

    /**
     * Returns PaymentSourceData, whereas both request methods for deposits return
     * DepositSourceData.
     */
    suspend fun executeBraintreeDeposit(
        paymentMethodName: String,
        transRef: String,
        paymentNonce: String,
        deviceData: String,
    ): DataResult<PaymentSourceData, Unit>

    /**
     * newAccount and deviceData are passed alongside the same paymentOptionId-style selector used
     * by requestDeposit.
     */
    suspend fun requestBraintreeDeposit(
        paymentMethodName: String,
        amount: String,
        newAccount: Boolean,
        paymentOptionId: String,
        deviceData: String,
    ): DataResult<DepositSourceData, Unit>

    suspend fun getPaymentMethods(): DataResult<WalletDomainData, Unit>
    /**
     * debitMerchantId is nullable, so saved methods can be queried for a WalletMethodType without
     * a merchant.
     */
    suspend fun getSavedMethods(
        method: WalletMethodType,
        debitMerchantId: String?,
    ): DataResult<SavedPaymentsDomainData, Unit>

    suspend fun removeSavedMethod(id: String): DataResult<Unit, Unit>
    /**
     * reason may be null; subsequentDeposit is forwarded as a flag alongside the transfer
     * reference.
     */
    suspend fun abandonDeposit(
        transferRef: String,
        subsequentDeposit: Boolean,
        reason: String?,
    ): DataResult<AbandonResponseDomainData, Unit>

    suspend fun acknowledgeDepositNotification(
        accountId: String,
        stateCode: String,
    ): DataResult<Unit, Unit>

    suspend fun getBraintreeClientMetadataId(): DataResult<BraintreeMetadataId, Unit>
    suspend fun initializeTrustlyPayment(gateway: String): DataResult<TrustlyEstablishData, Unit> = TODO()
    suspend fun getCashAtRetailSportsbookLocations(): DataResult<List<CashAtRetailSportsbookLocation>, Unit> = TODO()
    suspend fun restrictDepositMethods(methods: List<String>): DataResult<Unit, Unit> = TODO()
    /**
     * Takes the same accountId as acknowledgeDepositNotification and has no default body, so every
     * implementation must provide it.
     */
    suspend fun isDepositThresholdMet(accountId: String): DataResult<DepositThresholdAcknowledgementData, Unit>
    suspend fun getActiveRefunds(): DataResult<List<RefundData>, Unit> = TODO()
    suspend fun requestRefund(
        refundId: String,
        gateway: String,
        brand: PaymentBrand,
        amount: String,
    ): DataResult<RefundRequestData, String> = TODO()

    /**
     * Both cashAtRetailSportsbookVenueId and transRef default to null, so a plain withdrawal needs
     * only amount and method.
     */
    suspend fun withdrawFunds(
        amount: String,
        method: WalletMethod,
        cashAtRetailSportsbookVenueId: String? = null,
        transRef: String? = null,
    ): DataResult<WithdrawalRequestStatus, String> = TODO()

    suspend fun cancelTransaction(
        gateway: String,
        transactionReferenceId: String,
        reason: String?,
    ): DataResult<Unit, Unit> = TODO()

    /**
     * Receives query parameters as a ready-made String map together with the WalletMethodType, and
     * yields a WithdrawalRequestStatus.
     */
    suspend fun completeTrustlyTransaction(
        queryParams: Map<String, String>,
        type: WalletMethodType,
    ): DataResult<WithdrawalRequestStatus, Unit> = TODO()

    suspend fun reinstateDepositMethod(
        paymentOptionId: String,
        action: DepositReinstateAction,
    ): DataResult<Unit, Unit> = TODO()
}
