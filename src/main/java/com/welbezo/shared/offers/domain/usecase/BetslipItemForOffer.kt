/*
 * Holds a selection stake together with its odds data as one value.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData

data class BetslipItemForOffer(val stake: SelectionStake, val oddsData: OddsData)
