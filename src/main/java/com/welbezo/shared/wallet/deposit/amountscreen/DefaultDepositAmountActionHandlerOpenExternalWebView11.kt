/*
 * Stores the merchant reference, or an empty string when it is absent, then emits an external web
 * view action only when a URL exists.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.wallet.domain.model.DepositSourceData

internal suspend fun DefaultDepositAmountActionHandler.openExternalWebViewSource(data: DepositSourceData) {
    dataRepository.merchantRefNumber = data.merchantRef ?: ""

    data.url?.apply {
        emitAction(DepositAmountScreenActions.OpenExternalWebView(url = this))
    }
}
