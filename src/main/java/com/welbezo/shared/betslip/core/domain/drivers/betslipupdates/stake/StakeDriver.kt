/*
 * Applies stake edits to bets held in a betslip inventory. handleUpdate picks the bets whose ids
 * appear in the update, recomputes each one through the private updateStake overloads, and puts
 * the results back into the full list in their original order. The per-bet path decides whether
 * the wager or the to-win amount is the input, derives the other through StakeCalculator, fills
 * originalToWin only for boosted bets, and then recomputes the stake state with
 * GetBetStakeStateUseCase. Wager and to-win edits also report an analytics event for each edited
 * bet.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.stake

import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedThrough
import com.welbezo.shared.betslip.core.domain.analytics.WagerEditedType
import com.welbezo.shared.betslip.core.domain.analytics.models.WagerEditedAnalyticsInput
import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.asDriverOutput
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableBet.ParlayBet
import com.welbezo.shared.betslip.core.domain.models.AvailableBet.StraightBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger

class StakeDriver(
    private val stakeCalculator: StakeCalculator,
    private val availableBetsPersistence: AvailableBetsPersistence,
    private val analyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val getBetStakeStateUseCase: GetBetStakeStateUseCase = GetBetStakeStateUseCase.default,
) : BetslipUpdateDriver<BetslipUpdate.StakeUpdate> {

    override val deliveryUpdateType = BetslipUpdate.StakeUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.StakeUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // The filter keeps inventory order. If no bet id matches, takeIf yields null and the elvis
        // branch returns the inventory unchanged, so an update with unknown ids is a no-op.
        return currentData.bets
            .filter { bet -> update.betIds.contains(bet.id) }
            .takeIf { it.isNotEmpty() }
            ?.map { bet -> updateStake(bet, update) }
            ?.let { betsToUpdate ->
                val updatedBets = currentData.bets.map { bet ->
                    val updateBet = betsToUpdate.find { it.id == bet.id }
                    // Bets not named in the update pass through untouched. If ids repeat in the
                    // inventory, find returns the first updated bet with that id.
                    updateBet ?: bet
                }
                currentData.copy(bets = updatedBets).asDriverOutput()
            } ?: currentData.asDriverOutput()
    }

    private fun updateStake(
        availableBet: AvailableBet,
        update: BetslipUpdate.StakeUpdate,
    ): AvailableBet {
        // This is captured before any change, so it holds the pre-edit wager. Analytics receives
        // it as oldStake.
        var originalToWin = availableBet.betStake.wager
        val updatedBet = when (update) {
            is BetslipUpdate.StakeUpdate.WagerUpdate -> {
                val newWager = when (update.data.type) {
                    // INCREMENT adds to the current wager: a wager of 10.0 with an amount of 5.0
                    // gives 15.0. SET replaces the wager outright.
                    StakeUpdateType.INCREMENT -> availableBet.betStake.wager + update.data.amount
                    StakeUpdateType.SET -> update.data.amount
                }
                // The to-win amount is computed with the boost included. originalToWin is the
                // unboosted win for the same wager and stays null when the bet has no boost.
                updateStake(
                    availableBet = availableBet,
                    wager = newWager,
                    toWin = newWager.getWin(availableBet),
                    originalToWin = if (availableBet.boostPercentage != null) newWager.getOriginalToWin(availableBet) else null,
                )
                    .let {
                        // Analytics sees the bet after its stake is recomputed but before any odds
                        // reset below.
                        analyticsDelegate.wagerEdited(
                            WagerEditedAnalyticsInput(
                                bet = it,
                                oldStake = originalToWin,
                                wagerEditedThrough = if (update.data.type == StakeUpdateType.INCREMENT) WagerEditedThrough.Increment else WagerEditedThrough.Keyboard,
                                wagerType = WagerEditedType.Wager,
                            ),
                        )
                        // Only a wager edit that lands exactly on 0.0 clears the odds state and
                        // acceptance. For any other value the recomputed bet is returned as is.
                        if (newWager == 0.0) resetOddsStateAndAcceptance(it) else it
                    }
            }

            is BetslipUpdate.StakeUpdate.ToWinUpdate -> {
                // This mirrors the wager branch but edits to-win. INCREMENT adds the amount to the
                // current to-win and SET replaces it.
                val newToWin = when (update.data.type) {
                    StakeUpdateType.INCREMENT -> update.data.amount + availableBet.betStake.toWin
                    StakeUpdateType.SET -> update.data.amount
                }
                // The wager is worked backwards from the requested to-win, using the bet's odds
                // and boost.
                val newWager = newToWin.getWager(availableBet)
                updateStake(
                    availableBet = availableBet,
                    wager = newWager,
                    toWin = newToWin,
                    originalToWin = if (availableBet.boostPercentage != null) newWager.getOriginalToWin(availableBet) else null,
                )
                    .also {
                        // also returns the updated bet unchanged, so this branch's result is the
                        // recomputed bet with no odds reset.
                        analyticsDelegate.wagerEdited(
                            WagerEditedAnalyticsInput(
                                bet = it,
                                oldStake = originalToWin,
                                wagerEditedThrough = if (update.data.type == StakeUpdateType.INCREMENT) WagerEditedThrough.Increment else WagerEditedThrough.Keyboard,
                                wagerType = WagerEditedType.ToWin,
                            ),
                        )
                    }
            }

            is BetslipUpdate.StakeUpdate.StakeRefresh -> {
                // The wager is kept and to-win and originalToWin are re-derived from the bet's
                // current odds and boost. No analytics event is sent for a refresh.
                updateStake(
                    availableBet = availableBet,
                    wager = availableBet.betStake.wager,
                    toWin = availableBet.betStake.wager.getWin(availableBet),
                    originalToWin = if (availableBet.boostPercentage != null) availableBet.betStake.wager.getOriginalToWin(
                        availableBet,
                    ) else null,
                )
            }
        }

        // The log runs once for each bet passed to updateStake.
        BetsLogger.log("Updated bet: $updatedBet")
        BetsLogger.log("Update: $update")

        return updatedBet
    }

    /**
     * The two branches are identical, but each needs its own typed copy. The state is computed
     * from a temporary bet that already carries the new stake, so the use case judges the new
     * wager and to-win, not the old ones.
     */
    private fun updateStake(
        availableBet: AvailableBet,
        wager: Double,
        toWin: Double,
        originalToWin: Double?,
    ) = when (availableBet) {
        is StraightBet -> {
            availableBet.copy(
                betStake = availableBet.betStake.copy(
                    wager = wager,
                    toWin = toWin,
                    originalToWin = originalToWin,
                ).let {
                    it.copy(
                        state = getBetStakeStateUseCase(
                            availableBet.copy(
                                betStake = it,
                            ),
                        ),
                    )
                },
            )
        }

        is ParlayBet -> {
            availableBet.copy(
                betStake = availableBet.betStake.copy(
                    wager = wager,
                    toWin = toWin,
                    originalToWin = originalToWin,
                ).let {
                    it.copy(
                        state = getBetStakeStateUseCase(
                            availableBet.copy(
                                betStake = it,
                            ),
                        ),
                    )
                },
            )
        }
    }

    // Win amount without the boost applied
    private fun Double.getOriginalToWin(availableBet: AvailableBet) =
        stakeCalculator.calculateWinAmount(
            oddsDecimal = availableBet.odds.decimal,
            wagerAmount = this,
        )

    /**
     * This is the inverse of getWin. It turns a to-win amount into the wager needed at the bet's
     * decimal odds, with the boost taken into account.
     */
    private fun Double.getWager(availableBet: AvailableBet) =
        stakeCalculator.calculateWagerAmount(
            oddsDecimal = availableBet.odds.decimal,
            toWinAmount = this,
            boostPercentage = availableBet.boostPercentage,
        )

    /**
     * This is the boosted win for this wager. getOriginalToWin makes the same call without the
     * boostPercentage argument.
     */
    private fun Double.getWin(availableBet: AvailableBet) =
        stakeCalculator.calculateWinAmount(
            oddsDecimal = availableBet.odds.decimal,
            wagerAmount = this,
            boostPercentage = availableBet.boostPercentage,
        )

    /**
     * Only the odds object changes and the stake is left as it is. The split by type is again
     * needed for the typed copy.
     */
    private fun resetOddsStateAndAcceptance(availableBet: AvailableBet) = when (availableBet) {
        is StraightBet -> {
            availableBet.copy(
                odds = availableBet.odds.resetStateAndAcceptance(),
            )
        }

        is ParlayBet -> {
            availableBet.copy(
                odds = availableBet.odds.resetStateAndAcceptance(),
            )
        }
    }
}
