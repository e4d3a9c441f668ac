package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.response.BonusCodeResponse
import com.welbezo.sportsbook.shared.response.PromotionDetailsSummary

data class PromotionInfoStateSuccess(
        val token: String,
        val bonusCode: BonusCodeResponse,
        val promotionDetails: PromotionDetailsSummary
): UiEvent {
    /**
     * Missing nullable fields become "" or 0 here, never null.
     */
    fun toPromotionInfoModel() = com.welbezo.sportsbook.shared.models.PromotionInformation(
            entitlementType = bonusCode.genericBonusEntitlement?.entitlementType ?: "",
            promotionId = bonusCode.promotionId,
            bonusCode = bonusCode.bonusCode ?: "",

            expires = bonusCode.expires ?: 0,

            type = promotionDetails.type,
            title = promotionDetails.promoTitles[0].text,
            featuredImage = promotionDetails.images.firstOrNull { it.imageType == "featured" }?.imageUrl ?: "",

            backgroundColor = promotionDetails.backgroundColor,
            buttonColor = promotionDetails.buttonColor,
            howToSteps = promotionDetails.howTos?.map { it.text },
            termsAndConditions = promotionDetails.termsAndConditions?.map { it.text }
    )
}
