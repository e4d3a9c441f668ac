/*
 * Emits an in-app web view action for the source URL; a null URL emits nothing.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.wallet.domain.model.DepositSourceData

internal suspend fun DefaultDepositAmountActionHandler.openInAppWebViewSource(data: DepositSourceData) {
    data.url?.apply {
        emitAction(DepositAmountScreenActions.OpenInAppWebView(url = this))
    }
}
