/*
 * Wraps a string map in an OpenTrustly screen action and emits it through the handler.
 */
package com.welbezo.shared.wallet.withdrawal

private fun DefaultWithdrawalActionHandler.emitOpenTrustlyAction(data: Map<String, String>) {
    emitAction(WithdrawalScreenActions.OpenTrustly(data))
}
