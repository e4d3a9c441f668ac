/*
 * Handles a tap on a quickbet preset button by adding that preset's increment to the tapped bet's
 * wager. The handler finds the bet in the store, reads its current stake from the stake calculator
 * and writes the raised stake back. It then reports the wager edit and the position of the tapped
 * preset for tracking, and finally clears any pending stake edit. Taps that arrive while a bet is
 * being placed are dropped.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.shared.accountpreferences.TrackBetslipInteractionsUseCase
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.providers.QuickBetViewDataProvider
import com.welbezo.shared.betslip.repository.StakeEditRepository
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslipv2.repository.ActiveBetslipEventRepository
import com.welbezo.shared.core.extensions.toPrecisionFloat

class DefaultQuickbetPresetButtonTappedActionHandler(
    private val betslipItemsDomainActions: BetslipStore,
    private val wagersDomainActions: BetslipActionResult,
    private val quickBetViewDataProvider: QuickBetViewDataProvider,
    private val activeBetslipEventRepo: ActiveBetslipEventRepository,
    private val trackBetslipInteractionsUseCase: TrackBetslipInteractionsUseCase,
    private val stakeEditRepository: StakeEditRepository,
    private val trackWagerEditUseCase: TrackWagerEditUseCase,
) : QuickbetPresetButtonTappedActionHandler {

    override operator fun invoke(action: BetslipUserAction.QuickbetPresetButtonTappedAction) {
        // Returns before any state is touched when the active betslip event snapshot is
        // PlacingBet, so the stake is not changed while a placement is under way.
        if (activeBetslipEventRepo.snapshot() is BetslipEvent.PlacingBet) {
            return
        }

        // An unknown betslipId gives null, which skips the stake update, both tracking calls and
        // the clear.
        val bet = betslipItemsDomainActions.getBetById(action.betslipId)
        bet?.let { betslipItem ->
            val previousWagerValue = (wagersDomainActions as BetslipStakeCalculator).getStake(betslipId = action.betslipId).wagerAmount
            val stakeCalculator = wagersDomainActions as BetslipStakeCalculator
            // Add the preset increment on top of the current wager
            stakeCalculator.setWagerAmount(
                action.betslipId,
                stakeCalculator.getStake(action.betslipId).wagerAmount + action.incrementAmount
            )
            trackWagerEditUseCase.invoke(
                selectionId = betslipItem.betslipId,
                newWager = (action.incrementAmount + previousWagerValue).toString(),
                oldWager = previousWagerValue.toString(),
                odds = betslipItem.oddsData.americanDisplay.toString(),
                through = "increment",
                wagerType = "wager"
            )
			// Each configured increment and the tapped amount are rounded with toPrecisionFloat
			// before they are compared, so values that are equal after rounding still match. If
			// nothing matches, indexOf reports -1.
			val quickbetPrefs = quickBetViewDataProvider.incrementValues
			trackBetslipInteractionsUseCase.quickbetIncrementButtonTapped(
				quickbetPrefs.map { it.toPrecisionFloat() }.indexOf(action.incrementAmount.toFloat().toPrecisionFloat()),
				quickbetPrefs
			)
            // This runs only when the bet was found, after the preset has already set the wager.
            stakeEditRepository.clear()
        }
    }
}
