/*
 * Holds one promotion as decoded by kotlinx.serialization, with nearly every field nullable and
 * the start and expiration dates kept as Double values.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets isUniversal, isNoBonusNeeded and isReferAFriend be absent from
 * input and fills in false; isNoBonusNeeded is also nullable, so an explicit null still decodes as
 * null.
 */
@Serializable
data class PromotionItemResponse(
    val promotionID: String?,
    val bonusCode: String?,
    val bonusCampaignId: String?,
    val expirationDate: Double?,
    val startDate: Double?,
    val mastheadUrl: String?,
    val title: String?,
    val backgroundColor: String?,
    val foregroundColor: String?,
    val details: String?,
    val metadata: String?,
    val termsAndConditions: String?,
    val howTo: String?,
    val buttonOneLabel: String?,
    val buttonOneLink: String?,
    val buttonColor: String?,
    val status: PromotionStatusResponse?,
    val isUniversal: Boolean = false,
    val isNoBonusNeeded: Boolean? = false,
    val promoHeader: String?,
    val promoIcon: String?,
    val cardType: CardTypeResponse?,
    val bannerText: String?,
    val isReferAFriend: Boolean = false,
    val discoverImageUrl: String?
)
