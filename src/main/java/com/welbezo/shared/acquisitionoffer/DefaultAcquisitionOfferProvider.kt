/*
 * Fetches acquisition offer domain data for an optional voucher code and, on success, maps each
 * offer into view data for the offer screen; only the success case is mapped, through mapSuccess.
 * The offer type picks the layout: four types share the generic offer-details layout with a fixed
 * logo icon, while REFER_A_FRIEND gets a masthead layout whose step list comes from
 * promotionSteps. Both layouts carry a verify-identity button whose action is the VerifyIdentity
 * input that the action handler consumes.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOfferDomainData
import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonpromotionui.steps.PromotionStep
import com.welbezo.shared.commonpromotionui.steps.PromotionStepTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.mocks.fanaticsLogo
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

class DefaultAcquisitionOfferProvider(
    private val actions: AcquisitionOfferDomainActions,
) : AcquisitionOfferProvider {
    /**
     * Offers keep their domain order. A missing expiration becomes an empty string rather than
     * null, and both layouts reuse that same formatted string.
     */
    override suspend fun invoke(voucherCode: String?) = actions.getAcquisitionOfferData(voucherCode).mapSuccess { domainView ->
            AcquisitionOfferScreenViewData(
                offers = domainView.offers.map { offer ->
                    val expirationFormatted = offer.expiration?.toTransactionFullDateTimeFormat() ?: ""
                    // offerId and offerType appear twice: on this view data and inside the
                    // button's VerifyIdentity action, which is the copy that reaches the handler
                    // on tap.
                    AcquisitionOfferViewData(
                        offerId = offer.offerId,
                        voucherCode = offer.voucherCode,
                        offerType = offer.offerType,
                        campaignId = offer.campaignId,
                        viewData = when(offer.offerType) {
                            // This when is an expression over the enum, so a new
                            // AcquisitionOfferType fails to compile until it is added to a branch.
                            // In this layout a missing subtitle becomes an empty string, and the
                            // button id is the promoId.
                            AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS,
                            AcquisitionOfferType.PURCHASE_MATCH,
                            AcquisitionOfferType.AFFILIATE_LINK,
                            AcquisitionOfferType.LINKED_BONUS -> PromoDetailViewData.OfferPromoDetailsViewData<AcquisitionOfferClientInput>(
                                banner = offer.banner,
                                icon = listOf(
                                    fanaticsLogo
                                ),
                                title = offer.title,
                                subtitle = offer.subtitle ?: "",
                                promotionId = offer.promoId,
                                expiration = expirationFormatted,
                                howTo = offer.howTos,
                                termsAndConditions = offer.termsAndConditions,
                                button = ButtonWithAction(
                                    button = PromoButtonTemplates(id = offer.promoId).verifyIdentity(),
                                    action = AcquisitionOfferClientInput.VerifyIdentity(
                                        offer.offerId,
                                        offer.offerType
                                    )
                                ),
                                statusMessage = offer.statusMessage?.let {
                                    // The result is null when the offer has no status message;
                                    // otherwise it is P1 text.
                                    TextItemViewData(
                                        text = it,
                                        typography = Typography.P1
                                    )
                                }
                            )
                            // Unlike the branch above, banner and title are wrapped in
                            // TextItemViewData without passing a typography, and no icon, subtitle
                            // or status message is set.
                            AcquisitionOfferType.REFER_A_FRIEND -> {
                                // Here the formatted expiration goes to expiration, and the
                                // offer carries no terms URL. A missing backgroundColor falls
                                // back to the same colour as the reward step in promotionSteps, so
                                // keep the two in step.
                                PromoDetailViewData.ReferAFriendPromoDetailsViewData(
                                    mastheadUrl = offer.mastheadImage,
                                    backgroundHex = offer.backgroundColor ?: "#5535f5",
                                    promotionId = offer.promoId,
                                    expiration = expirationFormatted,
                                    banner = TextItemViewData(text = offer.banner),
                                    title = TextItemViewData(text = offer.title),
                                    promotionSteps = offer.promotionSteps(),
                                    termsAndConditionsUrl = "",
                                    button = ButtonWithAction(
                                        button = PromoButtonTemplates(id = offer.promoId).verifyIdentity(),
                                        action = AcquisitionOfferClientInput.VerifyIdentity(
                                            offer.offerId,
                                            offer.offerType
                                        )
                                    ),
                                    howTo = offer.howTos,
                                    termsAndConditions = offer.termsAndConditions
                                )
                            }
                        }
                    )
                }
            )
        }

    /**
     * Builds steps in a fixed order: an optional header, then numbered steps counted from 1, then
     * an optional reward step coloured with the offer's background. Each missing part is null, so
     * filterNotNull drops it before flatten joins the rest. For example, a header, two steps and
     * no reward give header, 1, 2. With all three parts missing the list is empty.
     */
    internal fun AcquisitionOfferDomainData.promotionSteps(): List<PromotionStep> = listOf(
        offerHeader?.let { listOf(PromotionStepTemplates.header(it)) },
        offerSteps?.mapIndexed { index, item -> PromotionStepTemplates.number(index + 1, item) },
        offerReward?.let { listOf(PromotionStepTemplates.icon(description=it).copy(backgroundHex = backgroundColor ?: "#5535f5")) },
    ).filterNotNull().flatten()
}
