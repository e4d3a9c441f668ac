/*
 * Copies the betslip state reported by an update into the inventory without touching its bets.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.asDriverOutput
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

/**
 * Applies the state of an incoming [BetslipUpdate.BetslipStateUpdate] to the inventory
 */
internal class BetslipSocketStatusUpdateDriver :
    BetslipUpdateDriver<BetslipUpdate.BetslipStateUpdate> {
    override val deliveryUpdateType = BetslipUpdate.BetslipStateUpdate::class

    /**
     * The return type is inferred from asDriverOutput, and only the state field differs from
     * currentData.
     */
    override fun handleUpdate(
        update: BetslipUpdate.BetslipStateUpdate,
        currentData: AvailableBetsInventory,
    ) = currentData
        .copy(
            state = update.state,
        ).asDriverOutput()
}
