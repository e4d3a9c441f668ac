package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState

/** A new Trustly bank payment is ready: the amount view is shown again, with the caller's message. */
internal class InitNewTrustlyBankSuccess(
    private val handler: DefaultWithdrawalActionHandler,
    private val errorMessage: String,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        handler.viewStateFlow.value = handler.amountProvider(handler.amount, errorMessage).toLoadedViewState()
    }
}
