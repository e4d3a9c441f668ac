/*
 * Groups promotion display data in one plain data class built from PromotionDetailsResponse's
 * nested types. It has no @Serializable annotation, unlike PlaceBetResponse. Only buttonColor,
 * type and the four non-null lists must always be present; background color, how-tos, terms and
 * description may be null.
 */
package com.welbezo.sportsbook.shared.response

data class PromotionDetailsSummary(
    val backgroundColor: String?,
    val buttonColor: String,
    val imageURLs: List<PromotionDetailsResponse.ImageURL>,
    val promoDetails: List<PromotionDetailsResponse.PromoDetail>,
    val promoTitles: List<PromotionDetailsResponse.PromoTitle>,
    val images: List<PromotionDetailsResponse.PromoImage>,
    val type: String,
    val howTos: List<PromotionDetailsResponse.MarkDown>?,
    val termsAndConditions: List<PromotionDetailsResponse.MarkDown>?,
    val description: String?
) {
    /**
     * A null howTos or termsAndConditions prints as null, which keeps it distinct from an empty
     * list, which prints as [].
     */
    override fun toString(): String {
        return "PromotionDetailsSummary(" +
                "backgroundColor=$backgroundColor, " +
                "buttonColor=$buttonColor, " +
                "imageURLs=$imageURLs, " +
                "promoDetails=$promoDetails, " +
                "promoTitles=$promoTitles, " +
                "images=$images, " +
                "type=$type, " +
                "howTos=$howTos, " +
                "termsAndConditions=$termsAndConditions, " +
                "description=$description" +
                ")"
    }
}
