/*
 * Carries one teaser's bet data as an immutable value: its odds and selection limits, the legs and
 * point choices it offers, the user's current selection state, and optional stake, price update
 * and offer details.
 */
package com.welbezo.shared.betslipteaser.domain.model

import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

/**
 * Only stake, selectionUpdate, appliedBetOffer and offerEligibilityData have defaults, all null;
 * every other field must be passed.
 */
data class TeasersItemData(
    val id: String,
    val title: String,
    val stake: SelectionStake? = null,
    val odds: OddsData,
    val selectionUpdate: SelectionUpdate? = null,
    val selectionLimitData: SelectionLimitData,
    val selectedState: TeaserSelectedState,
    val appliedBetOffer: AppliedBetOffer? = null,
    val selectionIds: List<Long>,
    val legs: List<TeaserLegData>,
    val pointsAvailable: List<PointsItemData>,
    val offerEligibilityData: OffersEligibilityData? = null
)
