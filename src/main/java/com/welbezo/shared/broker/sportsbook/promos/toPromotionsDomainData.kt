/*
 * Maps each promotion in a details response to a domain item for a list, and leaves out entries
 * that cannot be shown. An entry is dropped when it needs no bonus but has a blank or missing
 * button label or link, or when its id or title is null. The entries that remain keep their
 * response order. The card type follows the response, and the campaign details are always null.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.CardTypeResponse
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.api.fanx.model.PromotionStatusResponse
import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.models.domain.promotions.PromotionItemType
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import kotlinx.datetime.Instant

internal fun DefaultPromotionsDataSource.toPromotionsDomainData(
    response: PromotionDetailsResponse
): PromotionsDomainData {
    // Expiration times are read as epoch milliseconds, so a null expirationDate gives the instant
    // at 0 ms and a value of 1000 gives one second past the epoch.
    return PromotionsDomainData(
        items = response.promotions.mapNotNull { item ->
            // A promotion without a bonus code needs a complete call-to-action button
            if (item.isNoBonusNeeded == true &&
                (item.buttonOneLabel.isNullOrBlank() || item.buttonOneLink.isNullOrBlank())
            ) return@mapNotNull null
            // The elvis returns inside the constructor arguments abandon this item before it is
            // built. An item that has a title but no promotionID therefore yields null, and
            // mapNotNull removes it. A null isReferAFriend counts as false.
            PromotionItemDomainData(
                promotionID = item.promotionID ?: return@mapNotNull null,
                bonusCode = item.bonusCode,
                termsAndConditions = item.termsAndConditions ?: "",
                howTo = item.howTo ?: "",
                promotionSourceType = PromotionItemType.STANDARD,
                title = item.title ?: return@mapNotNull null,
                status = when (item.status) {
                    PromotionStatusResponse.OPTED_IN -> PromotionItemOptInStatus.OPTED_IN
                    PromotionStatusResponse.NOT_OPTED_IN -> PromotionItemOptInStatus.NOT_OPTED_IN
                    // Unrecognised statuses become unavailable, and a missing status stays null.
                    PromotionStatusResponse.UNKNOWN__ -> PromotionItemOptInStatus.UNAVAILABLE
                    null -> null
                },
                details = item.details,
                metadata = Instant.fromEpochMilliseconds(item.expirationDate?.toLong() ?: 0),
                mastheadUrl = item.mastheadUrl,
                discoverImageUrl = item.discoverImageUrl,
                backgroundColor = item.backgroundColor,
                foregroundColor = item.foregroundColor,
                noBonusNeeded = item.isNoBonusNeeded ?: false,
                promoDetailCta = item.buttonOneLabel,
                promoDetailLink = item.buttonOneLink,
                buttonColor = item.buttonColor,
                promoHeader = item.promoHeader,
                promoIcon = item.promoIcon,
                cardType = when (item.cardType) {
                    CardTypeResponse.ImageAndText -> PromotionCardType.IMAGEANDTEXT
                    CardTypeResponse.ImageOnly -> PromotionCardType.IMAGEONLY
                    CardTypeResponse.TextOnly -> PromotionCardType.TEXTONLY
                    // Both an unrecognised and an absent card type give a null card type, unlike
                    // the single-item mapper, which always uses image-and-text.
                    CardTypeResponse.UNKNOWN__, null -> null
                },
                bannerText = item.bannerText,
                campaignDetails = null,
                isReferAFriend = item.isReferAFriend==true
            )
        }
    )
}
