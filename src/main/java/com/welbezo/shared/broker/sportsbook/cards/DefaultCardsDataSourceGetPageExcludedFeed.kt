/*
 * Builds page data without its feed, choosing one of three tab sources. Header and metadata go
 * through their own builders, and filters come from the card pack if it has one.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.cards.domain.data.source.CardPackReference
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceDataExcludedFeed

internal fun DefaultCardsDataSource.createPageExcludedFeed(
    response: CardsPageResponse,
    key: String,
    isTabRefreshable: (List<String>) -> Boolean,
): PageSourceDataExcludedFeed {
    val navigation = response.navigation
    val headerSourceData = createHeaderSourceDataFromResponse(response.header, key)
    val containers = navigation?.tabContainers?.firstOrNull()?.tabs
    // Navigation takes priority only when its first tab container has at least one tab. Secondary
    // tabs then come from tab combinations, and each card pack reference is tested for
    // refreshability by its selections.
    val tabs = if (navigation != null && containers?.isNotEmpty() == true) {
        NavigationTabs(
            primaryTabs = createTabs(navigation.tabContainers.firstOrNull()?.tabs ?: emptyList(), key, false),
            secondaryTabs = createTabCombinations(navigation),
            cardPackReference = navigation.cardPackReference.map {
                CardPackReference(
                    selections = it.selections,
                    cardPackId = it.cardPackId,
                    isTabRefreshable = isTabRefreshable(it.selections)
                )
            },
        )
    } else if (response.tabs.isNotEmpty()) {
        NavigationTabs(
            primaryTabs = createTabs(response.tabs, key, true),
            secondaryTabs = emptyList(),
            cardPackReference = emptyList()
        )
    } else {
        // With neither source, all three lists are empty rather than null.
        NavigationTabs(primaryTabs = emptyList(), secondaryTabs = emptyList(), cardPackReference = emptyList())
    }

    return PageSourceDataExcludedFeed(
        header = headerSourceData,
        navigationTabs = tabs,
        metadata = response.metadata?.let { createMetadata(it) } ?: emptyList(),
        filters = createFilterSourceDataFromResponse(response.cardPack?.filters)
    )
}
