/*
 * Holds one acquisition promotion as an immutable value that kotlinx.serialization can encode and
 * decode, made of string fields plus one numeric bonusExpiration.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if banner, title, bonusExpiration, promoId, bonusCampaignId or voucherCode is
 * absent, since they have no defaults; any other field may be missing and then becomes null.
 */
@Serializable
data class AcquisitionPromo(
    val banner: String,
    val title: String,
    val subtitle: String? = null,
    val bonusExpiration: Double,
    val bonusExpirationString: String? = null,
    val promoId: String,
    val bonusCampaignId: String,
    val offerType: String? = null,
    val voucherCode: String,
    val settlementAmount: String? = null,
    val settlementType: String? = null,
    val termsAndConditions: String? = null,
    val howTo: String? = null,
    val icon: String? = null,
    val offerHeader: String? = null,
    val offerReward: String? = null,
    val offerImageUrl: String? = null,
    val backgroundColor: String? = null,
    val inviteCode: String? = null,
    val statusMessage: String? = null,
    val promoDetailImageUrl: String? = null,
    val discoverImageUrl: String? = null
)
