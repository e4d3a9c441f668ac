package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Suppress("LongParameterList")
sealed class CardSourceData {

    /**
     * Every card variant must supply a non-null widgetId, while chapterId and source may be null.
     */
    abstract val widgetId: String

    abstract val chapterId: String?
    abstract val source: String?

    @Serializable
    data class HeadToHeadCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val updateToken: CardUpdateToken? = null,
        val title: String? = null,
        val teams: List<HeadToHeadTeamSourceData>,
        val row: List<HeadToHeadRowSourceData>,
    ) : CardSourceData()

    data class HtmlTextSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val id: String,
        val text: String,
    ) : CardSourceData()

    /**
     * This type does not extend CardSourceData, so it has no widgetId and is not one of the card
     * variants.
     */
    data class KnowledgeBaseCardItemSourceData(val title: String, val link: String)

}
