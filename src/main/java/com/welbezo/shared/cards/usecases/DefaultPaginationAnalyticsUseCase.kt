/*
 * Sends a page_tab_selected event to Amplitude through AnalyticsActions each time it is invoked,
 * combining the page number with the tab's analytics data.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ContentCardAnalytics

class DefaultPaginationAnalyticsUseCase(
    private val analyticsActions: AnalyticsActions
) : PaginationAnalyticsUseCase {


    override fun invoke(
        pageNumber: Int,
        analytics: ContentCardAnalytics
    ) {

        // Missing tab values get fallbacks so every key is always sent: tabName becomes "Unknown"
        // and tabNumber becomes -1. tab_type is "secondary" only when isPrimaryTab is exactly
        // false, so a null flag reports "primary".
        analyticsActions.track(
            AnalyticEvent(
                name = "page_tab_selected",
                properties = mapOf(
                    "page" to analytics.page.toCoreAnalyticProperty(),
                    "page_number" to pageNumber.toCoreAnalyticProperty(),
                    "tab_name" to (analytics.tabName ?: "Unknown").toCoreAnalyticProperty(),
                    "tab_number" to (analytics.tabNumber ?: -1).toCoreAnalyticProperty(),
                    "tab_type" to (if (analytics.isPrimaryTab == false) {
                        "secondary"
                    } else "primary").toCoreAnalyticProperty()
                ),
                destinations = listOf(
                    CoreAnalyticsDestination.AMPLITUDE
                )
            )
        )
    }

}
