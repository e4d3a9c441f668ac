/*
 * Picks one BetWagerStatus for the betslip from its bets and the latest wager status. invoke
 * narrows the bets to those with non-empty wagers, and from those to bets whose stake is Filled.
 * It then tests conditions in a fixed priority: min stake, closed, suspended, odds needing
 * acceptance, overask with max stake, max stake, unavailable selection, then valid or empty. An
 * earlier branch hides every later one, so a bet at the min limit outranks a closed bet elsewhere
 * on the slip.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetErrors
import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.UserBetErrorStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus
import com.welbezo.shared.betslip.core.domain.operator.WagerErrorSource
import com.welbezo.shared.betslip.core.domain.operator.withNonEmptyWagers

class DefaultWagerValidationForBetStatusUseCase : WagerValidationForBetStatusUseCase {
    private fun hasMaxWagerError(bet: AvailableBet): Boolean = bet.betStake.state is BetStakeState.MaxLimit

    private fun hasMinWagerError(bet: AvailableBet): Boolean = bet.betStake.state is BetStakeState.MinLimit

    /**
     * Only Filled stakes are valid, so bets at either limit never reach the closed, suspended or
     * odds checks.
     */
    private fun isValidWager(bet: AvailableBet): Boolean = bet.betStake.state == BetStakeState.Filled

    override fun invoke(bets: List<AvailableBet>, wagerStatus: WagerStatus): BetWagerStatus {
        val nonEmptyWagers = bets.filter(AvailableBet::withNonEmptyWagers)
        val validWagers =
            nonEmptyWagers
                .filter(::isValidWager)
        val closedBets = validWagers.filter { it.status == BetStatus.CLOSED }
        val suspendedBets = validWagers.filter { it.status == BetStatus.SUSPENDED }
        val requiresAcceptedBets =
            validWagers
                .filter { it.odds.acceptance == BetOddsAcceptanceState.NeedsAcceptance }
        val hasNoClosedBets = closedBets.isEmpty()
        val hasNoSuspendedBets = suspendedBets.isEmpty()
        val hasNoRequiresOddsAcceptance = requiresAcceptedBets.isEmpty()
        val hasMinError = nonEmptyWagers.any(::hasMinWagerError)
        val hasMaxError = nonEmptyWagers.any(::hasMaxWagerError)
        // Empty unless the status is Status carrying an Errors value; it is read only to date a
        // needed odds acceptance.
        val errors =
            (wagerStatus as? WagerStatus.Status)
                ?.errors
                ?.let {
                    (it as? UserBetErrorStatus.Errors)?.errors
                }.orEmpty()

        // Counts every bet, including ones without a wager, unlike the source checks in the closed
        // and suspended branches.
        val hasUnavailableSelectionError =
            bets.count { it.betError is BetErrors.UnavailableSelection } > 0

        val hasOveraskError = bets.any { it.betError is BetErrors.OveraskRejected }
        return when {
            // The result lists only bets with wagers whose stake is at the min limit.
            hasMinError ->
                BetWagerStatus.MinStakeFailure(nonEmptyWagers.filter(::hasMinWagerError))

            // Source is POST_BET when any bet with a wager reports UnavailableSelection, else
            // PRE_BET; the result carries all Filled bets, not just the closed ones.
            !hasNoClosedBets -> {
                val source =
                    if (nonEmptyWagers.any { it.betError is BetErrors.UnavailableSelection }) {
                        WagerErrorSource.POST_BET
                    } else {
                        WagerErrorSource.PRE_BET
                    }
                BetWagerStatus.ClosedBets(betsWithWagers = validWagers, wagerErrorSource = source)
            }

            !hasNoSuspendedBets -> {
                val source =
                    if (nonEmptyWagers.any { it.betError is BetErrors.UnavailableSelection }) {
                        WagerErrorSource.POST_BET
                    } else {
                        WagerErrorSource.PRE_BET
                    }
                BetWagerStatus.SuspendedBets(
                    betsWithWagers = validWagers,
                    wagerErrorSource = source,
                )
            }

            // Here the source depends on placement errors, not on per-bet errors as in the two
            // branches above.
            !hasNoRequiresOddsAcceptance -> {
                // check if the placement error is an odds change placement error
                val source =
                    if (errors.any { it.placementError is BetPlacementError.OddsChanged }) {
                        WagerErrorSource.POST_BET
                    } else {
                        WagerErrorSource.PRE_BET
                    }
                BetWagerStatus.RequiresOddsAcceptance(
                    betsWithWagers = validWagers,
                    wagerErrorSource = source,
                )
            }

            // Returns the bets at the max stake limit, taken from all bets, not the bets carrying
            // the overask error; it holds while a wager is over the max the review took.
            hasOveraskError && bets.any(::hasMaxWagerError) -> BetWagerStatus.OveraskFailure(bets.filter(::hasMaxWagerError))

            // Reached when there is no overask error, or no bet is at max; lists bets with wagers
            // at the max limit.
            hasMaxError -> BetWagerStatus.MaxStakeFailure(nonEmptyWagers.filter(::hasMaxWagerError))
            hasUnavailableSelectionError -> BetWagerStatus.UnavailableSelection(betsWithWagers = validWagers)

            // With no Filled stake and no error branch matched, the slip counts as empty.
            validWagers.isNotEmpty() -> BetWagerStatus.ValidWagers(validWagers)
            else -> BetWagerStatus.EmptyWagers()
        }
    }
}
