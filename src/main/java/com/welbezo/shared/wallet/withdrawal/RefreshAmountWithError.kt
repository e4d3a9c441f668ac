/*
 * Rebuilds the amount screen for the current amount with the given error and publishes it as
 * loaded.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState

private fun DefaultWithdrawalActionHandler.refreshAmountWithError(errorMessage: String?) {
    val data = amountProvider.invoke(amount, errorMessage)
    viewStateFlow.value = data.toLoadedViewState()
}
