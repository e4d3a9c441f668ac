package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

// widgetId, chapterId and source are declared abstract among the class's other members.
sealed class CardSourceData {

    data class PaginationItemData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val cardPackId: String
    ) : CardSourceData()


    /**
     * Plain class, not a data class, so two legs with the same fields are still unequal and have
     * no generated copy or toString.
     */
    class ParlayEditorLeg(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val selection: SelectionData,
        val marketData: MarketData,
        val event: SportingEventData
    ) : CardSourceData()


    class ParlayEditorAddLegs(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val selections: List<String>,
        val eventId: String
    ) : CardSourceData()

    /**
     * Not a CardSourceData subtype, so it carries no widgetId.
     */
    data class ParticipantOverride(val participantId: Int, val logoUrl: String?, val name: String?, val color: String?)

    /**
     * Unlike the other card subtypes, widgetId has no default here and must always be supplied.
     */
    data class ParlayBuilderEntryCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val description: String,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val backgroundImage: String?,
        val logos: List<String>,
        val route: String,
        val marketToken: String,
        val cardSize: CommonCardSize,
    ) : CardSourceData()

    /**
     * Nested but not a CardSourceData subtype. Status defaults to INVALID, yet null can still be
     * passed explicitly.
     */
    data class ParlayMetadataSourceData(
        val status: SameGameParlayStatus? = SameGameParlayStatus.INVALID,
        val americanOdds: String? = null,
        val decimalOdds: String? = null,
        val token: String? = null,
    )
}
