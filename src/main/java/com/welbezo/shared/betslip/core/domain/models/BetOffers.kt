/*
 * Holds a bet's offers, an empty list by default.
 */
package com.welbezo.shared.betslip.core.domain.models

data class BetOffers(
    val offers: List<BetOfferData> = emptyList()
)
