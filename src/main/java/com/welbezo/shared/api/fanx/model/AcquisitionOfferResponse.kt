/*
 * Holds one acquisition offer's voucher, display text, image links, terms and bonus details as a
 * serializable value.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, fields without defaults must be present in the input, including
 * nullable voucherCode and howTo. An absent offerSteps becomes an empty list, while an explicit
 * null stays null.
 */
@Serializable
data class AcquisitionOfferResponse(
    val voucherCode: String?,
    val offerId: String,
    val offerType: String,
    val banner: String,
    val statusMessage: String? = null,
    val title: String,
    val subtitle: String? = null,
    val bonusExpiration: Double,
    val promoId: String,
    val howTo: String?,
    val termsAndConditions: String,
    val offerHeader: String? = null,
    val offerSteps: List<String>? = emptyList(),
    val offerReward: String? = null,
    val offerImageUrl: String? = null,
    val backgroundColor: String? = null,
    val bonusCampaignId: String? = null,
    val promoDetailImageUrl: String? = null,
    val discoverImageUrl: String? = null
)
