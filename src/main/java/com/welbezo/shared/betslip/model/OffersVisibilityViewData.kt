/*
 * Holds the offers currently shown, the total offer count and the visibility-toggle flags.
 */
package com.welbezo.shared.betslip.model

data class OffersVisibilityViewData(
    val visibleOffers: List<OfferVisibilityViewData>,
    val totalOffers: Int,
    val showingAllOffers: Boolean,
    val showVisibilityToggleButton: Boolean
)
