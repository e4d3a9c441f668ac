/*
 * Builds the page data stream for a cards page and turns user actions into signals on that stream.
 * The dealer owns shared flows for page refresh, deck refresh, tab refresh, active navigation and
 * load status, and passes them to createPageDomainData together with two callbacks: one reports
 * each resolved navigation, the other requests a page refresh. Public methods only emit into these
 * flows or update deckCache, and the stream returned by deal reacts to them. refreshPage waits on
 * the load-status flow, which fills only through the navigation callback, so a page refresh pauses
 * until the page reports its navigation or the wait runs out.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.CreatePageDomainDataForCardDealerUseCase
import com.welbezo.shared.cards.domain.repository.SelectedNavigation
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.core.flow.sharedFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.SharedFlow

class DefaultCardDealer(
    private val createPageDomainData: CreatePageDomainDataForCardDealerUseCase,
    private val paramsChangeFlow: CardDealerParamsProvider,
    private val deckCache: CardDeckCache,
    private val analyticsActions: AnalyticsActions,
    private val paginateCardPack: HandleCardPackPaginationUseCase,
    private val cardsAssistantRepository: CardsAssistantRepository,
    private val cardHeaderOperator: CardsHeaderOperator,
    private val page: CardsPageSetup?,
    private val refreshTabsProvider: SharedFlow<Unit>,
    private val refreshPageActions: List<Flow<Unit>> = listOf(),
    private val cardsFooterOperator: CardsFooterOperator,
    private val scope: CoroutineScope,
) : CardDealerOperator {

    private val activeNav = sharedFlow<SelectedNavigation?>()
    private val refreshPageFlow = sharedFlow<Unit>()
    private val refreshDeckFlow = sharedFlow<Unit>()
    /**
     * Merged with refreshTabsProvider in deal, so either an outside signal or refreshTabs()
     * triggers a tab refresh.
     */
    val refreshTabFlow = sharedFlow<Unit>()
    /**
     * Receives true when the navigation callback gets a navigation and false when it gets null,
     * and refreshPage waits on it.
     */
    private val loadStatusSuccess = sharedFlow<Boolean>()

    /**
     * Runs until scope (the page's) is cancelled: every cache clear also resets pagination, so the
     * next load starts from the first page.
     */
    init {
        scope.launch {
            deckCache.cachedCleared.collect {
                paginateCardPack.resetPageNumbers()
            }
        }
    }

    override fun deal(setup: CardsPageSetup): Flow<LoadedResult<PageDomainData>> {
        return createPageDomainData(
            setup,
            refreshPageFlow,
            refreshDeckFlow,
            merge(refreshTabsProvider, refreshTabFlow),
            paramsChangeFlow.params,
            { handleSelectedNavigation(it) },
            activeNav,
            setup.pageCodes,
            paginateCardPack,
            cardsAssistantRepository,
            cardHeaderOperator,
            cardsFooterOperator,
            refreshPageActions,
            { requestPageRefresh() },
            deckCache,
            analyticsActions
        )
    }

    /**
     * Returns (primary tab id, card pack id), falling back to an empty string for either part when
     * no navigation is cached or that field is null.
     */
    override fun getCurrentTabId(): Pair<String, String> {
        val selectedNavigation = deckCache.selectedNavigation
        val tabId = selectedNavigation?.selectedPrimaryTabId.orEmpty()
        val cardPackId = selectedNavigation?.cardPackId.orEmpty()
        return Pair(tabId, cardPackId)
    }

    override fun nextPage() {
    }

    override suspend fun refreshDeck() {
        refreshDeckFlow.tryEmit(Unit)
    }

    /**
     * Pagination is reset and the cache cleared before the signal, so the reload starts from the
     * first page with no cached deck. The call then suspends until the first load status arrives
     * (true or false) or 1000 ms pass, whichever comes first, and the status itself is discarded.
     */
    override suspend fun refreshPage() {
        paginateCardPack.resetPageNumbers()
        deckCache.clear()
        refreshPageFlow.tryEmit(Unit)
        withTimeoutOrNull(1000L) {
            loadStatusSuccess.first()
        }
    }

    override fun refreshTabs() {
        refreshTabFlow.tryEmit(Unit)
    }

    override fun resetTab() {
        activeNav.tryEmit(null)
    }

    override fun switchTab(
        selectedTab: SelectedTab,
        secondaryTab: SelectedTab?,
        cardPackId: String?,
        isSecondaryNav: Boolean
    ) {
        // Secondary-tab switch: keeps the cached navigation and replaces only its secondary id and
        // card pack. If nothing is cached, it builds a navigation that has only those two fields.
        val selectedNav = if (isSecondaryNav) {
            deckCache.selectedNavigation?.copy(
                selectedSecondaryTabId = selectedTab.feedId,
                cardPackId = cardPackId
            ) ?: SelectedNavigation(
                selectedSecondaryTabId = selectedTab.feedId,
                cardPackId = cardPackId
            )
        } else if (secondaryTab == null) {
            // A primary tab with no secondary tab clears the secondary selection.
            SelectedNavigation(selectedTab.feedId, null, cardPackId)
        } else if (page is CardsPageSetup.ParlayBuilder) {
            // On a ParlayBuilder page, the cached secondary tab survives a primary switch, and the
            // passed secondary tab is used only when none is cached.
            SelectedNavigation(
                selectedPrimaryTabId = selectedTab.feedId,
                selectedSecondaryTabId = deckCache.selectedNavigation?.selectedSecondaryTabId
                    ?: secondaryTab.feedId,
                cardPackId = cardPackId
            )
        } else {
            // Non PB scenarios should select the new secondary tab when switching primary tabs.
            SelectedNavigation(selectedTab.feedId, secondaryTab.feedId, cardPackId)
        }

        // The cache is written before the emit, so getCurrentTabId already reflects the new tab
        // when collectors react.
        deckCache.setSelectedNavigation(selectedNav)
        activeNav.tryEmit(selectedNav)
    }

    /**
     * A null navigation still reports a failed load but leaves the cached navigation unchanged.
     */
    private fun handleSelectedNavigation(selectedNav: SelectedNavigation?) {
        loadStatusSuccess.tryEmit(selectedNav != null)
        selectedNav?.let {
            deckCache.setSelectedNavigation(it)
        }
    }

    /**
     * Unlike refreshPage, this neither resets pagination, clears the cache nor waits for a load
     * status.
     */
    private fun requestPageRefresh() {
        refreshPageFlow.tryEmit(Unit)
    }
}
