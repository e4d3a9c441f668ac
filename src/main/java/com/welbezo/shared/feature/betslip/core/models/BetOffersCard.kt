package com.welbezo.shared.feature.betslip.core.models

/**
 * This is the overall Card that displays all offers.
 */
data class BetOffersCard(
    val offers: List<BetOfferCard>
)
