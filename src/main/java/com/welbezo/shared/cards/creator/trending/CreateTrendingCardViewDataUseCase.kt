/*
 * Declares a contract that builds one trending card's view data from a trending item, its list
 * position, a revision and analytics; a null result means no card.
 */
package com.welbezo.shared.cards.creator.trending

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData

fun interface CreateTrendingCardViewDataUseCase {
    operator fun invoke(
        index: Int,
        revision: Int,
        baseAnalyticsData: BaseAnalyticsData,
        analytics: ContentCardAnalytics,
        flexibleTrendingItemData: FlexibleTrendingItemData,
    ): CardsViewData.TrendingCard?
}
