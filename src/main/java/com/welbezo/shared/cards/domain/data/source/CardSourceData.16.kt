package com.welbezo.shared.cards.domain.data.source

/**
 * Sealed, so a `when` over card data can cover every subtype without an else branch.
 */
sealed class CardSourceData {

    data class SuggestionCardSourceData(
        val query: String,
        val formattedStringColor: String,
        val plainStringColor: String,
        val suggestions: List<Suggestion>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    data class TabSourceData(
        val anchorValues: List<AnchorSourceData>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Only filters, tables and widgetId must be passed; separator, update token, initial row
     * count, chapterId and source default to null.
     */
    data class TableCardSourceData(
        val separator: TableSeparatorSourceData? = null,
        val filters: List<TableFilterItemSourceData>,
        val tables: List<TableItemSourceData>,
        val cardUpdateToken: CardUpdateToken? = null,
        val initialRowVisibilityCount: Int? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()
}
