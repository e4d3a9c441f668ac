/*
 * Passes one cashout result to every delegate, in list order.
 */
package com.welbezo.shared.core.cashout

class CashoutSuccessListener(
    private val delegates: List<CashoutSuccessDelegate>,
) {
    fun cashoutSucceeded(cashout: CashoutResult) {
        delegates.forEach {
            it(cashout)
        }
    }
}
