/*
 * Converts the GraphQL promotions query result into PromotionsDomainData. Each returned promotion
 * is read with null-safe access. Its GraphQL enums for promotion type, opt-in status and card type
 * are mapped onto domain enums. An item is kept only if it passes the filter on id, title, type
 * and the no-bonus button rule. Kept items stay in query order, and rejected ones are silently
 * dropped.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.models.domain.promotions.PromotionItemType
import com.welbezo.shared.probo.graph.GetPromotionsQuery
import com.welbezo.shared.probo.graph.type.CardType
import com.welbezo.shared.probo.graph.type.PromotionStatus
import com.welbezo.shared.probo.graph.type.PromotionType
import com.welbezo.shared.promotions.domain.data.source.CampaignDetailsDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import kotlinx.datetime.Instant

internal suspend fun mapPromotionsDataGraphql(
    data: GetPromotionsQuery.Data
): PromotionsDomainData {
    // A null promotions list is treated as empty, which gives a result with no items.
    val promotions = data.promotions ?: listOf()
    var promos = mutableListOf<PromotionItemDomainData>()
    promotions.forEach {
        with(it) {
            // List entries may themselves be null, so every read goes through this?. and a null
            // entry yields nulls that the filter below rejects.
            val id = this?.promotionID
            val promoCode = this?.bonusCode
            // Both text fields are typed non-null here, so missing values become empty strings.
            val termsAndConditions: String = this?.termsAndConditions ?: ""
            val howTo: String = this?.howTo ?: ""
            val title = this?.title
            // The value is read as epoch milliseconds; when it is absent, the fallback of 0 gives
            // the epoch instant itself rather than null.
            val expirationDate = Instant.fromEpochMilliseconds(this?.expirationDate?.toLong() ?: 0)
            // Any type other than STANDARD or FEATURED, including null, becomes null, which
            // excludes the promotion.
            val promotionType = when (this?.promotionType) {
                PromotionType.STANDARD -> PromotionItemType.STANDARD
                PromotionType.FEATURED -> PromotionItemType.FEATURED
                else -> null
            }
            // UNKNOWN__ is Apollo's placeholder for enum values the client schema lacks and maps
            // to UNAVAILABLE; a null status stays null and does not block the item.
            val promoOptInStatus = when (this?.status) {
                PromotionStatus.OPTED_IN -> PromotionItemOptInStatus.OPTED_IN
                PromotionStatus.NOT_OPTED_IN -> PromotionItemOptInStatus.NOT_OPTED_IN
                PromotionStatus.UNKNOWN__ -> PromotionItemOptInStatus.UNAVAILABLE
                else -> null
            }
            // Unrecognised or missing card types become null; card type plays no part in the
            // filter.
            val cardType = when (this?.cardType) {
                CardType.ImageAndText -> PromotionCardType.IMAGEANDTEXT
                CardType.ImageOnly -> PromotionCardType.IMAGEONLY
                CardType.TextOnly -> PromotionCardType.TEXTONLY
                else -> null
            }
            // A promotion that needs no bonus is kept only when its first button has a label and a link
            val isNoBonusNeeded =
                this?.isNoBonusNeeded == true && !this?.buttonOneLabel.isNullOrBlank() && !this?.buttonOneLink.isNullOrBlank()
            // Example: flag true with a blank buttonOneLink makes isNoBonusNeeded false while the
            // flag is true, so the item is dropped; a null or false flag keeps the item with
            // noBonusNeeded false.
            if (this != null && id != null && title != null && promotionType != null && (isNoBonusNeeded || this.isNoBonusNeeded != true)) {
                promos.add(
                    element = PromotionItemDomainData(
                        promotionID = id,
                        bonusCode = promoCode,
                        termsAndConditions = termsAndConditions,
                        howTo = howTo,
                        promotionSourceType = promotionType,
                        title = title,
                        status = promoOptInStatus,
                        details = this.details,
                        metadata = expirationDate,
                        mastheadUrl = this.mastheadUrl,
                        discoverImageUrl = this.discoverImageUrl,
                        backgroundColor = this.backgroundColor,
                        foregroundColor = this.foregroundColor,
                        noBonusNeeded = isNoBonusNeeded,
                        promoDetailCta = this.buttonOneLabel,
                        promoDetailLink = this.buttonOneLink,
                        buttonColor = this.buttonColor,
                        promoHeader = this.promoHeader,
                        promoIcon = this.promoIcon,
                        cardType = cardType,
                        bannerText = this.bannerText,
                        campaignDetails = CampaignDetailsDomainData(
                            bonusId = this.bonusCampaignId,
                            mastheadUrl = campaignDetails?.imageUrl,
                            header = campaignDetails?.campaignHeader,
                            steps = campaignDetails?.campaignSteps?.mapNotNull {
                                // Steps that are null or have a null title are skipped, and
                                // missing steps give an empty list.
                                it?.title
                            } ?: listOf(),
                            reward = campaignDetails?.campaignReward
                        ),
                        isReferAFriend = this.isReferAFriend == true
                    )
                )
            }
        }
    }

    val promotionsNew = PromotionsDomainData(
        items = promos
    )
    return promotionsNew
}
