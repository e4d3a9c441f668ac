/*
 * Applies an odds-change update to the stored bets, returning the new inventory plus follow-up
 * updates. getNewOdds first derives the change state and then the acceptance, because acceptance
 * depends on that state. Each matched bet with a non-zero wager is recorded while mapping, and
 * those ids become a single StakeRefresh follow-up.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.OddsUpdateItem
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlin.reflect.KClass

internal class OddsUpdateDriver(
    private val getOddsChange: GetOddsChangeStateUseCase = GetOddsChangeStateUseCase.default,
    private val getOddsChangeAcceptanceUseCase: GetOddsChangeAcceptanceUseCase = GetOddsChangeAcceptanceUseCase.default
) : BetslipUpdateDriver<BetslipUpdate.OddsChange> {
    override val deliveryUpdateType: KClass<BetslipUpdate.OddsChange> = BetslipUpdate.OddsChange::class

    override fun handleUpdate(
        update: BetslipUpdate.OddsChange,
        currentData: AvailableBetsInventory
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Filled as a side effect inside the map below and read only after it finishes, so it
        // holds every matched bet with a non-zero wager.
        val stakeUpdatesBlacklist = arrayListOf<String>()
        // For each bet, find takes the first update item with the same id, so later duplicates are
        // ignored. Bets with no matching item stay unchanged.
        currentData.copy(
            bets = currentData.bets.map { currentBet ->
                update.updates.find { it.id == currentBet.id }?.let { updateItem ->
                    if (currentBet.betStake.wager != 0.0) stakeUpdatesBlacklist.add(currentBet.id)
                    when (currentBet) {
                        is AvailableBet.ParlayBet -> {
                            val newOdds = getNewOdds(currentBet, updateItem)

                            // A null offer id in the update keeps the bet's existing one.
                            currentBet.copy(
                                betslipOfferId = updateItem.betslipOfferId ?: currentBet.betslipOfferId,
                                odds = newOdds
                            )
                        }

                        is AvailableBet.StraightBet -> {
                            val newOdds = getNewOdds(currentBet, updateItem)

                            currentBet.copy(
                                betslipOfferId = updateItem.betslipOfferId ?: currentBet.betslipOfferId,
                                odds = newOdds
                            )
                        }
                    }
                } ?: currentBet
            }
        ).let { updatedBet ->
            val followUpList = if (stakeUpdatesBlacklist.isNotEmpty()) listOf<BetslipUpdate>(BetslipUpdate.StakeUpdate.StakeRefresh(stakeUpdatesBlacklist))
            else emptyList()
            // The follow-up list is empty when no matched bet had a wager, so no stake refresh is
            // issued.
            return DriverOutput(updatedBet, followUpList)
        }
    }

    private fun getNewOdds(currentBet: AvailableBet, updateItem: OddsUpdateItem): BetSlipOdds {
        // The change state must come first, because acceptance reads it. For example, odds 2.0 →
        // 2.5 give Increased, and with a wager of 10 that becomes NeedsAcceptance. The derived
        // states then overwrite those carried by the update's odds.
        val newChangeState = getOddsChange(currentBet.odds.oddsChangeState, currentBet.odds, updateItem.odds)
        val changeAcceptance = getOddsChangeAcceptanceUseCase(currentBet.betStake, currentBet.odds.acceptance, newChangeState)

        return updateItem.odds.copy(oddsChangeState = newChangeState, acceptance = changeAcceptance)
    }
}
