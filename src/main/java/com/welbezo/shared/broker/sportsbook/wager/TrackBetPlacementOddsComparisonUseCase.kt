/*
 * Declares an operation that returns nothing and takes a possibly null odds-change acceptance
 * preference, the sent Bet requests and the placement response.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse

interface TrackBetPlacementOddsComparisonUseCase {
  operator fun invoke(
    oddsChangeAcceptanceType: OddsChangeAcceptanceType?,
    requests: List<Bet>,
    response: PlaceBetResponse,
  )
}
