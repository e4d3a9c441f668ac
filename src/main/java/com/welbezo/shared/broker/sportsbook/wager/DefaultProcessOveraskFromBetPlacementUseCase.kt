/*
 * Starts an overask from a bet placement response when one of its bets carries an overask expiry;
 * when none does, it does nothing. It takes the first such result and picks the id to report. That
 * id is the id of the parlay request whose legs match the bet's selections, or else the first
 * selection id in the result's bet part results. The bet id, that id, the expiry, the limited
 * stake, the original requests and the pending wager result then go to startOverAsk.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.overask.domain.actions.OveraskDomainActions
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

class DefaultProcessOveraskFromBetPlacementUseCase(private val overaskDomainActions: OveraskDomainActions) :
    ProcessOveraskFromBetPlacementUseCase {
    override fun invoke(
        wagerResult: WagerResult.Pending,
        results: List<BetPlacementResult>,
        requests: List<WagerRequest>,
    ) {
        // Only the first result with an expiry starts an overask, even if several results carry
        // one.
        val result = results.firstOrNull { it.bet?.overAskExpirationSeconds != null } ?: return

        val bet = result.bet ?: return

        val responseBetPartIds = result.bet?.parts?.betPart?.map { it.selection.id.toString() } ?: listOf()

        val selectionId =
            (
                requests.filterIsInstance<WagerRequest.ParlayRequestData>().firstOrNull { request ->
                    val legs = request.parlayItem.legs
                    val legIDs = legs.map { it.selectionId }
                    when {
                        // A parlay matches only when it has as many legs as the response has bet
                        // parts and every response selection id is among the leg selection ids. So
                        // an empty response only matches a parlay with no legs.
                        legIDs.size != responseBetPartIds.size -> false
                        responseBetPartIds.isEmpty() -> true
                        else -> responseBetPartIds.all { selectionId -> legIDs.contains(selectionId) }
                    }
                }?.parlayItem?.id
                    ?: result.betPartPlacementResult?.firstNotNullOf { betPartPlacementResult ->
                        betPartPlacementResult.selectionId
                    }?.toString()
            )

        overaskDomainActions.startOverAsk(
            betId = bet.id,
            selectionId = selectionId,
            overaskExpirationSeconds = bet.overAskExpirationSeconds,
            maxStake = result.limitedStake,
            wagerRequests = requests,
            wagerResult = wagerResult,
        )
    }
}
