/*
 * Failure callback that rebuilds amount view data from the handler's current amount and the fixed
 * message, then publishes it as loaded view state.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState

/** Shows the amount view again with the error message. */
internal class InitNewTrustlyBankFailureHandler(
    private val handler: DefaultWithdrawalActionHandler,
    private val errorMessage: String,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(error: Unit) {
        val vd = handler.amountProvider(handler.amount, errorMessage)
        handler.viewStateFlow.value = vd.toLoadedViewState()
    }
}
