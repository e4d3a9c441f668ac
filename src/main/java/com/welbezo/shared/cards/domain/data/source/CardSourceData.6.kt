package com.welbezo.shared.cards.domain.data.source

/**
 * Sealed, so a `when` over every subtype can be exhaustive without an else branch; subclasses must
 * stay in this package and module.
 */
sealed class CardSourceData {
    /**
     * Every card needs a widget id, while chapter and source may be null.
     */
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    // Content card with generic display fields and a call-to-action.
    data class GenericCardSourceData(
        val title: String?,
        val description: String?,
        val backgroundColor: String?,
        val ctaButtonTitle: String?,
        val action: String?,
        val linkType: String?,
        val backgroundImage: String?,
        val icon: String?,
        val ctaType: ContentCardCTAType,
        val cardSize: CommonCardSize,
        override  val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()
}
