/*
 * Assembles a trending card in two steps. The item's market references and overrides are first
 * turned into a table display, then that display and the item are mapped to item view data. Both
 * are wrapped, with the analytics and revision, into the card. Without a table display, no card is
 * produced.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData

class DefaultCreateTrendingCardViewDataUseCase(
    private val createTableDisplay: CreateTrendingCardTableDisplayUseCase,
    private val createViewDataWithDisplay: CreateTrendingItemViewDataFromDisplayUseCase,
) : CreateTrendingCardViewDataUseCase {
    override operator fun invoke(
        index: Int,
        revision: Int,
        baseAnalyticsData: BaseAnalyticsData,
        analytics: ContentCardAnalytics,
        flexibleTrendingItemData: FlexibleTrendingItemData,
    ): CardsViewData.TrendingCard? {
        // The early return means the view-data mapper is never called when no table display
        // exists, so the whole card is dropped.
        val display =
            createTableDisplay.invoke(
                flexibleTrendingItemData.marketReferences,
                flexibleTrendingItemData.marketOverrides,
                baseAnalyticsData.betPage,
                analytics.widgetId,
                analytics.chapterId,
            ) ?: return null
        // The card id joins the selection ids with dashes and appends the index; ids 11 and 42 at
        // index 3 give "trendingCard-11-42-3". The index also becomes the view data id, and a
        // top-card action exists only when a chapter id is present.
        return CardsViewData.TrendingCard(
            cardId = "trendingCard-${flexibleTrendingItemData.marketReferences.selectionIds.joinToString("-")}-$index",
            viewData = createViewDataWithDisplay(index, display, flexibleTrendingItemData),
            cardTopCardAction = analytics.chapterId?.let { ScreenInputAction.TopCardAction(chapterID = it) },
            cardAnalytics = analytics,
            cardRevision = revision,
        )
    }
}
