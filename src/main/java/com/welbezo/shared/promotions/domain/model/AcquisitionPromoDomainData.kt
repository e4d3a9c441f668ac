/*
 * Holds one acquisition promotion as an immutable data class, which gives value-based equality,
 * copy and component functions.
 */
package com.welbezo.shared.promotions.domain.model

import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

/**
 * Only banner, title, bonusExpiration and promoId are non-null, and every other field is nullable,
 * so consumers must handle its absence. The Double bonusExpiration sits beside a separate nullable
 * bonusExpirationString.
 */
data class AcquisitionPromoDomainData(
    val banner: String,
    val title: String,
    val subtitle: String?,
    val bonusExpiration: Double,
    val bonusExpirationString: String?,
    val promoId: String,
    val offerId: String?,
    val bonusCampaignId: String?,
    val offerType: AcquisitionOfferType?,
    val voucherCode: String?,
    val settlementAmount: String?,
    val settlementType: String?,
    val termsAndConditions: String?,
    val howTo: String?,
    val icon: String?,
    val offerHeader: String?,
    val offerReward: String?,
    val offerImageUrl: String?,
    val backgroundColor: String?,
    val inviteCode: String?,
    val statusMessage: String?,
    val promoDetailImageUrl: String?,
    val discoverImageUrl: String?,
    val canUnselect: Boolean?,
    val preSelected: Boolean?,
    val bonusCode: String?,
    val voucherCodeOffer: Boolean?,
)
