package com.welbezo.shared.betslipOffers.domain.repository

/**
 * Links an offer to a betslip, for DefaultBetslipPromoStatusRepository.
 */
internal data class OfferApplicationInfo(
    val offerId: String,
    val betslipId: String,
)
