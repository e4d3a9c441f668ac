/*
 * Groups selection update items, each holding one bet id, into one list value.
 */
package com.welbezo.shared.cashout.domain.updates

data class CashoutSelectionUpdates(
    val items: List<CashoutSelectionUpdateItem>,
)
