package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.StreamingViewData

 /**
  * Every card has a type and an id. The subclasses here set type with buildType on their own
  * class, set id from cardId, and leave pos, header, footer and the flags at their defaults.
  */
 sealed class CardsViewData(
    open val type: String,
    open val id: String,
    open val pos: Int = 0,
    open val analytics: ContentCardAnalytics? = null,
    open val header: BetslipCardHeaderViewData? = null,
    open val isHidden: Boolean = false,
    open val footer: BetslipCardFooterViewData? = null,
    open val highlighted: Boolean = false,
    open val unique: UniqueCardViewData? = null
) {
     /**
      * The base analytics value is cardAnalytics, so both fields always hold the same value.
      */
     data class TableCard(
         val cardId: String,
         val cardAnalytics: ContentCardAnalytics? = null,
         val separator: TableSeparator,
         val title: TextGroupRowViewData? = null,
         val tableRows: List<TableRow>,
         val tableFooter: TableRow? = null,
         val scrollable: Boolean,
         val showDividers: Boolean,
         val isLazy: Boolean
     ) : CardsViewData(type = buildType(TableCard::class), id = cardId, analytics = cardAnalytics)

     data class StreamingCard(
         val cardId: String,
         val cardAnalytics: ContentCardAnalytics? = null,
         val title: String,
         val streamingData: StreamingViewData
     ) : CardsViewData(type = buildType(StreamingCard::class), id = cardId, analytics = cardAnalytics)

     /**
      * displayedCard can be any card, including another tabbed container. The base analytics
      * always stays null here.
      */
     data class TabbedContainerCard(
         val cardId: String,
         val trackerTabButtons: List<ButtonWithAction<ScreenInputAction>>,
         val displayedCard: CardsViewData
     ) : CardsViewData(type = buildType(TabbedContainerCard::class), id = cardId)
}
