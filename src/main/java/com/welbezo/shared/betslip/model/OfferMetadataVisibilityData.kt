/*
 * Pairs a betslip id with an offer id as one value.
 */
package com.welbezo.shared.betslip.model

data class OfferMetadataVisibilityData(
    val betslipId: String,
    val offerId: String
)
