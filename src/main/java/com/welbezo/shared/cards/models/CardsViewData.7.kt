package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.usecases.EventCardGroupType
import com.welbezo.shared.commonmarketui.model.display.MarketContent
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader

typealias WidgetsViewData = List<CardsViewData>

/**
 * Base fields are private, so each subclass keeps its own public copies (cardId, cardRevision,
 * cardAnalytics) and passes them up. Data-class equals() and copy() therefore work only on those
 * subclass properties.
 */
abstract class CardsViewData(
    private val type: String,
    private val id: String,
    private val revision: Int,
    private val analytics: ContentCardAnalytics? = null,
) {

    // The type is built from this subclass's own class reference rather than a literal string.
    data class EventCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val eventChip: EventChipHeader,
        val action: ScreenInputAction,
        val isSelected: Boolean = false,
        val childWidgetIds: List<String> = emptyList(),
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(EventCard::class), cardId, cardRevision, cardAnalytics)

    // Revision defaults to 1 when none is given, as in EventCard.
    data class EventCardGroup(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val eventHeader: EventChipHeader,
        val marketContent: List<MarketContent>,
        val action: ScreenInputAction,
        val backgroundColorHex: String,
        val childWidgetIds: List<String> = emptyList(),
        val cardsBadgeRowViewData: CardsBadgeRowViewData? = null,
        val eventCardGroupType: EventCardGroupType? = null,
        val cardRevision: Int = 1
    ) : CardsViewData(buildType(EventCardGroup::class), cardId, cardRevision, cardAnalytics)

}
