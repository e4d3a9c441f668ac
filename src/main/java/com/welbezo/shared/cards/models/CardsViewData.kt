package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

// Shared base state for content cards: each variant supplies its type key, id and analytics.
public sealed class CardsViewData(
    public val type: String,
    public val id: String,
    public val revision: Int = 1,
    public val analytics: ContentCardAnalytics? = null,
    public val topCardAction: ScreenInputAction? = null,
    public val isSticky: Boolean = false,
    public val cardLayout: CardLayout = CardLayout(CardDimension.Fill, CardDimension.Wrap),
    public val isDeepLinked: Boolean = false,
    public val heightScaling: CardScaling = CardScaling.SIZE_TO_FIT,
) {
    /**
     * The tap event carries this card's analytics, which is null when the variant supplies none.
     */
    public open fun getBetBoxTappedAction(selectionId: String): ScreenInputAction.BetBoxTapped =
        ScreenInputAction.BetBoxTapped(selectionId, analytics)

    /**
     * Nests further AZSportsCard items in children to form a tree. cardId and cardAnalytics become
     * the base id and analytics, and revision stays at its default of 1.
     */
    public data class AZSportsCard(
        public val cardId: String,
        public val cardAnalytics: ContentCardAnalytics? = null,
        public val title: TextItemViewData,
        public val logo: String?,
        public val subTitle: TextGroupViewData? = null,
        public val entityType: AZSportsEntityType,
        public val action: ScreenInputAction,
        public val backgroundColor: String,
        public val borderViewData: BorderViewData? = null,
        public val indentation: Double,
        public val expanded: Boolean,
        public val children: List<AZSportsCard>,
    ) : CardsViewData(
        type = buildType(AZSportsCard::class),
        id = cardId,
        analytics = cardAnalytics
    )

    /**
     * Passes cardRevision and cardAnalytics by position, so they bind to the base's third and
     * fourth parameters, revision and analytics. Reordering the base constructor changes what they
     * fill.
     */
    public data class AnchorCard(
        public val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextItemViewData,
        val isSelected: Boolean = false,
        val borderColor: String,
        val linkedChapterId: String,
        val cardTapAction: ScreenInputAction,
        val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(AnchorCard::class),
        id = cardId,
        cardRevision,
        cardAnalytics
    )
}
