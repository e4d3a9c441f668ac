package com.welbezo.shared.acquisitionoffer.mock

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.mocks.fanaticsLogo
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

object AcquisitionOfferMocks {
    val defaultRegistrationOffer = AcquisitionOfferViewData(
        offerId = "OFFERID",
        signupCode = "ABCD",
        type = AcquisitionOfferType.AFFILIATE_LINK,
        promoDetail = PromoDetailViewData.OfferPromoDetailsViewData(
            promoTitle = "You’re registered!",
            promoImages = listOf(fanaticsLogo),
            promoTitleOverride = "You just received a $200 sign-up bonus!",
            promoTagline = "If you lose a bet, we deposit the money you lost in your wallet.",
            promoExpirationDate = "Expires 07/31/2023",
            promoCode = "01234567890",
            promoDescriptionHeading = "How To Lorem Ipsum",
            promoRulesAndRestrictions = "offer.termsAndConditions",
            promoInfoBanner = TextItemViewData(
                text = "Your friend has hit their referral limit for the Refer-a-Friend promotion, so we’ve applied another offer for you",
            ),
            promoCta = ButtonWithAction(
                buttonStyle = PromoButtonTemplates("offer.promoId").verifyIdentity(),
                uiUserAction = AcquisitionOfferClientInput.VerifyIdentity(
                    offerId = "offer.offerId",
                    type = AcquisitionOfferType.AFFILIATE_LINK
                )
            )
        ),
        campaignId = "offer.campaignId"
    )
}
