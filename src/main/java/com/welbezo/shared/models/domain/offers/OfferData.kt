package com.welbezo.shared.models.domain.offers

import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * An offer's domain data together with its status and bet slip id.
 */
data class OfferData(
    val offerDomainData: OfferDomainData,
    val offerStatus: OfferStatus,
    val betslipId: String?,
)
