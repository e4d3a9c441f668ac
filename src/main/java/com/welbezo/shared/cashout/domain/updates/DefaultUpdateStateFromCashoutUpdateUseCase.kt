/*
 * Applies each cashout update item to the cashout state management by matching its subtype, making
 * one state-management call keyed by the item's bet id.
 */
package com.welbezo.shared.cashout.domain.updates

import com.welbezo.shared.cashout.domain.repository.CashoutStateManagement

internal class DefaultUpdateStateFromCashoutUpdateUseCase(
    private val stateManagement: CashoutStateManagement
) : UpdateStateFromCashoutUpdateUseCase {

    /**
     * This will send the update to the state management.
     */
    override fun invoke(update: CashoutUpdateItem) {
        // A when used as a statement, so an item matching none of these branches changes no state.
        when (update) {
            is CashoutUpdateItem.CashoutAvailable -> {
                // Only the available case passes a price along with the bet id.
                stateManagement.setAvailable(update.betId, update.newPrice)
            }
            is CashoutUpdateItem.CashoutLoading -> {
                stateManagement.setLoading(update.betId)
            }
            is CashoutUpdateItem.CashoutSuspended -> {
                stateManagement.suspend(update.betId)
            }
            is CashoutUpdateItem.CashoutUnavailable -> {
                stateManagement.setUnavailable(update.betId)
            }
            is CashoutUpdateItem.CashoutIneligible -> {
                stateManagement.setIneligible(update.betId)
            }
        }
    }
}
