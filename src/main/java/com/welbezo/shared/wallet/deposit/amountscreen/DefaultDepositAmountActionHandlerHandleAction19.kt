package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.deposit.model.WebViewResponse
import kotlinx.serialization.json.Json

internal suspend fun DefaultDepositAmountActionHandler.handleWebViewEvent(input: DepositAmountScreenInputActions) {
    // Callers must pass a WebViewEvent. Any other input throws here, outside runCatching.
    val webViewEvent = (input as DepositAmountScreenInputActions.WebViewEvent)
    // Decode and handling failures are caught and dropped, so a bad payload shows no error and
    // changes no state.
    runCatching {
        // ignoreUnknownKeys lets the payload carry extra fields without failing the decode.
        val response = Json { ignoreUnknownKeys = true }
            .decodeFromString(WebViewResponse.serializer(), webViewEvent.payload)

        handleWebViewEventUsecase(
            response = response,
            onButtonStateChanged = { setDepositButtonState(it) },
            showError = { message, state -> showError(message, state) },
            selectedDepositType = selectedDepositType,
            selectedDepositMethodId = depositMethodId,
            finishDepositIos = { finishDepositActionIos() },
            finishDeposit = { emitAction(DepositAmountScreenActions.FinishDeposit) },
            loadDepositMethods = { loadLoadedViewState() }
        )
    }
}

private fun DefaultDepositAmountActionHandler.loadLoadedViewState() {
    provider.invoke(depositMethodId).let {
        viewStateFlow.value = it.toLoadedViewState()
    }
}
