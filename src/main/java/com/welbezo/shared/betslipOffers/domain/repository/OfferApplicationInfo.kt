package com.welbezo.shared.betslipOffers.domain.repository

/**
 * Links an offer to a betslip; visible only within this file.
 */
private data class OfferApplicationInfo(
    val offerId: String,
    val betslipId: String,
)
