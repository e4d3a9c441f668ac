/*
 * Replaces the view state with the provider's result for this deposit method and message, marked
 * loaded.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.toLoadedViewState

internal suspend fun DefaultDepositAmountActionHandler.setTrustlyLoadedState(errMessage: String)
{
    viewStateFlow.value = provider(depositMethodId, errMessage).toLoadedViewState()
}
