/*
 * Sends a search-initiated analytics event for a starting location, using an injected tracker or
 * an instance fetched from the global Koin container.
 */
package com.welbezo.shared.cards.search

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.core.CoreInteractor
import org.koin.core.context.GlobalContext

class SearchAnalyticsService(private val analyticsActions: AnalyticsActions) : CoreInteractor() {

    fun searchInitiated(location: SearchAnalyticsInitiationLocation) {
        analyticsActions.track(
            AnalyticEvents.Search.SearchInitiated.create(
                pageFrom = location.toAnalyticsObject().toString()
            )
        )
    }

    companion object {
        /**
         * Throws if Koin has not been started.
         */
        fun get(): SearchAnalyticsService = GlobalContext.get().get()
    }
}
