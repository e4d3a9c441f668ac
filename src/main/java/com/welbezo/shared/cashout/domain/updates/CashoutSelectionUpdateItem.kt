/*
 * Wraps a single bet id as one entry in a selection update list.
 */
package com.welbezo.shared.cashout.domain.updates

data class CashoutSelectionUpdateItem(
    val betId: String,
)
