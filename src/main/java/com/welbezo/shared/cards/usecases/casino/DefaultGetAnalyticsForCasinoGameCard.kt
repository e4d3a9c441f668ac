/*
 * Builds the analytics record for a casino CMS widget card from the generator's position data and
 * the widget's own ids. Each field is first copied straight from the inputs. Then, only for the
 * "casino" and "casino_search" page names, page is replaced with a finer label chosen from the tab
 * index or the search query.
 */
package com.welbezo.shared.cards.usecases.casino

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.core.cards.ContentCardAnalytics

class DefaultGetAnalyticsForCasinoGameCard : GetAnalyticsForCasinoGameCardUseCase {
    override fun invoke(
        sourceData: CardSourceData.CasinoCmsWidgetCardSourceData,
        analyticsData: GeneratorInitData,
    ): ContentCardAnalytics {
        // contentCardType is always "CASINO_CMS_WIDGET" here, whatever the page.
        var contentCardAnalytics = ContentCardAnalytics(
            contentCardPosition = analyticsData.index,
            contentCardType = "CASINO_CMS_WIDGET",
            page = analyticsData.baseAnalyticsData.betPage.pageName,
            searchQuery = analyticsData.baseAnalyticsData.searchQuery,
            tabName = analyticsData.baseAnalyticsData.tabName,
            pageNumber = analyticsData.baseAnalyticsData.pageNumber,
            isCarousel = analyticsData.inCarousel,
            positionInCarousel = analyticsData.positionInCarousel,
            totalItemsInCarousel = analyticsData.itemsInCarousel,
            widgetId = sourceData.widgetId,
            chapterId = sourceData.chapterId,
            pageRenderId = analyticsData.baseAnalyticsData.pageRenderId,
        )

        // Any other page name keeps its original page.
        when (analyticsData.baseAnalyticsData.betPage.pageName) {
            "casino" -> {
                // Tab index 0 maps to "casino_lobby". Any other index, for example 2, maps to
                // "casino_category".
                contentCardAnalytics = contentCardAnalytics.copy(
                    page = if (analyticsData.baseAnalyticsData.tabIndex == 0) {
                        "casino_lobby"
                    } else {
                        "casino_category"
                    },
                )
            }

            "casino_search" -> {
                // A null or "" query gives "casino_search_suggestion", while a query such as
                // "slots" keeps "casino_search". The searchQuery field itself is left unchanged.
                contentCardAnalytics = contentCardAnalytics.copy(
                    page = if (analyticsData.baseAnalyticsData.searchQuery.isNullOrEmpty()) {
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
