/*
 * Replaces the status of the bet matching an incoming status update and leaves every other bet as
 * it was. handleUpdate copies the inventory with a remapped bet list, so fields other than bets
 * are kept, and wraps the result with asDriverOutput. The updateStatus extension does the per-bet
 * copy for both bet subtypes.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.asDriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

/**
 * Updates a bets status, e.g. [AvailableBet.updateStatus] for a [BetslipUpdate.BetStatusUpdate]
 */
class BetStatusDriver : BetslipUpdateDriver<BetslipUpdate.BetStatusUpdate> {
    override val deliveryUpdateType = BetslipUpdate.BetStatusUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.BetStatusUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> =
        currentData
            .copy(
                bets =
                    currentData.bets.map { bet ->
                        if (update.betId == bet.id) {
                            // If several bets share the id, each gets the new status; if none
                            // matches, the list comes back with the same contents.
                            bet.updateStatus(update.status)
                        } else {
                            bet
                        }
                    },
            ).asDriverOutput()
}

/**
 * Copy of the bet with only its status replaced; copy is declared per subtype.
 */
internal fun AvailableBet.updateStatus(status: BetStatus): AvailableBet =
    when (this) {
        is AvailableBet.StraightBet -> copy(status = status)
        is AvailableBet.ParlayBet -> copy(status = status)
    }
