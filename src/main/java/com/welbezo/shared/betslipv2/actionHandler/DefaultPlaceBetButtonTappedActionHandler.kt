/*
 * Handles the place-bet tap. A responsible-gaming gate may stop placement first. Otherwise the
 * active betslip type selects a validator, which returns the bets to place together with an error
 * state. Only a non-empty list with no error emits PlacingBet, places the bets and forwards the
 * wager result to the response use case; any other outcome is passed to the error handler.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipErrorHandler
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.usecase.BetslipUseCase
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.betslipv2.repository.ActiveBetslipEventRepository
import com.welbezo.shared.betslipv2.usecase.BetPlacementResponseUseCase
import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.models.domain.markets.BetStateName
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.wager.domain.models.WagerResult

class DefaultPlaceBetButtonTappedActionHandler(
    private val activeBetslipEventRepository: ActiveBetslipEventRepository,
    private val responsibleGamingActions: ResponsibleGamingDomainActions,
    private val betPlacementUseCase: BetslipUseCase,
    private val betslipItemsDomainActions: BetslipStore,
    private val betWagerDomainActions: BetslipActionResult,
    private val betPlacementResponseUseCase: BetPlacementResponseUseCase,
    private val activeBetslipTypeRepository: ActiveBetslipTypeRepository,
    private val betslipErrorDomainActions: BetslipErrorHandler,
) : PlaceBetButtonTappedActionHandler {
    override suspend operator fun invoke(action: BetslipUserAction.PlaceBetButtonTappedAction) {
        // The gate check comes before validation, so when the gate must be shown, only the gate
        // event is emitted and nothing is validated or reported.
        if (responsibleGamingActions.shouldShowRgGate(RGGatePlacement.BEFORE_WAGER)) {
            activeBetslipEventRepository.setBetslipEvent(BetslipEvent.CompleteResponsibleGamingGate())
            return
        }

        val (betItems, errorState) = validateBetslipItems()
        // Both conditions are needed: an empty list with None, as returned for an unknown betslip
        // type, goes to the else branch and reports None.
        if (betItems.isNotEmpty() && errorState == BetslipErrorData.None) {
            activeBetslipEventRepository.setBetslipEvent(BetslipEvent.PlacingBet())
            val wagerResult: WagerResult = betPlacementUseCase(betItems)
            betPlacementResponseUseCase(wagerResult)
        } else {
            betslipErrorDomainActions.reportError(errorState)
        }
    }

    private fun validateBetslipItems(): Pair<List<BetslipItem>, BetslipErrorData> {
        // Betslip types other than QUICKBET and FULL_BETSLIP yield no items and no error.
        return when (activeBetslipTypeRepository.activeBetslipType.value) {
            BetslipType.QUICKBET -> validateQuickBetItem()
            BetslipType.FULL_BETSLIP -> validateFullBetslipItems()
            else -> Pair(listOf(), BetslipErrorData.None)
        }
    }

    private fun validateFullBetslipItems(): Pair<List<BetslipItem>, BetslipErrorData> {
        // Only stakes flagged as valid wagers count; bets without such a stake are left out rather
        // than reported.
        val validStakes = betWagerDomainActions.stake.value.values.filter { stake -> stake.isValidWager }

        if (validStakes.isEmpty()) {
            return Pair(listOf(), BetslipErrorData.NoValidWagers)
        }

        // get betslipItems containing those that have valid stakes
        val betslipItems = validStakes.mapNotNull { stake -> betslipItemsDomainActions.getBetById(stake.betslipId) }

        // collect betslip items whose bet state is not active
        val invalidItem = betslipItems.filterNot { item -> item.betState() == BetStateName.ACTIVE }
        // One inactive bet blocks the whole placement; e.g. three staked bets with one suspended
        // return an empty list and an error naming just that bet. Stakes whose bet is no longer
        // found are dropped by mapNotNull, and if none remain, the result is empty with None.
        return if (invalidItem.isNotEmpty()) {
            Pair(listOf(), BetslipErrorData.InvalidBetslipItems(betslipItems = invalidItem))
        } else {
            Pair(betslipItems, BetslipErrorData.None)
        }
    }

    private fun validateQuickBetItem(): Pair<List<BetslipItem>, BetslipErrorData> {
        // A quick bet validates only the first bet, with its stake fetched by that bet's id.
        betslipItemsDomainActions.getFirstBet()?.let { item ->
            val stake = betWagerDomainActions.getStake(item.betslipId)

            // The bet must be active and its stake valid; on failure the error carries both the
            // item and its stake.
            return if (item.betState() == BetStateName.ACTIVE && stake.isValidWager) {
                Pair(listOf(item), BetslipErrorData.None)
            } else {
                Pair(listOf(), BetslipErrorData.InvalidQuickBet(item, stake))
            }
        }

        // Reached when there is no first bet; the error then has no item or stake.
        return Pair(listOf(), BetslipErrorData.InvalidQuickBet())
    }
}
