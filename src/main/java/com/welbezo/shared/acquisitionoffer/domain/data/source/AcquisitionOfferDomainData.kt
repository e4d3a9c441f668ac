/*
 * Holds one acquisition offer as an immutable value: its text fields, an offer type and an
 * optional expiration instant.
 */
package com.welbezo.shared.acquisitionoffer.domain.data.source

import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import kotlinx.datetime.Instant

/**
 * Only statusMessage, subtitle and offerSteps have defaults, and offerSteps defaults to an empty
 * list but may still be null.
 */
data class AcquisitionOfferDomainData(
    val voucherCode: String?,
    val offerType: AcquisitionOfferType,
    val banner: String,
    val title: String,
    val statusMessage: String? = null,
    val subtitle: String? = null,
    val expiration: Instant?,
    val promoId: String,
    val howTos: String,
    val termsAndConditions: String,
    val offerId: String,
    val offerHeader: String?,
    val offerSteps: List<String>? = emptyList(),
    val offerReward: String?,
    val mastheadImage: String?,
    val backgroundColor: String?,
    val campaignId: String?
)
