/*
 * Lists the screens a search can be started from and maps each one to its matching
 * search-initiated location for analytics events.
 */
package com.welbezo.shared.cards.search

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents

enum class SearchAnalyticsInitiationLocation {
    DISCOVER,
    SEARCH,
    CASINO,
    SEP;

    fun toAnalyticsObject(): AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation =
        when (this) {
            DISCOVER -> AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.Discover
            SEARCH -> AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.Search
            CASINO -> AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.Casino
            SEP -> AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.SEP
        }
}
