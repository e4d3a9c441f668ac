/*
 * Callback that CashoutSuccessListener invokes with each cashout result.
 */
package com.welbezo.shared.core.cashout

interface CashoutSuccessDelegate {
    operator fun invoke(update: CashoutResult)
}
