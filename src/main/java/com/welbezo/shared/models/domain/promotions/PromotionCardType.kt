/*
 * Card layout kinds, each paired with its raw string label.
 */
package com.welbezo.shared.models.domain.promotions

enum class PromotionCardType(
    val raw: String,
) {
    IMAGEONLY("ImageOnly"),
    IMAGEANDTEXT("ImageAndText"),
    TEXTONLY("TextOnly"),
}
