/*
 * Sealed cashout result whose only subtype is Success.
 */
package com.welbezo.shared.core.cashout

sealed class CashoutResult {
    class Success : CashoutResult()
}
