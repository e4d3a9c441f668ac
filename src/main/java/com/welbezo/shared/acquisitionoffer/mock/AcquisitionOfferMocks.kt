/*
 * Provides one fixed AcquisitionOfferViewData sample built from literal strings, a shared logo
 * mock and a verify-identity button template. The nested detail data is typed with
 * AcquisitionOfferClientInput, so its button action is a VerifyIdentity input carrying the same
 * AFFILIATE_LINK offer type as the outer value.
 */
package com.welbezo.shared.acquisitionoffer.mock

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.mocks.fanaticsLogo
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

/**
 * As an object, the sample is built once when the object is first accessed and then shared by
 * every caller.
 */
object AcquisitionOfferMocks {
    /**
     * The button's promo id and action offer id are separate literals, unrelated to the outer
     * offerId and promotionId. The $ in banner stays literal because a template name cannot start
     * with a digit.
     */
    val defaultRegistrationOffer = AcquisitionOfferViewData(
        offerId = "OFFERID",
        voucherCode = "ABCD",
        offerType = AcquisitionOfferType.AFFILIATE_LINK,
        viewData = PromoDetailViewData.OfferPromoDetailsViewData<AcquisitionOfferClientInput>(
            title = "You’re registered!",
            icon = listOf(fanaticsLogo),
            banner = "You just received a $200 sign-up bonus!",
            subtitle = "If you lose a bet, we deposit the money you lost in your wallet.",
            expiration = "Expires 07/31/2023",
            promotionId = "01234567890",
            howTo = "How To Lorem Ipsum",
            termsAndConditions = "offer.termsAndConditions",
            statusMessage = TextItemViewData(
                text = "Your friend has hit their referral limit for the Refer-a-Friend promotion, so we’ve applied another offer for you",
            ),
            button = ButtonWithAction(
                button = PromoButtonTemplates("offer.promoId").verifyIdentity(),
                action = AcquisitionOfferClientInput.VerifyIdentity(
                    offerId = "offer.offerId",
                    offerType = AcquisitionOfferType.AFFILIATE_LINK
                )
            )
        ),
        campaignId = "offer.campaignId"
    )
}
