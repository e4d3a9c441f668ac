/*
 * Places a betslip's items as one wager call. Each item's stake comes from BetslipActionResult,
 * straight bets are resolved against the market store, and parlay items are rebuilt as parlay data
 * with their legs. Every request built is passed to WagerDomainActions.placeBet, together with
 * whether the active betslip type is a quick bet.
 */
package com.welbezo.domain.betslipv2.usecase

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.model.ParlayLegData
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.models.domain.betslip.BetslipSelection
import com.welbezo.shared.models.domain.betslip.toSelectionItemStake
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

/**
 * Adding abstract methods to BetslipUseCaseContract will force implementing them here.
 *
 * Turns each betslip item and its stake into a wager request and places them all at once through
 * the wager domain actions, whose data source sends them to the placement API.
 */
class BetslipUseCaseImpl(
    private val wagerDomainActions: WagerDomainActions,
    private val betWagerDomainActions: BetslipActionResult,
    private val marketStore: MarketStore,
    private val activeBetslipTypeRepository: ActiveBetslipTypeRepository,
) : BetslipUseCaseContract {

    /**
     * The result is whatever placeBet returns. An empty input list still makes the call, with an
     * empty request list.
     */
    override suspend fun invoke(betslipItems: List<BetslipItem>): WagerResult {
        // mapNotNull keeps parlay items and drops only unresolved straight ones. For example,
        // three items where one straight selection is missing from the store give two requests.
        // The stake is looked up for every item, including one that is then dropped.
        val requests = betslipItems.mapNotNull { item ->
            val stake = betWagerDomainActions.getStake(item.betslipId).toSelectionItemStake()
            when (item) {
                // A selection the market store no longer holds is left out of the request.
                is BetslipItem.StraightBetslipItem -> marketStore.getSelection(item.selection.selectionId)?.let { selectionData ->
                    WagerRequest.BetRequestData(
                        stake = stake,
                        selectionData = selectionData,
                        eventName = item.selection.eventData?.name.orEmpty(),
                        marketName = item.selection.marketData?.name.orEmpty(),
                        selectionName = item.selection.name,
                        line = item.selection.line,
                        isMainline = item.selection.isMainLine,
                    )
                }

                is BetslipItem.ParlayBetslipItem -> WagerRequest.ParlayRequestData(
                    parlayItem = ParlayItemData(
                        id = item.betslipId,
                        title = item.parlayTitle,
                        odds = item.oddsData,
                        legs = item.legs.map { it.toParlayLegData() },
                        noncombinableLegs = item.nonCombinableLegs.map { it.toParlayLegData() },
                        stake = stake,
                    ),
                )
            }
        }

        // The second argument is true only when the active betslip type is QUICKBET, and false for
        // any other type.
        return wagerDomainActions.placeBet(
            requests,
            activeBetslipTypeRepository.activeBetslipType.value == BetslipType.QUICKBET,
        )
    }

    /**
     * Missing event or market data becomes empty strings for the names and ids, while the
     * selection id, odds and line are copied as they are.
     */
    private fun BetslipSelection.toParlayLegData() = ParlayLegData(
        selectionId = selectionId,
        odds = oddsData,
        eventName = eventData?.name.orEmpty(),
        marketName = marketData?.name.orEmpty(),
        selectionName = name,
        line = line,
        isMainline = isMainLine,
        eventId = eventData?.id.orEmpty(),
        marketId = marketData?.id.orEmpty(),
    )
}
