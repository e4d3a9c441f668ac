/*
 * Builds the offer-selection screen model from cached domain state. invoke reads the cached
 * welcome offers and the current selection, and createViewData turns each bundle into a section of
 * offer cards. The selection sets each card's selected flag and border colour. isSelectionValid
 * checks the selection counts per bundle and overall to decide whether the confirm button is
 * active. A login config flag decides whether the injected provider adds a promo code entry card.
 */
package com.welbezo.shared.chooseyourownoffer

import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferSection
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData
import com.welbezo.shared.commonpromotionui.providers.PromoCodeEntryViewDataProvider
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.extensions.ifNotBlank

class DefaultChooseYourOwnOfferViewDataProvider(
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val domainActions: ChooseYourOwnOfferDomainActions,
    private val promoCodeEntryProvider: PromoCodeEntryViewDataProvider
) : ChooseYourOwnOfferViewDataProvider {
    /**
     * Returns null until the domain layer has cached welcome offers, so callers must handle a
     * missing screen model.
     */
    override operator fun invoke(): ChooseYourOwnOfferViewData? {
        val cachedWelcomeOffers = domainActions.cachedWelcomeOffers
            ?: return null
        // The selection is reduced to offer ids, and every later check uses contains on this list.
        // Duplicate ids therefore never add to a count.
        val selectedOffers = domainActions.cachedSelectedOffers.map { it.offerId }
        return createViewData(
            welcomeOffers = cachedWelcomeOffers,
            selectedOffers = selectedOffers,
            promoCodeEntryEnabled = authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffersVoucherCodeEnabled
        )
    }

    private fun createViewData(
        welcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers,
        selectedOffers: List<String>,
        promoCodeEntryEnabled: Boolean
    ): ChooseYourOwnOfferViewData {
        return ChooseYourOwnOfferViewData(
            sections = welcomeOffers.bundles.mapIndexed { index, bundle ->
                ChooseYourOwnOfferSection(
                    id = bundle.id,
                    title = bundle.title.asTextItemViewData(
                        typography = if (index == 0) Typography.H5_Strong else Typography.P1_Strong,
                        textColor = "#FFFFFF"
                    ),
                    subtitle = bundle.subtitle.ifNotBlank()?.let {
                        // Reached only when ifNotBlank passes the subtitle through, so a blank
                        // subtitle gives the section no subtitle. The same text fills both of the
                        // first two arguments.
                        LinkedTextViewData(it, it, Typography.P3)
                    },
                    cards = bundle.offers.map { offer ->
                        val isSelected = selectedOffers.contains(offer.offerId)
                        // Selected cards get a white border and unselected cards a grey one, so
                        // the border changes with the current selection.
                        val color = if (isSelected) "#FFFFFF" else "#474747"

                        // Only PURCHASE_MATCH offers show a title. Every other type, and an offer
                        // with no type, leaves the title null, so the card has no title.
                        val offerTitleText = when(offer.offerType) {
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.PURCHASE_MATCH -> offer.title
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.DEFAULT -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.AFFILIATE_LINK -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.LINKED_BONUS -> null
                            null -> null
                        }
                        // Follows the same rule as the title: only PURCHASE_MATCH offers carry a
                        // subtitle onto the card.
                        val offerSubtitleText = when(offer.offerType) {
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.PURCHASE_MATCH -> offer.subtitle
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.DEFAULT -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.AFFILIATE_LINK -> null
                            ChooseYourOwnOfferDomainWelcomeOffers.OfferType.LINKED_BONUS -> null
                            null -> null
                        }

                        // The check change toggles the offer by offerId. The click action wraps a
                        // promo click that uses promoId instead and asks for an analytics event.
                        CommonOfferViewData.Full(
                            checkChangeAction = ChooseYourOwnOfferClientInputs.OfferToggled(offer.offerId),
                            id = offer.offerId,
                            title = offerTitleText?.asTextItemViewData(
                                typography = Typography.P2_ExtraBold,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = offerSubtitleText?.let {
                                LinkedTextViewData(it, it, Typography.P3)
                            },
                            imageUrl = offer.imageUrl,
                            selected = isSelected,
                            borderColor = color,
                            clickAction = ChooseYourOwnOfferClientInputs.PromoClicked(
                                id = offer.offerId,
                                action = AcquisitionPromoClientInput.PromoClicked(
                                    id = offer.promoId,
                                    trackAnalyticEvent = true
                                )
                            )
                        )
                    }
                )
            },
            confirmButton = getConfirmButton(
                isActive = isSelectionValid(welcomeOffers, selectedOffers)
            ),
            promoCodeViewData = getPromoCodeEntryViewData(promoCodeEntryEnabled)
        )
    }

    /**
     * Both states show the same label. Only the active one sends ConfirmButtonClicked; the
     * inactive one carries None.
     */
    private fun getConfirmButton(isActive: Boolean): ButtonWithAction<ChooseYourOwnOfferClientInputs> {
        return if (isActive) {
            ButtonWithAction(
                ButtonTemplates().active("Confirm Selection"),
                ChooseYourOwnOfferClientInputs.ConfirmButtonClicked
            )
        } else {
            ButtonWithAction(
                ButtonTemplates().inactive("Confirm Selection"),
                ChooseYourOwnOfferClientInputs.None
            )
        }
    }

    /**
     * Both actions wrap PromoCodeEntryInputAction values in this screen's own input type, so promo
     * card events come back through ChooseYourOwnOfferClientInputs.
     */
    private fun getPromoCodeEntryViewData(promoCodeEntryEnabled: Boolean): PromoCodeViewData<ChooseYourOwnOfferClientInputs>? {
        return if (promoCodeEntryEnabled) {
            promoCodeEntryProvider(
                applyAction = ChooseYourOwnOfferClientInputs.PromoCodeEntryAction(
                    action = PromoCodeEntryInputAction.PromoCodeApplyPressed
                ),
                cardOpenAction = ChooseYourOwnOfferClientInputs.PromoCodeEntryAction(
                    action = PromoCodeEntryInputAction.PromoCodeCardTap
                )
            )
        } else {
            // With the flag off, the screen model has no promo code entry card at all.
            null
        }
    }

    private fun isSelectionValid(
        welcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers,
        selectedOffers: List<String>
    ): Boolean {
        // Each bundle's count of selected offers must fall in its inclusive minOffers..maxOffers
        // range. For example, a bundle with range 1..2 and three selected offers fails. An empty
        // bundle list passes, because all is true on no elements.
        val isEachBundleValid = welcomeOffers.bundles.all { bundle ->
            val bundleOfferNumber = bundle.offers.count { bundleOffer ->
                selectedOffers.contains(bundleOffer.offerId)
            }
            bundleOfferNumber in bundle.minOffers..bundle.maxOffers
        }

        // Totals the per-bundle matches, so an offer id listed in two bundles counts once in each.
        val totalOfferNumber = welcomeOffers.bundles.sumOf { bundle ->
            bundle.offers.count { bundleOffer ->
                selectedOffers.contains(bundleOffer.offerId)
            }
        }

        // Both the bundle checks and the overall range must hold. Two bundles with one selection
        // each, both valid, still fail an overall range of 1..1 because the total is 2. If
        // minOffers exceeds maxOffers the range is empty and the result is always false.
        return isEachBundleValid &&
            totalOfferNumber in welcomeOffers.minOffers..welcomeOffers.maxOffers
    }
}
