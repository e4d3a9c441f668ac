/*
 * Turns interactions on the choose-your-own-offer screens into analytics events. Offer events are
 * filled with data read from the repository's cached welcome offers and selected offers at the
 * moment of the call. Navigation taps are forwarded as a global event. Offer tapped, details
 * tapped and submitted events are built as named events with property maps and sent only to
 * Amplitude. The offer events need the repository to be populated first: when the data they need
 * is missing, the call returns without tracking anything.
 */
package com.welbezo.shared.chooseyourownoffer.domain.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.chooseyourownoffer.domain.data.ChooseYourOwnOfferRepository
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultChooseYourOwnOfferAnalytics(
    private val analyticsActions: AnalyticsActions,
    private val chooseYourOwnOfferRepository: ChooseYourOwnOfferRepository
) : ChooseYourOwnOfferAnalytics {

    /**
     * Reads no repository data, so this is tracked even before any offers are cached; the
     * arguments are passed to the global event factory by name, not by position.
     */
    override fun trackNavigateButtonTappedEvent(
        initiatedFrom: String,
        buttonType: String,
        gesture: String,
    ) {
        analyticsActions.track(
            AnalyticEvents.Global.NavigateButtonTapped.create(
                buttonType = buttonType,
                initiatedFrom = initiatedFrom,
                gesture = gesture
            )
        )
    }

    /**
     * Fires only when offers are cached and getOffer resolves the id; otherwise the tap is dropped
     * silently.
     */
    override fun trackOfferDetailsTappedEvent(initiatedFrom: String, offerId: String) {
        val welcomeOffers = chooseYourOwnOfferRepository.welcomeOffers
        val offer = welcomeOffers?.getOffer(offerId)
        if (welcomeOffers != null && offer != null) {
            val campaignId = offer.campaignId.orEmpty()
            val bonusCode = offer.bonusCode
            val offerType = offer.offerType?.key
            val promoTitle = offer.title.orEmpty()
            val settlementType = offer.settlementType.orEmpty()
            val event = AnalyticEvent(
                name = "offer_details_tapped",
                properties = buildMap {
                    put("campaign_id", campaignId.toCoreAnalyticProperty())
                    put("initiated_from", initiatedFrom.toCoreAnalyticProperty())
                    put("offer_code", bonusCode.toCoreAnalyticProperty())
                    // offer_type is left out of the map entirely when the offer has no type, while
                    // the other text fields fall back to empty strings.
                    offerType?.let { put("offer_type", it.toCoreAnalyticProperty()) }
                    put("promo_title", promoTitle.toCoreAnalyticProperty())
                    // Settlement type is sent as an enum property, so an absent value reaches
                    // createEnum as an empty string.
                    put("settlement_type", CoreAnalyticProperty.createEnum(settlementType))
                },
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )

            analyticsActions.track(event)
        }
    }

    /**
     * Describes the whole submission from the repository's selection as it stands at call time, so
     * anything that empties it first makes this return without tracking.
     */
    override fun trackOfferSubmittedEvent(
        initiatedFrom: String,
    ) {
        val welcomeOffers = chooseYourOwnOfferRepository.welcomeOffers
        val selectedOffers = chooseYourOwnOfferRepository.selectedOffers
        if (welcomeOffers == null || selectedOffers.isEmpty()) { return }

        // These lists grow in step, one entry per selected offer, so index i refers to the same
        // offer in each. The exception is offerTypesSelected, which skips offers without a type
        // and can be shorter.
        val campaignIdsSelected = mutableListOf<String>()
        val offerCodesSelected = mutableListOf<String?>()
        val offerPositionsSelected = mutableListOf<Int>()
        val offerTypesSelected = mutableListOf<String>()
        val promoTitlesSelected = mutableListOf<String>()
        val settlementTypesSelected = mutableListOf<String>()
        // Displayed order is bundle order, then offer order within each bundle; for example,
        // bundles [[a, b], [c]] flatten to [a, b, c].
        val flattenedOffers = welcomeOffers.bundles.map { it.offers }.flatten()

        // Aggregate offers.
        for (offer in selectedOffers) {
            campaignIdsSelected.add(offer.campaignId.orEmpty())
            offerCodesSelected.add(offer.bonusCode)
            offer.offerType?.key?.let { offerTypesSelected.add(it) }
            promoTitlesSelected.add(offer.title.orEmpty())
            settlementTypesSelected.add(offer.settlementType.orEmpty())
            // Position is the zero-based index in the flattened list, so selecting c above records
            // 2; a selected id absent from the displayed offers records -1.
            offerPositionsSelected.add(flattenedOffers.indexOfFirst { it.offerId == offer.offerId })
        }

        val offersSelected = selectedOffers.size
        val offerTemplate = welcomeOffers.offerTemplate.key
        val offerIdsDisplayed = flattenedOffers.map { it.offerId }
        val numberOfOffers = flattenedOffers.size
        // The referrer id comes from the first RAF offer among all displayed offers, whether or
        // not it was selected, and is empty when no offer is RAF.
        val rafOffer = flattenedOffers.firstOrNull { it.offerType == ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF }
        val referrerId = rafOffer?.referrerId.orEmpty()

        val event = AnalyticEvent(
            name = "offer_submitted",
            properties = buildMap {
                put("campaign_ids_selected", campaignIdsSelected.toCoreAnalyticProperty())
                put("initiated_from", initiatedFrom.toCoreAnalyticProperty())
                put("number_of_offers", numberOfOffers.toCoreAnalyticProperty())
                put("offer_codes_selected", offerCodesSelected.toCoreAnalyticProperty())
                put("offer_positions_selected", offerPositionsSelected.toCoreAnalyticProperty())
                put("offers_selected", offersSelected.toCoreAnalyticProperty())
                put("offer_types_selected", offerTypesSelected.toCoreAnalyticProperty())
                put("offer_template", CoreAnalyticProperty.createEnum(offerTemplate))
                put("offers_displayed", offerIdsDisplayed.toCoreAnalyticProperty())
                put("promo_titles_selected", promoTitlesSelected.toCoreAnalyticProperty())
                put("referrer_id", referrerId.toCoreAnalyticProperty())
                put("settlement_types_selected", settlementTypesSelected.toCoreAnalyticProperty())
            },
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(event)
    }

    /**
     * Dropped unless the offer resolves from the cached offers; besides the tapped offer, it
     * reports the context of the whole displayed list.
     */
    override fun trackOfferTappedEvent(initiatedFrom: String, offerId: String) {
        val welcomeOffers = chooseYourOwnOfferRepository.welcomeOffers
        val offer = welcomeOffers?.getOffer(offerId)

        if (welcomeOffers != null && offer != null) {
            val flattenedOffers = welcomeOffers.bundles.map { it.offers }.flatten()
            val bonusCodes = flattenedOffers.map { it.bonusCode }
            val numberOfOffers = flattenedOffers.size
            val bonusCode = offer.bonusCode
            // Zero-based index over the flattened bundles, or -1 if the id is absent from them.
            val offerPosition = flattenedOffers.indexOfFirst { it.offerId == offerId }
            val offerType = offer.offerType?.key
            val offerTemplate = welcomeOffers.offerTemplate.key
            val promoTitle = offer.title.orEmpty()
            // Referrer id is reported only for RAF offers; any other type sends an empty string
            // even if the offer carries one.
            val referrerId = offer.referrerId
                .takeIf { offer.offerType == ChooseYourOwnOfferDomainWelcomeOffers.OfferType.RAF }
                .orEmpty()
            val settlementType = offer.settlementType.orEmpty()

            val event = AnalyticEvent(
                name = "offer_tapped",
                properties = buildMap {
                    put("initiated_from", initiatedFrom.toCoreAnalyticProperty())
                    put("number_of_offers", numberOfOffers.toCoreAnalyticProperty())
                    put("offer_code", bonusCode.toCoreAnalyticProperty())
                    put("offer_position", offerPosition.toCoreAnalyticProperty())
                    offerType?.let { put("offer_type", it.toCoreAnalyticProperty()) }
                    put("offer_template", CoreAnalyticProperty.createEnum(offerTemplate))
                    // Holds one entry per displayed offer, in flattened bundle order.
                    put("offer_codes_displayed", bonusCodes.toCoreAnalyticProperty())
                    put("promo_title", promoTitle.toCoreAnalyticProperty())
                    put("referrer_id", referrerId.toCoreAnalyticProperty())
                    put("settlement_type", CoreAnalyticProperty.createEnum(settlementType))
                },
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
            analyticsActions.track(event)
        }
    }
}
