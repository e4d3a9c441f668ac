package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Shared fields for every card. Subclasses fill them from their own constructor parameters,
 * because data class equality and copy only see each subclass's primary constructor, not these
 * base properties.
 */
sealed class CardsViewData(
    val typeId: String,
    val id: String,
    val revision: Int = 1,
    val analytics: ContentCardAnalytics? = null,
    val topCardAction: ScreenInputAction.TopCardAction? = null,
    val cardShouldNotTintFirsPartytWrappedCard: Boolean = false,
) {

    data class MarketTable(
        val cardId: String,
        val marketDisplay: MarketDisplay,
        val seeAllAction: ScreenInputAction? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        typeId = MarketTable::class.buildType(),
        id = cardId,
        revision = cardRevision,
    )

    /**
     * By default the id is "marquee" joined to the item's id with no separator, so item id "42"
     * gives "marquee42".
     */
    data class MarqueeCard(
        val marqueeItemViewData: MarqueeEventViewData,
        val itemAction: ScreenInputAction,
        val seeAllAction: ScreenInputAction,
        val cardRevision: Int = 1,
        val cardId: String = "marquee".plus(marqueeItemViewData.id),
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
    ) : CardsViewData(
        typeId = MarqueeCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Passes no revision, so revision is always 1 for this card.
     */
    data class MatchupPredictorCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextGroupRowViewData,
        val teams: List<MatchupPredictorTeamItem>,
    ) : CardsViewData(
        typeId = MatchupPredictorCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
    )

    /**
     * Analytics and revision have no defaults here, so every caller must supply them.
     */
    data class MyBetsCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val viewData: MyBetsCardViewData,
    ) : CardsViewData(
        typeId = MyBetsCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        revision = cardRevision,
    )
}
