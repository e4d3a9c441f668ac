/*
 * Wraps a DefaultWithdrawalActionHandler as a one-argument function; invoking it passes the
 * WithdrawalScreenInputActions to that handler's handleAction.
 */
package com.welbezo.shared.wallet.withdrawal

import kotlin.jvm.internal.FunctionReference

/**
 * The receiver must be a DefaultWithdrawalActionHandler, or the cast in invoke fails.
 */
private class HandleActionFunctionReference(
    receiver: Any,
) : FunctionReference(1, receiver, DefaultWithdrawalActionHandler::class.java, "handleAction", "handleAction(Lcom/welbezo/shared/wallet/withdrawal/WithdrawalScreenInputActions;)V", 0),
    (WithdrawalScreenInputActions) -> Any? {
    override fun invoke(p0: WithdrawalScreenInputActions): Unit {
        ((this.boundReceiver) as DefaultWithdrawalActionHandler).handleAction(p0)
    }
}
