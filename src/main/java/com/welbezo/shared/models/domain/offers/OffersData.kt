/*
 * Wraps the list of OfferData entries held as eligibleOffers.
 */
package com.welbezo.shared.models.domain.offers

data class OffersData(
    val eligibleOffers: List<OfferData>,
)
