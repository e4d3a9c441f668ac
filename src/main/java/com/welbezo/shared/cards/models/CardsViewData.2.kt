package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Sealed, so every card kind is declared here. Subclasses override the open identity fields, while
 * cardType and analytics stay private and are set only through this constructor.
 */
sealed class CardsViewData(
    private val cardType: String,
    open val cardId: String,
    open val cardRevision: Int,
    private val analytics: ContentCardAnalytics? = null,
    open val cardTopCardAction: ScreenInputAction.PaginationAction? = null,
    open val cardIsSticky: Boolean = false,
) {

    /**
     * This card carries no analytics, and its top-card action is forwarded to the base.
     */
    data class AutoPaginationCard(
        override val cardId: String,
        override val cardRevision: Int,
        override val cardTopCardAction: ScreenInputAction.PaginationAction? = null,
    ) : CardsViewData(
        cardType = buildType(AutoPaginationCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardTopCardAction = cardTopCardAction,
    )


    /**
     * cardRevision defaults to 1 and no top-card action is passed, so it stays null. Analytics
     * reach the base only through cardAnalytics.
     */
    data class AnchorListCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val anchors: List<AnchorCard>,
        val selectedAnchorId: String = "",
        val backgroundColor: String,
        val dividerColor: String,
        override val cardIsSticky: Boolean = false,
        override val cardRevision: Int = 1,
    ): CardsViewData(
        cardType = buildType(AnchorListCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardIsSticky = cardIsSticky,
    )
    /**
     * Never sticky, with no analytics or top-card action.
     */
    data class BetPlacedMetadataCard(
        override val cardId: String,
        override val cardRevision: Int,
        val headerText: TextItemViewData,
        val wager: ColumnComponentViewData,
        val fancash: ColumnComponentViewData,
        val totalPayout: ColumnComponentViewData,
    ) : CardsViewData(
        cardType = buildType(LeagueScoreboardQuickLinkViewData::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = null,
        cardTopCardAction = null,
    )




}
