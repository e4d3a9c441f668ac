/*
 * Sends the event-detail page's search query to the client, stamped with the current time, and
 * then turns on search updates.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.DealerPage
import kotlinx.datetime.Clock

class SearchQueryUpdate(
    private val provider: DefaultCardDealerProvider
) {
    operator fun invoke() {
        provider.sendClientAction(
            ScreenConsumerAction.UpdateSearchQuery(
            (provider.page as DealerPage.EventDetail).searchQuery.orEmpty(),
            Clock.System.now())
        )
        provider.searchQueryUpdates.enableSearch(true, true)
    }
}
