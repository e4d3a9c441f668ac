/*
 * A titled card that groups the balance entries shown together.
 */
package com.welbezo.shared.pbmigration.model

data class CashBalanceCardViewData(
    val title: String,
    val balances: List<Balance>,
)
