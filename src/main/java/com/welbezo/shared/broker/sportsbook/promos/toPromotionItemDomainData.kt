/*
 * Builds one promotion domain item from a details response, reading only the first promotion
 * entry. Unlike the list mapper below, it never drops an entry: missing text falls back to an
 * empty string, flags fall back to false, and other fields stay null. The card type is always
 * image-and-text, and the campaign details carry only the bonus campaign id.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.api.fanx.model.PromotionStatusResponse
import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.models.domain.promotions.PromotionItemType
import com.welbezo.shared.promotions.domain.data.source.CampaignDetailsDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import kotlinx.datetime.Instant

internal fun DefaultPromotionsDataSource.toPromotionItemDomainData(
    response: PromotionDetailsResponse
): PromotionItemDomainData {
    // An empty promotions list gives a null item, so every field below takes its fallback. For
    // example, promotionID becomes an empty string and the expiry instant becomes the epoch, at 0
    // ms.
    val item = response.promotions.firstOrNull()
    return PromotionItemDomainData(
        promotionID = item?.promotionID ?: "",
        bonusCode = item?.bonusCode,
        termsAndConditions = item?.termsAndConditions ?: "",
        howTo = item?.howTo ?: "",
        promotionSourceType = PromotionItemType.STANDARD,
        title = item?.title,
        status = when (item?.status) {
            PromotionStatusResponse.OPTED_IN -> PromotionItemOptInStatus.OPTED_IN
            PromotionStatusResponse.NOT_OPTED_IN -> PromotionItemOptInStatus.NOT_OPTED_IN
            // Server values outside the known set map to unavailable, while an absent status stays
            // null rather than unavailable.
            PromotionStatusResponse.UNKNOWN__ -> PromotionItemOptInStatus.UNAVAILABLE
            null -> null
        },
        details = item?.details,
        metadata = Instant.fromEpochMilliseconds(item?.expirationDate?.toLong() ?: 0),
        mastheadUrl = item?.mastheadUrl,
        discoverImageUrl = item?.discoverImageUrl,
        backgroundColor = item?.backgroundColor,
        foregroundColor = item?.foregroundColor,
        noBonusNeeded = item?.isNoBonusNeeded ?: false,
        promoDetailCta = item?.buttonOneLabel,
        promoDetailLink = item?.buttonOneLink,
        buttonColor = item?.buttonColor,
        promoHeader = item?.promoHeader,
        promoIcon = item?.promoIcon,
        cardType = PromotionCardType.IMAGEANDTEXT,
        bannerText = item?.bannerText,
        campaignDetails = CampaignDetailsDomainData(item?.bonusCampaignId, null, null, emptyList(), null),
        isReferAFriend = item?.isReferAFriend ?: false
    )
}
