/*
 * Defines the contract for turning a successful wager placement result into the list of bet
 * records it produced.
 */
package com.welbezo.shared.broker.betslip.placement

import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.models.domain.bets.BetData

interface CreateBetDataFromWagerPlacementResult {

    operator fun invoke(data: WagerPlacementResult.Processed.Success): List<BetData>
}
