package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardViewData

/**
 * Each subclass passes its own class's buildType().
 */
sealed class CardsViewData(
    open val cardAction: ScreenInputAction? = null,
    open val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
    open val cardId: String,
    val buildType: String,
    open val analytics: ContentCardAnalytics? = null,
    open val cardRevision: Int = 0,
    open val cardLayout: CardLayout? = null,
) {

    /**
     * Only buildType and cardId reach the base, so analytics, cardLayout, cardTopCardAction and
     * cardAction stay null and cardRevision stays 0. The tap action is held in cardTapAction, not
     * cardAction.
     */
    data class PageSwitcherCard(
        override val cardId: String,
        val logo: IconViewData.Remote?,
        val title: TextItemViewData,
        val backgroundColor: String,
        val borderViewData: BorderViewData,
        val cardTapAction: ScreenInputAction,
    ) : CardsViewData(buildType = PageSwitcherCard::class.buildType(), cardId = cardId)

    /**
     * cardAnalytics is forwarded to the base as analytics. The revision defaults to 1, not the
     * base's 0.
     */
    data class ParlayBuilderEntryCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val viewData: ParlayBuilderEntryCardViewData,
        override val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val action: ScreenInputAction,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType = ParlayBuilderEntryCard::class.buildType(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * By default both layout dimensions are fixed at 312.0 and 264.0. The layout is forwarded to
     * the base as cardLayout.
     */
    data class ParlayCard(
        override val cardId: String,
        val parlayCardLayout: CardLayout = CardLayout(
            CardDimension.Fixed(312.0),
            CardDimension.Fixed(264.0),
        ),
        val item: ParlayItemViewData,
        override val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType = ParlayCard::class.buildType(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
        cardLayout = parlayCardLayout,
    )
}
