package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.extensions.orZero
import com.welbezo.shared.promotions.domain.model.AcquisitionPromoDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

/**
 * Builds acquisition promo data from choose-your-own offers; fields offers lack, such as terms,
 * icons and invite codes, are null, and the banner is always empty.
 */
class DefaultMapChooseYourOwnOfferUseCase : MapChooseYourOwnOfferUseCase {
    /**
     * One promo per offer, in order; an empty list gives no promos. offerId takes offer.offerId
     * while bonusCampaignId takes offer.campaignId, and a null bonusExpiration becomes zero.
     */
    override fun invoke(
        cyoData: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
    ) = AcquisitionPromosDomainData(
        promos = cyoData.map { offer ->
            AcquisitionPromoDomainData(
                banner = "",
                title = offer.title ?: "",
                subtitle = offer.subtitle,
                bonusExpiration = offer.bonusExpiration.orZero(),
                bonusExpirationString = null,
                promoId = offer.promoId,
                offerId = offer.offerId,
                bonusCampaignId = offer.campaignId,
                offerType = offer.offerType?.let { it.toAcquisitionOfferType() },
                voucherCode = null,
                settlementAmount = offer.settlementAmount,
                settlementType = offer.settlementType,
                termsAndConditions = null,
                howTo = null,
                icon = null,
                offerHeader = null,
                offerReward = null,
                offerImageUrl = offer.imageUrl,
                backgroundColor = null,
                inviteCode = null,
                statusMessage = null,
                promoDetailImageUrl = offer.imageUrl,
                discoverImageUrl = null,
                canUnselect = offer.canUnselect,
                preSelected = offer.preSelected,
                bonusCode = offer.bonusCode,
                voucherCodeOffer = offer.isVoucherCodeOffer,
            )
        }
    )
}
