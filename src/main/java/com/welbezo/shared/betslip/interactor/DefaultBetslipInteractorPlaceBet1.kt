/*
 * Places the bets held in the betslip flow state and turns the wager result into betslip events.
 * For a quick bet, singles and parlays are narrowed to items matching the tab's selection id. The
 * interactor's current tab then picks one of two placeBet calls. Success and pending results both
 * stage a placement card. Success also emits a success event, sets the open bets sort type and
 * clears the stake edits.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.wager.domain.models.WagerResult

internal class DefaultBetslipInteractorPlaceBet1(
    private val interactor: DefaultBetslipInteractor,
    private val isQuickBetBtn: Boolean
) {
    suspend operator fun invoke() {
        interactor.logbook.d { "_betslipEvents -- PlacingBet" }
        val (singlesData, parlaysData, teasersData, tab) = interactor.betslipFlowUseCase.state
        // A quick bet places only the single whose selection id equals the tab's selection id.
        // Otherwise every single is placed.
        val singleSelections = if (isQuickBetBtn) {
            singlesData.selections.filter { it.selection.id == tab?.selectionId }
        } else {
            singlesData.selections
        }
        val parlays = if (isQuickBetBtn) {
            parlaysData.parlays.filter {
                it.id == tab?.selectionId
            }
        } else {
            parlaysData.parlays
        }
        val currentTab = interactor._currentTab.value
        // Any tab other than 0 sends teasers instead of parlays and passes no quick-bet flag. In
        // both branches a missing wallet balance is sent as 0.0.
        val placedBet = if (currentTab != 0)
            interactor.wagerDomainActions.placeBet(
                straights = singleSelections,
                teasers = teasersData.teasers,
                playableBalance = interactor.walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance
                    ?: 0.0
            )
        else {
            interactor.wagerDomainActions.placeBet(
                straights = singleSelections,
                parlays = parlays,
                isQuickBet = isQuickBetBtn,
                playableBalance = interactor.walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance
                    ?: 0.0
            )
        }
        when (placedBet) {
            is WagerResult.Success -> {
                interactor.stageBetPlacementCardUseCase(placedBet.bets)
                interactor._betslipEvents.value = BetslipEvent.BetPlacementSuccess()
                interactor.myBetsDomainActions.setOpenBetsSortType()
                interactor.stakeEditRepository.clear()
            }

            is WagerResult.Pending -> {
                interactor.stageBetPlacementCardUseCase(placedBet.bets)

            }

            is WagerResult.Failed -> {
                interactor.logbook.d { "Failed Bet Placement" }
                interactor._betslipEvents.value = BetslipEvent.None
            }

            else -> interactor._betslipEvents.value = BetslipEvent.BetPlacementFailed()
        }
    }
}
