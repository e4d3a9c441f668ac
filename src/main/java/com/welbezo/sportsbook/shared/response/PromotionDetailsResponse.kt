package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

/**
 * Only type, howTos and termsAndConditions have defaults, so only their keys may be missing; with
 * default Json settings, every other key, even nullable ones, must be present or decoding fails.
 */
@Serializable
data class PromotionDetailsResponse(
    val backgroundColor: String?,
    val buttonColor: String,
    val images: List<PromoImage>,
    val imageURLs: List<ImageURL>,
    val promoDetails: List<PromoDetail>,
    val promoTitles: List<PromoTitle>,
    val type: String = "",
    val howTos: List<MarkDown>? = emptyList(),
    val termsAndConditions: List<MarkDown>? = emptyList(),
    val description: String?
) {

    //Markdown text from the server for a locale
    @Serializable
    data class MarkDown(
        val locale: String,
        val text: String
    )

    /**
     * This has the same locale and text shape as MarkDown, but as a separate type the lists cannot
     * be mixed up.
     */
    @Serializable
    data class PromoDetail(
        val locale: String,
        val text: String
    )

    //An image with its url, type and title
    @Serializable
    data class PromoImage(
        val imageUrl: String,
        val imageType: String,
        val title: String
    )

    //Has a locale and the url
    @Serializable
    data class ImageURL(
        val locale: String,
        val text: String
    )

    @Serializable
    data class PromoTitle(
        val locale: String,
        val text: String
    )

}
