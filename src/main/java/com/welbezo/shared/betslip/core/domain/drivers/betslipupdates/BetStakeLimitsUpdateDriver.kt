/*
 * Applies new stake limits to the bet whose id equals the update's betId. handleUpdate first
 * normalises the limits, so a null or non-positive min or max becomes null. It then maps the bets
 * and replaces a matching straight or parlay bet with a copy whose betStake carries those limits.
 * Other bets and the other inventory fields stay as they were.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStakeLimits
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlin.reflect.KClass

class BetStakeLimitsUpdateDriver : BetslipUpdateDriver<BetslipUpdate.BetStakeLimitsUpdate> {
    override val deliveryUpdateType: KClass<BetslipUpdate.BetStakeLimitsUpdate> = BetslipUpdate.BetStakeLimitsUpdate::class

    /**
     * There are two overloads because copy must be called on the concrete type. They differ only
     * in their receiver and return type.
     */
    private fun AvailableBet.StraightBet.modifyLimits(stakeLimits: BetStakeLimits): AvailableBet.StraightBet {
        return this.copy(
            betStake = this.betStake.copy(
                stakeLimits = stakeLimits,
            ),
        )
    }

    private fun AvailableBet.ParlayBet.modifyLimits(stakeLimits: BetStakeLimits): AvailableBet.ParlayBet {
        return this.copy(
            betStake = this.betStake.copy(
                stakeLimits = stakeLimits,
            ),
        )
    }

    /**
     * For example, min 0 and max 50 become min null and max 50. A null min stays null because the
     * inner let yields null and the elvis turns that into false.
     */
    override fun handleUpdate(
        update: BetslipUpdate.BetStakeLimitsUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Non-positive limits are treated as absent
        val updatedLimits = update.stakeLimits
            .copy(
                min = update.stakeLimits.min.takeIf { it?.let { min -> min > 0 } ?: false },
                max = update.stakeLimits.max.takeIf { it?.let { max -> max > 0 } ?: false },
            )

        // If no bet has the given id, the bets come back unchanged.
        return currentData.copy(
            bets = currentData.bets.map { bet ->
                when (bet) {
                    is AvailableBet.StraightBet -> bet.takeIf { it.id == update.betId }
                        ?.modifyLimits(updatedLimits)
                        ?: bet

                    is AvailableBet.ParlayBet -> bet.takeIf { it.id == update.betId }
                        ?.modifyLimits(updatedLimits)
                        ?: bet
                }
            },
        ).asDriverOutput()
    }
}
