package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Subclasses set type through buildType on their own class, so each card kind gets its own type.
 * Base defaults apply where a subclass passes nothing: revision 0, no analytics, action, grid or
 * accessory action, not sticky.
 */
sealed class CardsViewData(
    val type: String,
    open val cardId: String,
    open val cardRevision: Int = 0,
    open val analytics: ContentCardAnalytics? = null,
    open val action: ScreenInputAction? = null,
    open val cardIsSticky: Boolean = false,
    open val grid: SimpleCardContentGrid? = null,
    open val canPagerDetect: Boolean = false,
    open val accessoryAction: ScreenInputAction? = null
) {
    /**
     * Passes only cardId, so revision stays 0 and the card is never sticky.
     */
    data class HtmlTextCard(
        override val cardId: String,
        val text: String
    ) : CardsViewData(
        type = buildType<HtmlTextCard>(),
        cardId = cardId
    )

    /**
     * The default cardId is fixed, so instances built with it share one id.
     */
    data class KnowledgeBaseCard(
        override val cardId: String = "KnowledgeBase_Card",
        override val cardRevision: Int = 1,
        val header: TextGroupViewData,
        val buttons: List<ButtonWithAction<ScreenInputAction>>
    ) : CardsViewData(
        type = buildType<KnowledgeBaseCard>(),
        cardId = cardId,
        cardRevision = cardRevision
    )

    /**
     * cardAnalytics is exposed through the inherited analytics property.
     */
    data class LeagueBanner(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: String,
        val subtitle: String?,
        override val action: ScreenInputAction? = null,
        val subtitleAction: ScreenInputAction?,
        override val cardRevision: Int = 1,
        override val cardIsSticky: Boolean = false
    ) : CardsViewData(
        type = buildType<LeagueBanner>(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardIsSticky = cardIsSticky
    )

    /**
     * action is narrowed to non-null, so every LeagueCard has one.
     */
    data class LeagueCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: TextItemViewData,
        val subtitle: TextItemViewData?,
        override val action: ScreenInputAction,
        override val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType<LeagueCard>(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    )
}
