/*
 * Runs page-loaded side effects once per instance. The first call logs, sets the loaded flag and
 * passes the source data to every delegate whose class matches the page setup. Later calls return
 * straight away.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.core.logging.Logbook

class DefaultPageLoadedActions(
    private val delegates: List<PageLoadedActionsDelegate<*>>,
    private val logbook: Logbook
) : PageLoadedActions {
    var loaded = false

    override fun loaded(
        cardsPageSetup: CardsPageSetup,
        sourceData: PageSourceData
    ) {
        if (loaded) {
            return
        }

        logbook.d {
            "Running Page Loaded Action for $cardsPageSetup"
        }
        loaded = true

        delegates.forEach { delegate ->
            if (delegate.clazz.isInstance(cardsPageSetup)) {
                delegate.loaded(sourceData)
            }
        }
    }
}
