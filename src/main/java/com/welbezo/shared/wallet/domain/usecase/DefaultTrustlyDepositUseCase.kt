/*
 * Runs a Trustly deposit for either a saved payment option or newly returned Trustly data, and
 * reduces the outcome to one TrustlyDepositResult. Input is first checked: a saved option must
 * resolve to a Trustly gateway, and new data must not be empty. Then a flow that sends the deposit
 * request is merged with the cashier's completion wait, and whichever emits first decides the
 * result. A REAUTH completion carries JSON in its error code, which is parsed into
 * re-authorisation parameters, and its merchant reference is written to the repository.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.cashier.domain.actions.model.DepositCompletionDomainModel
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.wallet.DepositResult
import com.welbezo.shared.core.wallet.DepositSuccessListener
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason
import com.welbezo.shared.wallet.domain.model.TrustlyDepositModel
import com.welbezo.shared.wallet.domain.model.TrustlyDepositResult
import com.welbezo.shared.wallet.domain.model.TrustlyReAuthResponse
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.repository.WalletDataRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.serialization.json.Json

class DefaultTrustlyDepositUseCase(
    private val walletDataSource: WalletDataSource,
    private val cashierDomainActions: CashierDomainActions,
    private val repository: WalletDataRepository,
    private val depositSuccessListener: DepositSuccessListener,
    private val configAccess: DomainWalletConfigAccess,
) : TrustlyDepositUseCase {

    /**
     * Returns Error(null) before any request is sent when the saved option has no Trustly gateway
     * or the new Trustly data is empty.
     */
    override suspend operator fun invoke(
        trustlyDeposit: TrustlyDepositModel
    ): DataResult<TrustlyDepositResult, DepositCompletionDomainStatus?> {
        // Stays empty for NewTrustly, and only the SavedTrustly branch reads it.
        var gateway = ""

        when (trustlyDeposit) {
            is TrustlyDepositModel.SavedTrustly -> {
                // If no option matches the id, find yields null, and the safe cast below then
                // gives a null gateway, so the result is the same as for a non-Trustly method.
                repository.depositMethods
                    .find { it.id == trustlyDeposit.paymentOptionId }
                    .let { method ->
                        val methodGateway = (method as? WalletMethod.Trustly)?.gateway
                        if (methodGateway != null) {
                            gateway = methodGateway
                            // Leaves only the let lambda, so invoke goes on to the merge below.
                            return@let
                        } else {
                            // A non-local return from invoke, which works because let is inline.
                            return DataResult.Error(null)
                        }
                    }
            }

            is TrustlyDepositModel.NewTrustly -> {
                if (trustlyDeposit.trustlyData.isEmpty()) {
                    return DataResult.Error(null)
                }
            }
        }

        // The first result wins: either the cashier's completion status or a failure raised by the deposit request.
        return merge(
            cashierDomainActions.waitForDepositCompletion(configAccess.paymentProcessingTimeoutMs.toLong()),
            flow {
                // Used as an expression, so the onSuccess and onFailure chain below applies to the
                // result of either branch.
                when (trustlyDeposit) {
                    is TrustlyDepositModel.SavedTrustly -> {
                        walletDataSource.requestDepositV2(
                            amount = trustlyDeposit.amount.sanitizedAmount,
                            paymentBrand = PaymentBrand.TRUSTLY.brand,
                            gateway = gateway,
                            paymentOptionId = trustlyDeposit.paymentOptionId
                        ).onSuccess { request ->
                            when (request.error) {
                                // A voided request is turned into a FAILURE completion that keeps
                                // the error code, so the merge ends without waiting for the
                                // cashier. Any other error value emits nothing here, which leaves
                                // the outcome to the completion wait.
                                RequestDepositFailedReason.VOIDED.reason -> {
                                    emit(
                                        DataResult.Success(
                                            DepositCompletionDomainModel(
                                                status = DepositCompletionDomainStatus.FAILURE,
                                                errorCode = request.error
                                            )
                                        )
                                    )
                                }
                                RequestDepositFailedReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.reason -> {
                                    // The repository is told to retry the threshold before the
                                    // FAILURE completion is emitted.
                                    repository.depositThresholdRetry()
                                    emit(
                                        DataResult.Success(
                                            DepositCompletionDomainModel(
                                                status = DepositCompletionDomainStatus.FAILURE,
                                                errorCode = request.error
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                    is TrustlyDepositModel.NewTrustly -> {
                        // Emits nothing on success, so the cashier's completion status decides the
                        // outcome.
                        walletDataSource.completeTrustlyTransaction(
                            queryParams = trustlyDeposit.trustlyData,
                            type = WalletMethodType.DEPOSIT
                        )
                    }
                }.onSuccess {
                    // Success only notifies the listener, and the status still comes from the
                    // cashier wait.
                    depositSuccessListener.depositRequested(DepositResult.Success)
                }.onFailure {
                    // The empty error code becomes a null errorMessage later through ifBlank.
                    emit(
                        DataResult.Success(
                            DepositCompletionDomainModel(
                                status = DepositCompletionDomainStatus.FAILURE,
                                errorCode = ""
                            )
                        )
                    )
                }
            }
        ).firstOrNull()?.mapSuccess { depositCompletion ->
            var trustlyData: Map<String, String>? = null
            // reAuthData stays null for every status except REAUTH.
            when (depositCompletion.status) {
                DepositCompletionDomainStatus.REAUTH -> {
                    // For REAUTH the error code holds JSON rather than a message. If that JSON
                    // does not decode, kotlinx.serialization throws and the exception leaves
                    // invoke.
                    trustlyData = getTrustlyReAuthData(depositCompletion.errorCode)
                    // Overwrites any merchant reference the repository held before.
                    trustlyData["merchantReference"].let { repository.merchantReference = it }
                }
                else -> {}
            }

            TrustlyDepositResult(
                status = depositCompletion.status,
                reAuthData = trustlyData,
                errorMessage = depositCompletion.errorCode.ifBlank { null }
            )
        }?.mapError {
            // An error that arrives first is reported as PENDING. If neither flow emits anything,
            // firstOrNull gives null and the result is Error(null).
            DepositCompletionDomainStatus.PENDING
        } ?: DataResult.Error(null)
    }

    /**
     * Flattens the nested response into string pairs. A nested field uses a dotted key, as in
     * customer.name. The urlScheme entry is a fixed value, not one read from the response.
     */
    private fun getTrustlyReAuthData(rawAuthData: String): Map<String, String> {
        // ignoreUnknownKeys lets extra fields through, but a required field that is missing still
        // makes decoding throw. A new Json instance is built on every call.
        val reAuthResponse = Json { ignoreUnknownKeys = true }.decodeFromString(TrustlyReAuthResponse.serializer(), rawAuthData)

        return hashMapOf(
            "accessId" to reAuthResponse.trustlyData.accessId,
            "merchantId" to reAuthResponse.trustlyData.merchantId,
            "requestSignature" to reAuthResponse.trustlyData.requestSignature,
            "merchantReference" to reAuthResponse.trustlyData.merchantReference,
            "description" to reAuthResponse.trustlyData.description,
            "currency" to reAuthResponse.trustlyData.currency,
            "customer.name" to reAuthResponse.trustlyData.customer.name,
            "paymentType" to reAuthResponse.trustlyData.paymentType,
            "amount" to reAuthResponse.trustlyData.amount,
            "authToken" to reAuthResponse.trustlyData.authToken,
            "transactionId" to reAuthResponse.trustlyData.transactionId,
            "notificationUrl" to reAuthResponse.trustlyData.notificationUrl,
            "metadata.urlScheme" to "example.app.callback://",
            ).apply {
                // env is added only when it is present, so the map holds 13 entries without it and
                // 14 with it.
                reAuthResponse.trustlyData.env?.let { env ->
                    put("env", env)
                }
            }
    }

}
