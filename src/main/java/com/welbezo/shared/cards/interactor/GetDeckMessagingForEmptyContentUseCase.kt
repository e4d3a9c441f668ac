/*
 * Declares the contract that builds deck content for a page whose content is empty, given a retry
 * action and tab ids.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ScreenInputAction

interface GetDeckMessagingForEmptyContentUseCase {
    /**
     * Only primaryTabId may be null; the search and empty-feed flags default to false and the feed
     * type to NONE.
     */
    abstract operator fun invoke(
        page: DealerPage,
        retryAction: ScreenInputAction,
        primaryTabId: String?,
        secondaryTabId: String,
        isSearching: Boolean = false,
        isEmptyFeedData: Boolean = false,
        emptyFeedType: EmptyFeedType = EmptyFeedType.NONE
    ): DeckContent
}
