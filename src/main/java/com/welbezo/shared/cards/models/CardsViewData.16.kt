package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Top level base for all cards.
 */
sealed class CardsViewData(private val analytics: ContentCardAnalytics?) {
    /**
     * Unlike the other cards, analytics are required here and have no null default.
     */
    data class QuickLinksCard(
        val cardId: String,
        val viewData: QuickLinksListViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        contentType = buildType(QuickLinksCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction
    )

    /**
     * The revision defaults to 1 and is handed to the base along with the id.
     */
    data class RichTextCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        val mdText: String
    ) : CardsViewData(
        contentType = buildType(RichTextCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics
    )

    /**
     * The card id is always the fixed "search", so every SearchCard shares one id, and no revision
     * is passed on.
     */
    data class SearchCard(
        val searchHint: String,
        val itemAction: ScreenInputAction,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        contentType = buildType(SearchCard::class),
        cardId = "search",
        cardAnalytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * The revision defaults to 1, as in the other cards that take one.
     */
    data class SearchSectionCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,

        val title: TextItemViewData,
        val searches: List<SearchSectionItemViewData>,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        contentType = buildType(SearchSectionCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics,
    )
}
