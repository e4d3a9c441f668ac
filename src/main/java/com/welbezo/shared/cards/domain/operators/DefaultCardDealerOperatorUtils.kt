/*
 * Builds PageDomainData for the loaded, error and loading states of a card feed. Each builder
 * first recomputes which navigation tabs are active for the given feed id. The feed id is matched
 * against the card pack references, and that reference's selections decide the active primary and
 * secondary tabs. The three builders differ in how they fill the page id, the header and the feed
 * result.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.repository.FeedRetrievalStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult

class DefaultCardDealerOperatorUtils : CardDealerOperatorUtils {

    private fun createNavigationTabs(
        navigationFeedId: String,
        navigationTabs: NavigationTabs
    ): NavigationTabs {
        // The reference whose card pack id equals the feed id supplies the selected feed ids. With
        // no match, the selection list is empty.
        val matchingTab = navigationTabs.cardPackReference.find {
            it.cardPackId == navigationFeedId
        }
        val selectedPrimaryFeedIds = matchingTab?.selections ?: emptyList()

        //Primary
        val primaryTabIsActive = selectedPrimaryFeedIds.firstOrNull()
        // Primary tabs: a tab already active stays active when nothing is selected, a selected tab
        // is active, and otherwise a tab is active only if its own id equals the feed id. For
        // example, with selections [a, b] and feed id p, tabs a, b and p are active and tab x is
        // not.
        val primaryTabs = navigationTabs.primaryTabs.map { layoutTab  ->
            val shouldBeActive = when {
                selectedPrimaryFeedIds.isEmpty() && layoutTab.isActive -> layoutTab.isActive
                selectedPrimaryFeedIds.contains(layoutTab.feedId) -> true
                else -> layoutTab.feedId == navigationFeedId
            }
            layoutTab.copy(isActive = shouldBeActive)
        }
        //Secondary
        val secondaryTabs = navigationTabs.secondaryTabs.map { tabCombination ->
            if (tabCombination.primaryTabId == primaryTabIsActive) {
                tabCombination.copy(
                    secondaryTabs = tabCombination.secondaryTabs.map { layoutTab ->
                        val shouldBeActive = when {
                            // Unlike primary tabs, a secondary tab with no selections keeps its
                            // current state whether it is active or not.
                            selectedPrimaryFeedIds.isEmpty() -> layoutTab.isActive
                            selectedPrimaryFeedIds.contains(layoutTab.feedId) -> true
                            else -> layoutTab.feedId == navigationFeedId
                        }
                        layoutTab.copy(
                            isActive = shouldBeActive
                        )
                    }
                )
            } else {
                // Combinations for other primary tabs are returned unchanged, so their secondary
                // tabs keep whatever active state they had.
                tabCombination
            }
        }
        return NavigationTabs(
            primaryTabs = primaryTabs,
            secondaryTabs = secondaryTabs,
            cardPackReference = navigationTabs.cardPackReference,
            isSearching = navigationTabs.isSearching
        )
    }

    override fun createDomainDataWithFeed(
        feedId: String,
        isLoading: Boolean,
        metadata: List<PageDomainMetadataItem>,
        header: HeaderSourceData?,
        nextCardPack: String?,
        addFooter: Boolean,
        feed: List<CardSourceData>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean,
        pageRenderId: String?,
        filters: FiltersSourceData?,
    ): PageDomainData {
        val tabs = createNavigationTabs(feedId, navigationTabs)
        // An empty feed becomes Unavailable rather than a successful empty list, so an empty pack
        // is distinct from a loaded one.
        return PageDomainData(
            id = feedId,
            header = header,
            isCachedHeader = isCachedHeader,
            navigationTabs = tabs,
            filters = filters,
            metadata = metadata,
            feed = if (feed.isNotEmpty()) feed.asLoadedResult() else LoadedResult.Unavailable(),
            nextCardPack = nextCardPack,
            pageRenderId = pageRenderId
        )
    }

    override fun createPageFromErrorFeed(
        feedId: String,
        status: FeedRetrievalStatus.Error,
        metadata: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean,
        filters: FiltersSourceData?,
    ): PageDomainData {
        val tabs = createNavigationTabs(feedId, navigationTabs)
        // The page id and header come from the error status, not from feedId, which only drives
        // tab activation. isCachedHeader is true exactly when the status carries a cached header.
        return PageDomainData(
            id = status.feedId,
            header = status.cachedHeader,
            isCachedHeader = status.cachedHeader != null,
            navigationTabs = tabs,
            filters = filters,
            metadata = metadata,
            feed = LoadedResult.Error()
        )
    }

    override fun createPageFromLoadingFeed(
        feedId: String,
        status: FeedRetrievalStatus.Loading,
        metadata: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        isCachedHeader: Boolean,
        filters: FiltersSourceData?
    ): PageDomainData {
        val tabs = createNavigationTabs(feedId, navigationTabs)
        // Same pattern as the error page: id and header come from the status, and the feed is
        // marked Loading.
        return PageDomainData(
            id = status.feedId,
            header = status.cachedHeader,
            isCachedHeader = status.cachedHeader != null,
            navigationTabs = tabs,
            filters = filters,
            metadata = metadata,
            feed = LoadedResult.Loading()
        )
    }
}
