/*
 * UI event carrying a token, a bonus code response and a promotion details summary. It can flatten
 * the bonus code and promotion details into the shared PromotionInformation model.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.response.BonusCodeResponse
import com.welbezo.sportsbook.shared.response.PromotionDetailsSummary

data class PromotionInfoStateSuccess(
        val token: String,
        val bonusCode: BonusCodeResponse,
        val promotionDetails: PromotionDetailsSummary
): UiEvent {
    /**
     * A missing entitlement type, bonus code or featured image becomes an empty string, and a
     * missing expiry becomes 0. The headline needs at least one promo title, and the image comes
     * from the first image whose type is featured.
     */
    fun toPromotionInfoModel() = com.welbezo.sportsbook.shared.models.PromotionInformation(
            entitlementType = bonusCode.genericBonusEntitlement?.entitlementType ?: "",
            promotionID = bonusCode.promotionId,
            bonusCode = bonusCode.bonusCode ?: "",

            expirationDate = bonusCode.expires ?: 0,

            promotionType = promotionDetails.type,
            headline = promotionDetails.promoTitles[0].text,
            imageUrl = promotionDetails.images.firstOrNull { it.imageType == "featured" }?.imageUrl ?: "",

            backgroundColor = promotionDetails.backgroundColor,
            foregroundColor = promotionDetails.buttonColor,
            howTos = promotionDetails.howTos?.map { it.text },
            termsAndConditions = promotionDetails.termsAndConditions?.map { it.text }
    )
}
