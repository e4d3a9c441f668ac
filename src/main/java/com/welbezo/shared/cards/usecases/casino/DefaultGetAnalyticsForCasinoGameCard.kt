package com.welbezo.shared.cards.usecases.casino

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.core.cards.ContentCardAnalytics

class DefaultGetAnalyticsForCasinoGameCard : GetAnalyticsForCasinoGameCardUseCase {
    override fun invoke(
        sourceData: CardSourceData.CasinoCmsWidgetCardSourceData,
        analyticsData: GeneratorInitData,
    ): ContentCardAnalytics {
        // Starts from the raw page name. Only the two casino pages below are renamed.
        var contentCardAnalytics = ContentCardAnalytics(
            cardIndex = analyticsData.index,
            cardType = "CASINO_CMS_WIDGET",
            betPage = analyticsData.baseAnalyticsData.betPage.pageName,
            searchQuery = analyticsData.baseAnalyticsData.searchQuery,
            navTab = analyticsData.baseAnalyticsData.tabName,
            pageNumber = analyticsData.baseAnalyticsData.pageNumber,
            inCarousel = analyticsData.inCarousel,
            cardPosition = analyticsData.positionInCarousel,
            carouselCount = analyticsData.itemsInCarousel,
            widgetId = sourceData.widgetId,
            chapterId = sourceData.chapterId,
            pageRenderId = analyticsData.baseAnalyticsData.pageRenderId,
        )

        // Any other page name keeps its original betPage.
        when (analyticsData.baseAnalyticsData.betPage.pageName) {
            "casino" -> {
                // Tab index 0 reports as the lobby and any other index as a category page.
                contentCardAnalytics = contentCardAnalytics.copy(
                    betPage = if (analyticsData.baseAnalyticsData.tabIndex == 0) {
                        "casino_lobby"
                    } else {
                        "casino_category"
                    },
                )
            }

            "casino_search" -> {
                // A null or empty query reports as the suggestion view. Any typed query reports as
                // search.
                contentCardAnalytics = contentCardAnalytics.copy(
                    betPage = if (analyticsData.baseAnalyticsData.searchQuery.isNullOrEmpty()) {
                        "casino_search_suggestion"
                    } else {
                        "casino_search"
                    },
                )
            }
        }

        return contentCardAnalytics
    }
}
