/*
 * Implements the wallet data source by turning each wallet operation into an AtsApi call and
 * converting the raw responses into domain results. Deposit and withdrawal requests first collect
 * device and location context and send it with the request: the operating code of the latest geo
 * state, the latest blackbox packet and device UUID from BlackBoxRepository, and the app's device
 * context. Simple calls return the API result directly or map only its success side. Deposit and
 * withdrawal responses are checked field by field to decide between success and an error message.
 * Mapper objects, several built with this instance, shape the responses.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.WithdrawResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.flatmapSuccess
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapErrorWithCode
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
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
import com.welbezo.shared.wallet.domain.model.TransactionStatus
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData
import com.welbezo.shared.wallet.domain.model.WalletDomainData
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus

/**
 * Default implementation of [WalletDataSource] which relies on the [AtsApi] to fulfill requests
 */
class DefaultWalletDataSource(
    internal val mappings: DefaultWalletDataSourceMappings,
    internal val atsApi: AtsApi,
    private val appConfig: AppConfig,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    internal val logbook: Logbook,
    private val blackBoxRepository: BlackBoxRepository,
) : WalletDataSource {

    /**
     * Any successful deletion yields Unit whatever the response body; mapSuccess replaces only the
     * success side.
     */
    override suspend fun removeSavedMethod(id: String): DataResult<Unit, Unit> {
        return atsApi.deleteWalletRegistration(id = id).mapSuccess {
            // success as long as no error thrown
            Unit
        }
    }

    override suspend fun requestDeposit(
        amount: String,
        paymentBrand: String,
        fetchCvv: Boolean,
        paymentOptionId: String,
    ): DataResult<DepositSourceData, String> {
        // Context is read on every call, so each deposit carries the geo state and blackbox
        // current at request time. A missing geo state or device UUID becomes an empty string,
        // while a null blackbox is passed through unchanged.
        val deviceContext = appConfig.deviceContext
        val blackbox = blackBoxRepository.getLatestBlackbox()
        val regionCode = geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()
        val deviceUUID = blackBoxRepository.getDeviceUUID().orEmpty()
        // Failure comes in two forms: an API error yields an Error with an empty message, whereas
        // a delivered response that fails isValidDeposit yields its own error text, or an empty
        // one if it has none.
        return when (
            val result = atsApi.requestDeposit(
                stateCode = regionCode,
                paymentBrand = paymentBrand,
                amount = amount,
                lastPacket = blackbox,
                deviceContext = deviceContext,
                fetchCvv = fetchCvv,
                paymentOptionId = paymentOptionId,
                deviceUUID = deviceUUID,
            )
        ) {
            is DataResult.Error -> DataResult.Error("")
            is DataResult.Success -> result.data.let {
                // For example, a response with url "x", a null error, an empty errType and status
                // "PENDING" is valid; the same response with status "FAILED" or an empty url is
                // not.
                when (isValidDeposit(it)) {
                    true -> DataResult.Success(mappings.toDepositSourceData(it))
                    else -> DataResult.Error(it.error.orEmpty())
                }
            }
        }
    }

    /**
     * Gathers the same context as requestDeposit, but every failure becomes Error(Unit) and any
     * error text is dropped. The caller's Braintree deviceData is sent alongside the device
     * context.
     */
    override suspend fun requestBraintreeDeposit(
        paymentMethodName: String,
        amount: String,
        newAccount: Boolean,
        paymentOptionId: String,
        deviceData: String,
    ): DataResult<DepositSourceData, Unit> {
        val blackbox = blackBoxRepository.getLatestBlackbox()

        val context = appConfig.deviceContext
        val regionId = geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()
        val deviceUUID = blackBoxRepository.getDeviceUUID().orEmpty()
        return when (
            val result = atsApi.requestBraintreeDeposit(
                paymentMethodName = paymentMethodName,
                stateCode = regionId,
                amount = amount,
                newAccount = newAccount,
                paymentOptionId = paymentOptionId,
                lastPacket = blackbox,
                deviceContext = context,
                deviceData = deviceData,
                deviceUUID = deviceUUID,
            )
        ) {
            is DataResult.Error -> DataResult.Error(Unit)
            is DataResult.Success -> result.data.let {
                // Uses the looser isValidBraintree check, so a response without a url still
                // succeeds as long as it has no error, no errType and no FAILED status.
                when (isValidBraintree(it)) {
                    true -> DataResult.Success(mappings.toDepositSourceData(it))
                    else -> DataResult.Error(Unit)
                }
            }
        }
    }

    override suspend fun getPaymentMethods(): DataResult<WalletDomainData, Unit> =
        atsApi.getAvailablePaymentOptions().mapSuccess(GetPaymentMethodsSuspendLambda(this))

    /**
     * On success, registrations go through SavedMethodsMapper with debitMerchantId. On failure,
     * the error goes to SavedMethodsErrorLogger with the same id. Both are built with this
     * instance.
     */
    override suspend fun getSavedMethods(
        method: WalletMethodType,
        debitMerchantId: String?,
    ): DataResult<SavedPaymentsDomainData, Unit> = when (method) {
        // The two boolean arguments are swapped between the deposit and withdrawal cases. The when
        // is an expression over the enum, so adding a WalletMethodType value forces a new branch
        // here.
        WalletMethodType.DEPOSIT -> atsApi.getWalletRegistrations(true, false)
        WalletMethodType.WITHDRAWAL -> atsApi.getWalletRegistrations(false, true)
    }.mapSuccess { registrations -> SavedMethodsMapper(debitMerchantId, this)(registrations) }
        .onFailure { error -> SavedMethodsErrorLogger(this, debitMerchantId)(error) }

    /**
     * Forwarded straight to the API with no device context and no response mapping.
     */
    override suspend fun cancelTransaction(
        gateway: String,
        transactionReferenceId: String,
        reason: String?,
    ): DataResult<Unit, Unit> = atsApi.cancelTransaction(transRef = transactionReferenceId, gateway = gateway, reason = reason)

    /**
     * No device or location context is sent; AbandonDepositSuspendLambda shapes the successful
     * response.
     */
    override suspend fun abandonDeposit(
        transferRef: String,
        subsequentDeposit: Boolean,
        reason: String?,
    ): DataResult<AbandonResponseDomainData, Unit> =
        atsApi.abandonedDeposit(
            transRef = transferRef,
            subsequentDeposit = subsequentDeposit,
            reason = reason,
        ).mapSuccess(AbandonDepositSuspendLambda())

    override suspend fun getCashAtRetailSportsbookLocations(): DataResult<List<CashAtRetailSportsbookLocation>, Unit> =
        atsApi.getCashAtRetailSportsbookLocations().mapSuccess(GetCashAtRetailSportsbookLocationsSuspendLambda(this))

    override suspend fun requestRefund(
        refundId: String,
        gateway: String,
        brand: PaymentBrand,
        amount: String,
    ): DataResult<RefundRequestData, String> {
        // Unlike the deposit calls, refunds send no geo state or device UUID, and a missing
        // blackbox is replaced with an empty string. On failure, requestRefundFailureMessage
        // builds the caller's error string from the error payload and its status code.
        return atsApi.requestRefund(
            brand = brand.brand,
            id = refundId,
            amount = amount,
            blackBox = blackBoxRepository.getLatestBlackbox() ?: "",
            deviceContext = appConfig.deviceContext,
            gateway = gateway,
        )
            .mapSuccess { response -> RefundRequestMapper()(response) }
            .mapErrorWithCode { result, status -> requestRefundFailureMessage(result, status) }
    }

    override suspend fun getActiveRefunds(): DataResult<List<RefundData>, Unit> =
        atsApi.getActiveRefunds().mapSuccess(GetActiveRefundsSuspendLambda(this))

    override suspend fun withdrawFunds(
        amount: String,
        method: WalletMethod,
        cashAtRetailSportsbookVenueId: String?,
        transRef: String?,
    ): DataResult<WithdrawalRequestStatus, String> {
        // Trustly withdrawals use the V2 endpoint with only the amount, gateway, transRef and an
        // optional account id. Every other method type uses the older endpoint with geo, blackbox,
        // device context and UUID. cashAtRetailSportsbookVenueId is sent only on the second path
        // and transRef only on the first.
        val result: DataResult<WithdrawResponse, Unit> = when (method.type) {
            PaymentMethodType.TRUSTLY -> {
                // Only a non-default WalletMethod.Trustly sends its own id. A default one sends a
                // null paymentOptionId, as does any method whose type is TRUSTLY but which is not
                // a WalletMethod.Trustly.
                val requestedAccountId = when (method) {
                    is WalletMethod.Trustly -> when (method.isDefault) {
                        true -> null
                        else -> method.id
                    }
                    else -> null
                }
                val gateway = method.gateway
                atsApi.withdrawFundsV2(
                    amount = amount,
                    gateway = gateway,
                    transRef = transRef,
                    paymentOptionId = requestedAccountId,
                )
            }
            else -> {
                val regionCode = geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()
                val methodId = method.id
                val gateway = method.gateway
                val blackbox = blackBoxRepository.getLatestBlackbox()
                val context = appConfig.deviceContext
                val deviceUUID = blackBoxRepository.getDeviceUUID().orEmpty()
                atsApi.withdrawFunds(
                    stateCode = regionCode,
                    paymentOption = methodId,
                    amount = amount,
                    gateway = gateway,
                    lastPacket = blackbox,
                    deviceContext = context,
                    cashAtRetailSportsbookVenueId = cashAtRetailSportsbookVenueId,
                    deviceUUID = deviceUUID,
                )
            }
        }
        // As in requestDeposit, an API error becomes Error with an empty string; only a delivered
        // response can carry a message.
        return when (result) {
            is DataResult.Error -> DataResult.Error("")
            is DataResult.Success -> {
                result.data.run {
                    // Status is matched as an exact string, case included. "SUCCESS" maps to
                    // TransactionStatus.SUCCESS and "PENDING" to PENDING, and either gets an empty
                    // transactionId when transReference is null. Any other status, including null,
                    // is treated as a failure.
                    when (this.status) {
                        SUCCESS, PENDING -> {
                            WithdrawalRequestStatus(
                                transactionId = this.transReference.orEmpty(),
                                status = if (status == SUCCESS) TransactionStatus.SUCCESS else TransactionStatus.PENDING,
                            ).let { DataResult.Success(it) }
                        }
                        else -> {
                            // errType is checked by substring, so a value such as
                            // "withdraw.cooling.period" also matches. The cooling-period case
                            // reports details and every other failure reports errorDescription;
                            // each becomes empty when null.
                            if (this.errType?.contains(COOLING_PERIOD) == true) {
                                DataResult.Error(errorData = this.details.orEmpty())
                            } else {
                                DataResult.Error(errorData = this.errorDescription.orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun getBraintreeClientMetadataId(): DataResult<BraintreeMetadataId, Unit> {
        return atsApi.getBraintreeClientMetadataID().mapSuccess(GetBraintreeClientMetadataIdSuspendLambda(this))
    }

    /**
     * The nullable String on success is whatever saveCardError returns for the response, so a
     * successful call can still carry a message.
     */
    override suspend fun saveCard(
        merchantRefNumber: String,
        paymentHandleToken: String,
        saveCard: Boolean,
        gateway: String,
    ): DataResult<String?, Unit> = atsApi.saveCard(
        paymentToken = paymentHandleToken,
        merchantRef = merchantRefNumber,
        saveCard = saveCard,
        gateway = gateway,
    ).mapSuccess { response -> saveCardError(response) }

    override suspend fun finishDeposit(
        merchantRefNumber: String,
        paymentHandleToken: String,
        type: PaymentMethodType,
        status: String,
        errorCode: String,
        gateway: String,
    ): DataResult<String?, Unit> {
        // Only three types have a brand. Any other type, for example TRUSTLY, sends an empty
        // paymentBrand.
        val paymentBrand = when (type) {
            PaymentMethodType.DEBIT -> CARD
            PaymentMethodType.APPLE_PAY -> APPLE_PAY
            PaymentMethodType.BANK_TRANSFER -> MAZOOMA
            else -> {
                ""
            }
        }
        // Arguments are positional, so their order must match makePayment's parameter order. The
        // transaction type is fixed to "DEPOSIT".
        return atsApi.makePayment(
            merchantRefNumber,
            status,
            paymentHandleToken,
            "DEPOSIT",
            paymentBrand,
            errorCode,
            gateway,
        )
            .mapSuccess(FinishDepositSuspendLambda())
    }

    override suspend fun requestDepositV2(
        amount: String,
        paymentBrand: String,
        gateway: String,
        transRef: String?,
        paymentOptionId: String?,
    ): DataResult<DepositSourceData, Unit> {
        // Gathers the same context as requestDeposit, and the nullable transRef and
        // paymentOptionId are forwarded as they are. No validity check runs here; DepositV2Mapper,
        // built with this instance, shapes the response.
        val regionCode = geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()
        val context = appConfig.deviceContext
        val blackbox = blackBoxRepository.getLatestBlackbox()
        val deviceUUID = blackBoxRepository.getDeviceUUID().orEmpty()
        return atsApi.requestDepositV2(
            stateCode = regionCode,
            paymentBrand = paymentBrand,
            amount = amount,
            gateway = gateway,
            lastPacket = blackbox,
            deviceContext = context,
            paymentOptionId = paymentOptionId,
            transRef = transRef,
            deviceUUID = deviceUUID,
        ).mapSuccess { response -> DepositV2Mapper(this)(response) }
    }

    override suspend fun executeBraintreeDeposit(
        paymentMethodName: String,
        transRef: String,
        paymentNonce: String,
        deviceData: String,
    ): DataResult<PaymentSourceData, Unit> {
        // The Braintree nonce and deviceData go to the API unchanged.
        // ExecuteBraintreeDepositSuspendLambda, built with this instance, maps the result.
        return atsApi.executeBraintreeDeposit(
            paymentMethodName = paymentMethodName,
            transRef = transRef,
            paymentNonce = paymentNonce,
            deviceData = deviceData,
        )
            .mapSuccess(ExecuteBraintreeDepositSuspendLambda(this))
    }

    override suspend fun isDepositThresholdMet(
        accountId: String,
    ): DataResult<DepositThresholdAcknowledgementData, Unit> {
        // Unlike the deposit calls, a missing blackbox stops here with Error(Unit) and no request
        // is made.
        val blackbox = blackBoxRepository.getLatestBlackbox() ?: return DataResult.Error(Unit)

        return atsApi.checkDepositNotification(
            blackBox = blackbox,
            accountId = accountId,
        ).mapSuccess { apiResponse -> DepositThresholdMapper()(apiResponse) }
    }

    /**
     * Forwarded directly; the stateCode comes from the caller, not from the latest geo state.
     */
    override suspend fun acknowledgeDepositNotification(
        accountId: String,
        stateCode: String,
    ): DataResult<Unit, Unit> = atsApi.acknowledgeDepositNotification(
            accountId = accountId,
            stateCode = stateCode,
        )

    override suspend fun restrictDepositMethods(methods: List<String>): DataResult<Unit, Unit> {
        // flatmapSuccess lets restrictDepositMethodsResult decide, from the response and the
        // requested method list, whether the call counts as success. A request the API answered
        // can therefore still end as an error.
        return atsApi.restrictDepositMethods(methods = methods)
            .flatmapSuccess { response -> restrictDepositMethodsResult(response, methods) }
    }

    /**
     * The action is sent by its name, so changing that name changes what the API receives.
     */
    override suspend fun reinstateDepositMethod(
        paymentOptionId: String,
        action: DepositReinstateAction,
    ): DataResult<Unit, Unit> = atsApi.reinstateDepositMethod(
            paymentOptionId = paymentOptionId,
            action = action.name,
        )

    /**
     * TrustlyEstablishMapper, built with this instance, shapes the response.
     */
    override suspend fun initializeTrustlyPayment(gateway: String): DataResult<TrustlyEstablishData, Unit> {
        return atsApi.initializeTrustlyPayment(
            gateway = gateway,
        ).mapSuccess { response -> TrustlyEstablishMapper(this)(response) }
    }

    override suspend fun completeTrustlyTransaction(
        queryParams: Map<String, String>,
        type: WalletMethodType,
    ): DataResult<WithdrawalRequestStatus, Unit> {
        // isWithdrawal is true only for WalletMethodType.WITHDRAWAL, so DEPOSIT sends false. The
        // Trustly return parameters are forwarded unchanged.
        return atsApi.completeTrustlyTransaction(
            isWithdrawal = type == WalletMethodType.WITHDRAWAL,
            trustlyReturnParams = queryParams,
        ).mapSuccess(CompleteTrustlyTransactionSuspendLambda())
    }
    /**
     * All four conditions must hold: a non-empty url, no error, no errType, and a status other
     * than "FAILED". A null status passes the last test.
     */
    private fun isValidDeposit(depositResponse: DepositResponse) = depositResponse.url.orEmpty().isNotEmpty() &&
            depositResponse.error.isNullOrEmpty() &&
            depositResponse.errType.isNullOrEmpty() &&
            depositResponse.status != FAILED

    /**
     * Same as isValidDeposit without the url requirement.
     */
    private fun isValidBraintree(depositResponse: DepositResponse) = depositResponse.error.isNullOrEmpty() &&
            depositResponse.errType.isNullOrEmpty() &&
            depositResponse.status != FAILED

    /**
     * Wire values for payment brands, statuses and error types. Each is compared as an exact
     * string except COOLING_PERIOD, which is matched as a substring of errType.
     */
    companion object {
        const val CARD = "CARD"
        const val MAZOOMA = "MAZOOMA"
        const val APPLE_PAY = "APPLEPAY"
        const val PAPERCHECK = "PAPERCHECK"
        const val PAYPAL = "PAYPAL"
        const val SKRILL = "SKRILL"
        const val VENMO = "VENMO"
        const val CASH_RETAIL = "CASHATCAGE"
        /**
         * Compared against the response status in both validity checks.
         */
        const val FAILED = "FAILED"
        const val TRUSTLY = "TRUSTLY"
        const val COOLING_PERIOD = "cooling.period"
        const val SUCCESS = "SUCCESS"
        const val PENDING = "PENDING"
    }
}
