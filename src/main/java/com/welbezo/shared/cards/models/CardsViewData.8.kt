package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Analytics calls are delegated to the card's ContentCardAnalytics, or to DefaultAnalyticsViewData
 * when none is given, so every card answers them. The delegate is fixed when the card is
 * constructed.
 */
sealed class CardsViewData(
    viewDataType: String,
    id: String,
    private val revision: Int,
    private val analytics: ContentCardAnalytics? = null,
    val topCardAction: ScreenInputAction.TopCardAction? = null,
    val hasBottomSheet: Boolean = false,
    val hiddenPlayers: List<String>? = null,
    val showMoneyline: Boolean = false,
    val sportKey: String? = null,
): IdentifiableViewData(id, viewDataType),
    AnalyticsViewData by (analytics ?: DefaultAnalyticsViewData) {

    /**
     * Only this card forwards a top-card action. The other cards keep the base defaults: no
     * top-card action, no bottom sheet, no hidden players and showMoneyline false.
     */
    data class FancashCard (
        val viewData: FanCashItemViewData,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val itemAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ): CardsViewData(
        viewDataType = FancashCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        revision = cardRevision,
    )

    /**
     * The positional arguments must follow the base order of type, id, then revision.
     */
    data class GenericContentCard(
        val cardId: String,
        val viewData: DiscoverGenericCardViewData,
        val cardAnalytics: ContentCardAnalytics,
        val cardTapAction: ScreenInputAction,
        val buttonTapAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ): CardsViewData(
        GenericContentCard::class.buildType(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
    )

    /**
     * Analytics may be null here, in which case DefaultAnalyticsViewData is used.
     */
    data class HeadToHeadCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val title: TextGroupRowViewData,
        val shouldAnimate: Boolean,
        val headerRow: HeadToHeadHeader,
        val rows: List<HeadToHeadRow>,
    ): CardsViewData(
        HeadToHeadCard::class.buildType(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
    )

}
