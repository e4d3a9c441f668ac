/*
 * Carries a categorised cashout failure, attached optionally to state data and update requests.
 */
package com.welbezo.shared.cashout.domain.repository

data class CashoutError(
    val type: CashoutErrorType,
)
