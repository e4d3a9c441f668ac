/*
 * Turns a placement error reported for one bet into that bet's error state and asks for a stake
 * refresh. handleUpdate rebuilds the bet list and replaces betError only on the bet whose id
 * matches, using toBetError to map the placement error into a BetErrors value. Max-stake and
 * overask rejections also record that bet's id. The new inventory is returned together with one
 * StakeRefresh side effect listing the recorded ids.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetErrors
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

class BetErrorsUpdateDriver : BetslipUpdateDriver<BetslipUpdate.BetErrorUpdate> {
    override val deliveryUpdateType = BetslipUpdate.BetErrorUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.BetErrorUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Collects ids whose error carries a stake ceiling; it stays empty for other error kinds
        // or when no bet id matches.
        val maxStakeExceededBetIds = mutableListOf<String>()
        val mappedBets =
            currentData.bets.map { bet ->
                if (bet.id == update.betId) {
                    val errors = toBetError(update.error)
                    if (update.error is BetPlacementError.MaxStake || update.error is BetPlacementError.OveraskRejected) {
                        maxStakeExceededBetIds.add(bet.id)
                    }
                    // Only betError changes in the copy; every other field of the matched bet
                    // keeps its value.
                    when (bet) {
                        is AvailableBet.ParlayBet -> bet.copy(betError = errors)
                        is AvailableBet.StraightBet -> bet.copy(betError = errors)
                    }
                } else {
                    bet
                }
            }
        val updatedBetIds = maxStakeExceededBetIds
        // A StakeRefresh is emitted on every call, even with an empty id list; for an
        // UnavailableSelection error, betIds is empty.
        return DriverOutput(
            data = AvailableBetsInventory(bets = mappedBets),
            synchronousSideEffectUpdates =
                listOf(
                    BetslipUpdate.StakeUpdate.StakeRefresh(betIds = updatedBetIds),
                ),
        )
    }

    /**
     * Error kinds not listed here map to BetErrors.None, and an InvalidBonus with a null
     * errorReason falls back to DEFAULT_BONUS_VALIDATION_ERROR.
     */
    private fun toBetError(betPlacementError: BetPlacementError): BetErrors =
        when (betPlacementError) {
            is BetPlacementError.OveraskRejected -> BetErrors.OveraskRejected(betPlacementError.maxStake)
            is BetPlacementError.MaxStake -> BetErrors.MaxStakeError(betPlacementError.maxStake)
            is BetPlacementError.MaxBetLimit -> BetErrors.MaxBetError
            is BetPlacementError.InvalidBonusRequirements -> BetErrors.InvalidBonusRequirement
            is BetPlacementError.InvalidBonus ->
                BetErrors.InvalidBonus(
                    betPlacementError.errorReason ?: DEFAULT_BONUS_VALIDATION_ERROR,
                )
            is BetPlacementError.UnavailableSelection -> BetErrors.UnavailableSelection
            else -> BetErrors.None
        }

    companion object {
        const val DEFAULT_BONUS_VALIDATION_ERROR =
            "Bonus applied to this bet may have " +
                "expired or already been used. If you think that is incorrect," +
                " please contact customer support."
    }
}
