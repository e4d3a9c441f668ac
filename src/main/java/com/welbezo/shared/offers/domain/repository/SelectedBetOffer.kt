/*
 * One entry of the selected-offers list, pairing an offer with a betslip id and a status.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.models.domain.offers.OfferStatus

data class SelectedBetOffer(
    val offerId: String,
    val betslipId: String,
    val status: OfferStatus,
)
