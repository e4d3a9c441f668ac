package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.extensions.orZero
import com.welbezo.shared.promotions.domain.model.AcquisitionPromoDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

/**
 * Builds acquisition promo data from choose-your-own offers; fields offers lack, such as URLs,
 * quantities and rules text, are null, and campaignGuid is always empty.
 */
class DefaultMapChooseYourOwnOfferUseCase : MapChooseYourOwnOfferUseCase {
    /**
     * One promo per offer, in order; an empty list gives no promos. campaignId takes offer.offerId
     * while pbOfferId takes offer.campaignId, and a null bonusExpiration becomes zero.
     */
    override fun invoke(
        cyoData: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
    ) = AcquisitionPromosDomainData(
        acquisitionPromos = cyoData.map { offer ->
            AcquisitionPromoDomainData(
                campaignGuid = "",
                campaignName = offer.title ?: "",
                campaignDescription = offer.subtitle,
                bonusExpiryDate = offer.bonusExpiration.orZero(),
                promoCodeToApply = null,
                promoId = offer.promoId,
                campaignId = offer.offerId,
                pbOfferId = offer.campaignId,
                offerType = offer.offerType?.let { toAcquisitionOfferType(it) },
                freeBetCashOutAmount = null,
                wageringRequirement = offer.settlementAmount,
                wageringType = offer.settlementType,
                serviceText = null,
                messageBoxInfo = null,
                rulesPageUrl = null,
                termsAndConditionsPageUrl = null,
                termsAndConditionsText = null,
                tileImageUrl = offer.imageUrl,
                quantity = null,
                remainingQuantity = null,
                maxQuantity = null,
                rulesText = null,
                detailsImageUrlOverride = offer.imageUrl,
                isDeselectable = offer.canUnselect,
                isDeselected = offer.preSelected,
                bonusCode = offer.bonusCode,
                isVoucherCodeOffer = offer.isVoucherCodeOffer,
            )
        }
    )
}
