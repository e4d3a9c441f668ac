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
    // Navigation tabs win only when the first tab container holds at least one tab. Otherwise
    // response.tabs is used, and failing that, an empty NavigationTabs.
    val tabs = if (navigation != null && containers?.isNotEmpty() == true) {
        NavigationTabs(
            tabs = createTabs(navigation.tabContainers.firstOrNull()?.tabs ?: emptyList(), key, false),
            tabSelection = createTabCombinations(navigation),
            cardPackReference = navigation.cardPackReference.map {
                CardPackReference(
                    selection = it.selections,
                    cardPackId = it.cardPackId,
                    isTabRefreshable = isTabRefreshable(it.selections)
                )
            },
        )
    } else if (response.tabs.isNotEmpty()) {
        NavigationTabs(
            tabs = createTabs(response.tabs, key, true),
            tabSelection = emptyList(),
            cardPackReference = emptyList()
        )
    } else {
        NavigationTabs(tabs = emptyList(), tabSelection = emptyList(), cardPackReference = emptyList())
    }

    return PageSourceDataExcludedFeed(
        header = headerSourceData,
        tabs = tabs,
        metaData = response.metadata?.let { createMetadata(it) } ?: emptyList(),
        filters = createFilterSourceDataFromResponse(response.cardPack?.filters)
    )
}
