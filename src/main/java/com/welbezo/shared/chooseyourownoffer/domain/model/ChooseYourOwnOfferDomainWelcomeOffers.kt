package com.welbezo.shared.chooseyourownoffer.domain.model

import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.OfferType

/**
 * Copies every field as is except offerType, which maps to the domain enum.
 */
fun ChooseYourOwnWelcomeOffersResponse.Offer.toDomainOffer() =
  ChooseYourOwnOfferDomainWelcomeOffers.Offer(
    canUnselect = canUnselect,
    preSelected = preSelected,
    offerId = offerId,
    promoId = promoId,
    title = title,
    subtitle = subtitle,
    imageUrl = imageUrl,
    bonusCode = bonusCode,
    bonusExpiration = bonusExpiration,
    offerType =
      when (offerType) {
        // This when yields a value, so adding an API OfferType breaks compilation until mapped.
        null -> null
        OfferType.DEFAULT -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.DEFAULT
        // BUNDLED becomes LINKED_BONUS; the rest keep their names.
        OfferType.BUNDLED -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.LINKED_BONUS
        OfferType.PURCHASE_MATCH -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.PURCHASE_MATCH
        OfferType.RAF -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF
        OfferType.AFFILIATE_LINK -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.AFFILIATE_LINK
      },
    isVoucherCodeOffer = isVoucherCodeOffer,
    settlementAmount = settlementAmount,
    settlementType = settlementType,
    referrerId = referrerId,
    campaignId = campaignId
  )
