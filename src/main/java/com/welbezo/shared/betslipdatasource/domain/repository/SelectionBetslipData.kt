/*
 * Holds one betslip selection with its optional event, market, stake, offer and eligibility
 * details. Only the selection is required; the other fields default to null, false or
 * BetPage.Unknown.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

/**
 * eventData and marketData may be null, so readers must fall back when event state or market code
 * is missing.
 */
data class SelectionBetslipData(
    val eventData: SportingEventData?,
    val marketData: MarketData?,
    val selection: SelectionData,
    val stake: SelectionStake? = null,
    val appliedBetOffer: AppliedBetOffer? = null,
    val isMainline: Boolean = false,
    val offerEligibilityData: OffersEligibilityData? = null,
    val page: BetPage = BetPage.Unknown,
    val fanCashRate: Double? = null
)
