/*
 * Holds one betslip selection: display names, event, market and selection ids, starting state,
 * odds, market type and the full event.
 */
package com.welbezo.shared.betslipdatasource.domain.model

data class DomainBetslipDataItem(
    val eventName: String,
    val marketName: String,
    val selectionTitle: String,
    val eventId: Long,
    val initialState: DomainBetslipItemState,
    val marketId: Long,
    val selectionId: Int,
    val odds: DomainBetslipItemOdds,
    val marketType: String,
    val event: DomainBetslipEvent,
)
