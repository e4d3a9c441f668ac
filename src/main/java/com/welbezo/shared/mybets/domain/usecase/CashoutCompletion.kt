/*
 * Lists three cashout outcomes: none, success, or failure with a reason string.
 */
package com.welbezo.shared.mybets.domain.usecase

sealed class CashoutCompletion {

    object None: CashoutCompletion()
    object Successful: CashoutCompletion()
    data class Failed(val reason: String): CashoutCompletion()
}
