package com.welbezo.shared.chooseyourownoffer.domain.model

import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.OfferType
import com.welbezo.shared.core.uuid
import kotlin.math.min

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
        // A missing API type stays null rather than falling back to DEFAULT.
        null -> null
        OfferType.DEFAULT -> ChooseYourOwnOfferDomainWelcomeOffers.OfferType.DEFAULT
        // BUNDLED is the one value renamed here, while the other API values keep their names.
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

data class ChooseYourOwnOfferDomainWelcomeOffers(
    val title: String,
    val minOffers: Int,
    val maxOffers: Int,
    val offerTemplate: OfferTemplate,
    val bundles: List<Bundle>,
    val defaultOffers: List<Offer> = emptyList()
) {

    companion object {
        /**
         * When maxOffers is absent it falls back to minOffers if that is positive, else to 1:
         * minOffers 0 gives 1, minOffers 2 gives 2. A bundle without its own maxOffers takes the
         * smaller of that screen-level value and its offer count: screen maxOffers 3 with two
         * offers gives 2, and an empty bundle gives 0. A missing title, bundle list or default
         * list becomes empty.
         */
        fun from(response: ChooseYourOwnWelcomeOffersResponse) =
            ChooseYourOwnOfferDomainWelcomeOffers(
                title = response.screenTitle.orEmpty(),
                minOffers = response.minOffers,
                maxOffers = response.maxOffers ?: if (response.minOffers > 0) response.minOffers else 1,
                offerTemplate = when (response.offerTemplate) {
                    com.welbezo.shared.api.fanx.model.OfferTemplate.PICK_ONE -> OfferTemplate.PICK_ONE
                    com.welbezo.shared.api.fanx.model.OfferTemplate.PICK_ANOTHER_OFFER -> OfferTemplate.PICK_ANOTHER
                    com.welbezo.shared.api.fanx.model.OfferTemplate.DOUBLE_DIPPING -> OfferTemplate.DOUBLE_DIP
                    com.welbezo.shared.api.fanx.model.OfferTemplate.UNKNOWN -> OfferTemplate.UNKNOWN
                    // A null template maps to UNKNOWN, the same as an explicit UNKNOWN.
                    null -> OfferTemplate.UNKNOWN
                },
                bundles = response.bundles?.map() { bundle ->
                    Bundle(bundle.title,
                        bundle.subtitle,
                        bundle.minOffers,
                        bundle.maxOffers ?: min(
                            response.maxOffers ?: if (response.minOffers > 0) response.minOffers else 1,
                            bundle.offers.size),
                        bundle.offers.map { it.toDomainOffer() }
                        )
                 }.orEmpty(),
                defaultOffers = response.defaultOffers?.map { it.toDomainOffer() }.orEmpty()
            )
    }

    // For RAF and DEFAULT the key strings differ from the constant names.
    enum class OfferType(val key: String) {
        PURCHASE_MATCH("PURCHASE_MATCH"),
        RAF("REFER_A_FRIEND"),
        AFFILIATE_LINK("AFFILIATE_LINK"),
        DEFAULT("DEFAULT_REGISTRATION_BONUS"),
        LINKED_BONUS("LINKED_BONUS")
    }

    data class Offer(
        val canUnselect: Boolean,
        val preSelected: Boolean,
        val offerId: String,
        val promoId: String,
        val title: String? = null,
        val subtitle: String? = null,
        val imageUrl: String,
        val bonusCode: String,
        val bonusExpiration: Double? = null,
        val offerType: OfferType? = null,
        val isVoucherCodeOffer: Boolean,
        val settlementAmount: String? = null,
        val settlementType: String? = null,
        val referrerId: String? = null,
        val campaignId: String? = null,
    )

    // id defaults to a uuid() call evaluated for every Bundle built without one, so each
    // conversion through from calls uuid() again for every bundle.
    data class Bundle(
        val title: String,
        val subtitle: String? = null,
        val minOffers: Int,
        val maxOffers: Int,
        val offers: List<Offer>,
        val id: String = uuid()
    )

    // Searches only bundles, not defaultOffers. With a duplicated offerId the first bundle in list
    // order wins, and an unknown id gives null.
    fun getOffer(id: String): Offer? = bundles.find { bundle ->
        bundle.offers.any { it.offerId == id }
    }?.offers?.find { it.offerId == id }
}
