/*
 * Holds one promotion's details as an immutable value, returned alone by getPromotionDetails or as
 * one entry of a promotions list.
 */
package com.welbezo.shared.promotions.domain.data.source

import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.models.domain.promotions.PromotionItemType
import kotlinx.datetime.Instant

/**
 * Only promotionID, termsAndConditions, howTo and noBonusNeeded must be supplied non-null; every
 * other field may be null, and isReferAFriend is false when omitted.
 */
data class PromotionItemDomainData(
    val promotionID: String,
    val bonusCode: String?,
    val termsAndConditions: String,
    val howTo: String,
    val promotionSourceType: PromotionItemType?,
    val title: String?,
    val status: PromotionItemOptInStatus?,
    val details: String?,
    val metadata: Instant?,
    val mastheadUrl: String?,
    val discoverImageUrl: String?,
    val backgroundColor: String?,
    val foregroundColor: String?,
    val noBonusNeeded: Boolean,
    val promoDetailCta: String?,
    val promoDetailLink: String?,
    val buttonColor: String?,
    val promoHeader: String?,
    val promoIcon: String?,
    val cardType: PromotionCardType?,
    val bannerText: String?,
    val campaignDetails: CampaignDetailsDomainData?,
    val isReferAFriend: Boolean = false,
)
