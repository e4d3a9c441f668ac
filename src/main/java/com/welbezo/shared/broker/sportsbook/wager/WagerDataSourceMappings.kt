/*
 * Declares the conversion of a domain wager request into the Bet sent for placement.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.wager.domain.models.WagerRequest

interface WagerDataSourceMappings {
  fun convertToPlaceBetRequestBetType(wagerRequest: WagerRequest): Bet
}
