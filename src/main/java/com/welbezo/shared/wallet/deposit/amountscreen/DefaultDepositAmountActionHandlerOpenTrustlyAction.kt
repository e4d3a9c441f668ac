/*
 * Wraps Trustly message data in an OpenTrustly action and emits it.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

internal suspend fun DefaultDepositAmountActionHandler.emitOpenTrustly(messageData: Map<String, String>) {
    emitAction(DepositAmountScreenActions.OpenTrustly(messageData))
}
