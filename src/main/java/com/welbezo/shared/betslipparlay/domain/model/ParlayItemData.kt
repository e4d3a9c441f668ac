/*
 * Holds one parlay on the bet slip: its id, title, odds and legs, with an optional stake, bet
 * offer, selection limits, same-game event details and FanCash rates.
 */
package com.welbezo.shared.betslipparlay.domain.model

import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

/**
 * Only id, title, odds and legs must be given; every other field defaults to null, false, an empty
 * list or a new SelectionLimitData. Legs in noncombinableLegs are held apart from legs, so checks
 * over legs skip them.
 */
data class ParlayItemData(
    val id: String,
    val title: String,
    val odds: OddsData,
    val legs: List<ParlayLegData>,
    val noncombinableLegs: List<ParlayLegData> = emptyList(),
    val stake: SelectionStake? = null,
    val isSgp: Boolean = false,
    val isPowerParlay: Boolean = false,
    val selectionLimitData: SelectionLimitData = SelectionLimitData(),
    val selectionUpdate: SelectionUpdate? = null,
    val appliedBetOffer: AppliedBetOffer? = null,
    val eventData: ParlayItemSameGameEventData? = null,
    val offerEligibilityData: OffersEligibilityData? = null,
    val fanCashRate: Double? = null,
    val oldFanCashRate: Double? = null,
    val betslipOfferId: String? = null,
    val probability: Double? = null,
    val reasonForFailure: String? = null,
)
