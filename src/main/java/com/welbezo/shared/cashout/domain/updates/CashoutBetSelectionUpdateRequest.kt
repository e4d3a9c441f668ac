/*
 * Carries one bet id with the event, market and selection ids tied to it.
 */
package com.welbezo.shared.cashout.domain.updates

data class CashoutBetSelectionUpdateRequest(
    val betId: String,
    val eventIds: List<String>,
    val marketIds: List<String>,
    val selectionIds: List<String>,
)
