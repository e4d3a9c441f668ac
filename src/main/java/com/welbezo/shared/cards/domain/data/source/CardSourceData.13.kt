package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.promotions.PromotionCardType

/**
 * Sealed, so a `when` over a card source is exhaustive; adding a variant makes every such `when`
 * handle it.
 */
sealed class CardSourceData {
    /**
     * Required in every variant, while chapterId and source may be null and default to null.
     */
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    /**
     * Promotion card source that carries the data the card needs to render.
     */
    data class PromotionCardSourceData(
        val promoId: String,
        val bonusCode: String? = null,
        val bonusId: String? = null,
        val promoHeader: String? = null,
        val title: String? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val buttonLabel: String? = null,
        val buttonLink: String? = null,
        val buttonColor: String? = null,
        val foregroundColor: String? = null,
        val metadata: String? = null,
        val backgroundImageUrl: String? = null,
        val isReferAFriend: Boolean = false,
        val isNoBonusNeeded: Boolean = false,
        val status: String? = null,
        val cardType: PromotionCardType = PromotionCardType.IMAGEONLY,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * Carries only the promo id and the shared fields, none of the render data.
     */
    data class PromotionSourceData(
        val promoId: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()
}
