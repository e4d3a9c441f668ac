/*
 * Marks the odds of selected bets as accepted. Each bet whose id is in the update's betIds is
 * replaced by a copy whose odds acceptance is Accepted, and every other bet is kept as it is. The
 * rebuilt inventory goes back through asDriverOutput.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlin.reflect.KClass

class AcceptOddsDriver : BetslipUpdateDriver<BetslipUpdate.AcceptOdds> {
    override val deliveryUpdateType: KClass<BetslipUpdate.AcceptOdds> = BetslipUpdate.AcceptOdds::class

    override fun handleUpdate(
        update: BetslipUpdate.AcceptOdds,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        return currentData.copy(
            bets = currentData.bets.map { bet ->
                bet.takeIf { it.id in update.betIds }
                    ?.let {
                        // Both branches do the same thing. The when is still needed because copy
                        // is called on the concrete subtype. Since the when is used as a value
                        // without an else branch, a new AvailableBet subtype will not compile
                        // until a branch is added for it.
                        when (it) {
                            is AvailableBet.ParlayBet -> it.copy(
                                odds = it.odds.copy(
                                    acceptance = BetOddsAcceptanceState.Accepted,
                                ),
                            )

                            is AvailableBet.StraightBet -> it.copy(
                                odds = it.odds.copy(
                                    acceptance = BetOddsAcceptanceState.Accepted,
                                ),
                            )
                        }
                    }
                    ?: bet
            },
        ).asDriverOutput()
    }
}
