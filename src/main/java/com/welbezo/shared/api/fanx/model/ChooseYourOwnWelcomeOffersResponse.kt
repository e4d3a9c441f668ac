/*
 * Describes the JSON shape of a welcome-offer choice response, decoded with kotlinx.serialization.
 * The top-level object holds selection limits, a layout template, offers grouped into bundles and
 * a flat list of fallback offers. Each bundle repeats its own limits and offer list. Several
 * property names differ from their JSON keys, mapped by SerialName.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when minOffers is absent. A missing bundleType becomes OfferTemplate.UNKNOWN, but
 * an explicit JSON null stays null because the property is nullable.
 */
@Serializable
public data class ChooseYourOwnWelcomeOffersResponse(
    @SerialName("welcomeMessage")
    val screenTitle: String? = null,
    @SerialName("minOffers")
    val minOffers: Int,
    @SerialName("maxOffers")
    val maxOffers: Int? = null,
    @SerialName("bundleType")
    val offerTemplate: OfferTemplate? = OfferTemplate.UNKNOWN,
    @SerialName("offerBundles")
    val bundles: List<Bundle>? = null,
    @SerialName("fallbackOffers")
    val defaultOffers: List<Offer>? = null,
) {
    /**
     * Title, minOffers and offers are required here. A missing maxOffers decodes as null.
     */
    @Serializable
    public data class Bundle(
        @SerialName("title")
        val title: String,
        @SerialName("subTitle")
        val subtitle: String? = null,
        @SerialName("minOffers")
        val minOffers: Int,
        @SerialName("maxOffers")
        val maxOffers: Int? = null,
        @SerialName("offers")
        val offers: List<Offer>,
    )

    /**
     * Seven fields are required: canUnSelect, preSelected, offerId, promoId, imageUrl, bonusCode
     * and voucherCodeOffer. Every other key is optional and decodes as null when absent.
     */
    @Serializable
    public data class Offer(
        @SerialName("canUnSelect")
        val canUnselect: Boolean,
        @SerialName("preSelected")
        val preSelected: Boolean,
        @SerialName("offerId")
        val offerId: String,
        @SerialName("promoId")
        val promoId: String,
        @SerialName("title")
        val title: String? = null,
        @SerialName("subTitle")
        val subtitle: String? = null,
        @SerialName("imageUrl")
        val imageUrl: String,
        @SerialName("bonusCode")
        val bonusCode: String,
        @SerialName("bonusExpiration")
        val bonusExpiration: Double? = null,
        @SerialName("offerType")
        val offerType: OfferType? = null,
        @SerialName("linkedBonusIds")
        val linkedBonusIds: List<Long>? = null,
        @SerialName("voucherCodeOffer")
        val isVoucherCodeOffer: Boolean,
        @SerialName("settlementAmount")
        val settlementAmount: String? = null,
        @SerialName("settlementType")
        val settlementType: String? = null,
        @SerialName("referrerId")
        val referrerId: String? = null,
        @SerialName("bonusCampaignId")
        val campaignId: String? = null,
    )
}
