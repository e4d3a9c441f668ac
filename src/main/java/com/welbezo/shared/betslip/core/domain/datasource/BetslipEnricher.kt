/*
 * Contract for adding a selection to the betslip by its ids and optional price, with the resulting
 * item passed to a callback.
 */
package com.welbezo.shared.betslip.core.domain.datasource

public interface BetslipEnricher {
    public suspend fun  addToBetslip(
            selectionId: String,
            marketId: String,
            eventId: String,
            decimalPrice: Double?,
            addDelegate: (BetslipAddedItemData) -> Unit
    )

    public fun setDebugMode(debugMode: Boolean, eventId: String)
}
