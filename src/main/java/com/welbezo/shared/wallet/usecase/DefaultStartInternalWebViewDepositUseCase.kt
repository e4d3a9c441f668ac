/*
 * Starts an in-app webview deposit. It marks the deposit button as loading, then launches a
 * coroutine on the caller's scope that requests deposit data for the sanitized amount, brand and
 * option id. On success it stores the merchant reference, builds a payload from that data and the
 * user's profile, encodes it as JSON and passes the string to action. On failure it records a
 * failed deposit for analytics and calls showError with the button set back to ACTIVE. The method
 * returns right after launching, so all results arrive through the callbacks.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.extensions.extractCardZip
import com.welbezo.shared.core.extensions.removeCurrencyCharacters
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WebviewRequestPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class DefaultStartInternalWebViewDepositUseCase(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val logbook: Logbook,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
): StartInternalWebViewDepositUseCase {
    override operator fun invoke(brand: PaymentBrand, id: String, showError: (String,ButtonState) -> Unit, scope: CoroutineScope, action: (String) -> Unit,
                                 setDepositButtonState: (ButtonState) -> Unit
    ) {
        // The type is resolved before launching so the failure branch can report it. If neither a
        // saved method nor an enum entry has this id, analytics gets UNKNOWN.
        val method = actions.getSavedDepositMethods().firstOrNull { it.id == id }
        // Not a saved method: fall back to the payment method type with this id
        val type = method?.type ?: PaymentMethodType.entries.firstOrNull { it.id == id }
        // This runs synchronously, before any network work. Afterwards, only the failure branch
        // passes a new state, ACTIVE, through showError.
        setDepositButtonState(ButtonState.LOADING)
        scope.launch {
            val result = actions.getDepositData(
                amount = dataRepository.depositAmount.sanitizedAmount,
                paymentBrand = brand.brand,
                paymentOptionID = id
            )

            result.onSuccess { data ->
                dataRepository.merchantRefNumber = data.merchantRef ?: ""

                // When getProfileData returns null, payload is null. The nullable serializer then
                // encodes it as the JSON literal null, and action is still called with that
                // string.
                val payload = actions.getProfileData()?.let { userData ->
                    WebviewRequestPayload(
                        merchantRefNum = data.merchantRef ?: "",
                        singleUseCustomerToken = data.singleUseCustomerToken ?: "",
                        paymentTokenFrom = data.paymentTokenFrom ?: "",
                        amount = dataRepository.depositAmount.removeCurrencyCharacters().toIntOrNull() ?: 0,
                        profile = userData,
                        cardZip = data.formFieldsPrefill?.extractCardZip() ?: ""
                    )
                }

                val payloadString = Json.encodeToString(
                    WebviewRequestPayload.serializer().nullable,
                    payload
                )

                logbook.d {
                    "Payload to webview is ready"
                }

                action(payloadString)
            }.onFailure {
                val errorMessage = "get deposit data failed. PaymentType: ${brand.brand}"
                // The analytics amount uses the same sanitizedAmount as the request. The reason
                // text embeds the brand for context.
                walletAnalyticDomainActions.trackDepositResult(result = false, reason = errorMessage, depositMethodId = id, type = type ?: PaymentMethodType.UNKNOWN, depositAmount = dataRepository.depositAmount.sanitizedAmount)
                showError(it, ButtonState.ACTIVE)
            }
        }
    }
}
