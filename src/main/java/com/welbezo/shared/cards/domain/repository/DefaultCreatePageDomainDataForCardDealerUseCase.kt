/*
 * Produces a stream of loaded card-dealer page data that reloads whenever its triggers fire. The
 * triggers are sign-in/sign-out changes, page refresh signals, deck refreshes and debounced
 * parameter changes. Each reload fetches the page from the data source, using a pending deep-link
 * tab or else the tab cached in the deck cache, and then hands the result to the success or
 * failure handlers. Each loaded page then goes to invokeTransformLatestLoaded, which takes
 * tab-and-metadata triples from a first emission, forced tab refreshes and optional timed polls.
 * Each triple is turned into a card feed by cardPackFeedCall. The deck cache is shared by every
 * step, and the empty-page retry counter lives for one invocation.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.domain.livecount.LiveCountSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.cards.domain.analytics.PageLoadedAnalyticsEmitter
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.PageInfo
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.usecases.CreateCardQueryParamsUseCase
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.onSuccessTransform
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import com.welbezo.domain.livecount.LiveCountFlowProvider
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.transformLatest

/**
 * Builds the page flow in invoke; the private extension functions below do the excluded-feed
 * reloads, the polling and the card dealing for it.
 */
class DefaultCreatePageDomainDataForCardDealerUseCase(
    private val dataSource: CardsDataSource,
    val handleCardFeedChanges: HandleCardFeedChangesUseCase,
    private val authActions: AuthenticationDomainActions,
    private val configActions: FeatureConfigDomainActions,
    private val deepLinkRepository: DeepLinkRepository,
    val liveCountRepository: LiveCountSource,
    private val createCardQueryParamsUseCase: CreateCardQueryParamsUseCase,
    private val logbook: Logbook,
    private val pageRefresh: PageRefreshUseCase,
    internal val pageLoadedActions: PageLoadedActions,
    internal val pageLoadedAnalyticsEmitter: PageLoadedAnalyticsEmitter,
) : CreatePageDomainDataForCardDealerUseCase {
    companion object {
        const val RETRY_MAX_ATTEMPTS: Int = 5
    }

    // Looks up the refresh interval configured for this page, matching on the live state of the event header.
    fun getTabRefreshDelay(
        pageKey: String,
        header: HeaderSourceData?,
    ): Long? {
        // Only an event-detail header whose event is in play counts as live; a null header or any
        // other header type gives false, so such pages match only non-live entries.
        val isLive = (header as? HeaderSourceData.EventDetailSourceData)?.eventData?.event?.inplay == true
        // The first configured item wins, and it matches when its pageKey is a substring of this
        // page's key and its live flag agrees. A null result means no interval is configured, and
        // polledExcludedCall then never polls.
        return configActions.configurations.contentServiceRefreshConfiguration.items
            .firstOrNull { pageKey.contains(it.pageKey) && it.isLive == isLive }
            ?.refreshIntervalMs?.toLong()
    }

    /**
     * Builds a predicate over tab IDs: every tab is refreshable when refreshOnTabChange is set,
     * otherwise any shared ID is enough. For example, overrides {"a","b"} with tabIds ["b","c"]
     * intersect to {"b"}, so the result is true.
     */
    private fun isTabRefreshable(cardsPageSetup: CardsPageSetup): (List<String>) -> Boolean =
        { tabIds ->
            cardsPageSetup.refreshOnTabChange || cardsPageSetup.refreshableTabIdOverrides.intersect(tabIds).isNotEmpty()
        }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override operator fun invoke(
        cardsPageSetup: CardsPageSetup,
        refreshPage: SharedFlow<Unit>,
        refreshDeck: SharedFlow<Unit>,
        forceTabRefresh: Flow<Unit>,
        parameterChange: SharedFlow<Map<String, String>>,
        onLoadDelegate: (SelectedNavigation?) -> Unit,
        feedChange: SharedFlow<SelectedNavigation?>,
        pageCodes: EventSubscriptionPageCodes,
        paginateCardPack: HandleCardPackPaginationUseCase,
        cardsAssistantRepository: CardsAssistantRepository,
        cardHeaderOperator: CardsHeaderOperator,
        cardsFooterOperator: CardsFooterOperator,
        refreshPageActions: List<Flow<Unit>>,
        refreshDelegate: (() -> Unit)?,
        deckCache: CardDeckCache,
        analyticsActions: AnalyticsActions,
    ): Flow<LoadedResult<PageDomainData>> {
        // Counts consecutive empty pages. It lives outside the flow, so it persists across reloads
        // within one call of this use case.
        val retryAttempt = Ref.IntRef()
        // Mapping to a Boolean and dropping repeats means only a real switch between signed in and
        // signed out reaches combine. The onEach clears the deck cache before that value
        // propagates, so the reload that follows does not read decks cached under the old status.
        val authenticationChanges =
            authActions
                .observeAuthenticationChanges()
                .map { it is AuthenticationStatus.Authenticated }
                .distinctUntilChanged()
                .onEach { clearDeckCacheUnlessSwitcher(cardsPageSetup, deckCache) }
        // The onStart Unit on refreshPage gives combine an initial value without waiting for a
        // real refresh. pageRefresh emits Booleans and only true ones trigger a reload.
        val pageRefreshes =
            merge(
                *refreshPageActions.toTypedArray(),
                refreshPage.onStart { emitUnit() },
                pageRefresh(cardsPageSetup).filter { it },
            ).onEach {
                logbook.d { "Refreshing page ${cardsPageSetup.key}" }
            }
        // combine emits only after every source has produced a value, so the first load waits for
        // an authentication status and a parameter map. Debouncing by 50 ms collapses bursts of
        // parameter changes, and equal maps are skipped. The other three values only act as
        // triggers. mapLatest cancels a load still in flight when a newer trigger arrives.
        return combine(
            authenticationChanges,
            pageRefreshes,
            refreshDeck.onStart { emitUnit() },
            parameterChange.debounce(50L).distinctUntilChanged(),
        ) { _, _, _, parameters -> parameters }
            .mapLatest { parameters ->
                val deepLinkTab = deepLinkRepository.getDeepLinkTab(cardsPageSetup)
                // A pending deep-link tab is requested by name and overrides the cached selection.
                // When neither exists, pageInfo is null and the query params are built without a
                // tab.
                val pageInfo =
                    if (deepLinkTab != null) {
                        PageInfo.TabName(deepLinkTab)
                    } else {
                        deckCache.selectedNavigation?.cardPackId?.let(PageInfo::TabID)
                    }
                dataSource
                    .getPage(
                        cardsPageSetup.key,
                        createCardQueryParamsUseCase(pageInfo, parameters, cardsPageSetup),
                        isTabRefreshable(cardsPageSetup),
                    ).also {
                        // Runs after getPage returns, whatever its outcome, so the deep link is
                        // applied to one load only and later reloads fall back to the cached
                        // selection.
                        deepLinkRepository.resetDeepLinkTab(cardsPageSetup)
                    }.onSuccessTransform { page ->
                        // Analytics, header, footer, the empty-page retry and the load delegate.
                        onPageSourceDataLoaded(
                            page,
                            cardsPageSetup,
                            deckCache,
                            retryAttempt,
                            parameters,
                            cardHeaderOperator,
                            cardsFooterOperator,
                            refreshDelegate,
                            onLoadDelegate,
                        )
                    }.onFailure {
                        // Runs only on the failure path; the result still continues to
                        // toLoadedResult, and the later filterNot removes only Loading values.
                        clearSelectedNavigation(onLoadDelegate)
                    }.toLoadedResult()
            }.filterNot { it is LoadedResult.Loading }
            .transformLatest(
                // The page's tabs come first, then excluded-feed reloads from forced tab refreshes
                // and timed polls; each one re-deals the page's feed.
                invokeTransformLatestLoaded<Unit, PageDomainData>(
                    emitLoading = false,
                    deckCache = deckCache,
                    forceTabRefresh = forceTabRefresh,
                    refreshTabs = { reloadPageExcluded(this, cardsPageSetup, deckCache) },
                    polledExcludedCall = { page -> { polledExcludedCall(this, deckCache, page, cardsPageSetup) } },
                    dealCards = { page ->
                        { tabsAndMetadata ->
                            cardPackFeedCall(
                                this,
                                tabsAndMetadata,
                                page,
                                cardsPageSetup,
                                feedChange,
                                refreshDeck,
                                pageCodes,
                                paginateCardPack,
                                cardsAssistantRepository,
                                deckCache,
                                analyticsActions,
                            )
                        }
                    },
                    handleError = { emit(LoadedResult.Error()) },
                )
            )
    }

    /**
     * Reloads the page without its feed, for the tab selected now rather than at page load, so
     * later tab changes are honoured. The flag is true for these excluded-feed updates.
     */
    internal suspend fun pageExcludedCall(
        collector: FlowCollector<Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>>,
        cardsPageSetup: CardsPageSetup,
        deckCache: CardDeckCache,
    ) {
        // Read at call time rather than captured at page load.
        val selectedTabId = deckCache.selectedNavigation?.cardPackId
        // Only success emits; on failure nothing is sent, so the collector keeps working from the
        // previous tabs and metadata.
        dataSource
            .getPageExcludedFeed(
                key = cardsPageSetup.key,
                tabInfo = selectedTabId?.let(PageInfo::TabID),
                isTabRefreshable = isTabRefreshable(cardsPageSetup),
            ).onSuccess {
                // Sends the refreshed tabs and metadata with the flag set to true to mark a
                // refresh.
                collector.emit(Triple(it.navigationTabs, it.metadata, true))
            }
    }

    fun String.test() {}
}

/**
 * Unpacks the tabs, metadata and refresh flag, picks the deck to show, and hands everything to
 * handleCardFeedChanges. emitAll keeps this call suspended for as long as that feed flow keeps
 * emitting.
 */
private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.cardPackFeedCall(
    collector: FlowCollector<LoadedResult<PageDomainData>>,
    tabsAndMetadata: Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>,
    pageSourceData: PageSourceData,
    cardsPageSetup: CardsPageSetup,
    feedChange: SharedFlow<SelectedNavigation?>,
    refreshDeck: SharedFlow<Unit>,
    pageCodes: EventSubscriptionPageCodes,
    paginateCardPack: HandleCardPackPaginationUseCase,
    cardsAssistantRepository: CardsAssistantRepository,
    deckCache: CardDeckCache,
    analyticsActions: AnalyticsActions,
) {
    val (tabs, metadata, isRefreshed) = tabsAndMetadata
    // Null when there are no tabs or no active card pack reference, and then every cache lookup
    // below is skipped.
    val cardPackId = tabs?.activeCardPackReference?.cardPackId
    // A cached deck of the active card pack takes precedence over the page's own feed.
    val nextCardPackId = cardPackId?.let { deckCache.get(it)?.nextCardPackId } ?: pageSourceData.nextCardPack
    // The deck and nextCardPackId are looked up separately, so each one falls back to the page's
    // own value independently. For example, a cached pack "p1" supplies both values from the
    // cache, while an uncached "p1" supplies pageSourceData.feed and nextCardPack.
    val deck = cardPackId?.let { deckCache.get(it)?.deck } ?: pageSourceData.feed
    val header = pageSourceData.header
    val key = cardsPageSetup.key
    val searchQuery = pageSourceData.searchQuery
    // Substitutes empty tab lists so handleCardFeedChanges always receives a non-null
    // NavigationTabs.
    val navigationTabs = tabs ?: NavigationTabs(emptyList(), emptyList(), emptyList())
    val cardPackReference = tabs?.cardPackReference ?: pageSourceData.cardPackReference
    val seedData = pageSourceData.seedData
    val pageRenderId = pageSourceData.pageRenderId
    val filters = pageSourceData.filters
    // When no active card pack is known, the page's own id is used as the pack identifier.
    collector.emitAll(
        handleCardFeedChanges(
            feedChange,
            refreshDeck,
            cardPackId ?: pageSourceData.id,
            nextCardPackId,
            metadata,
            deck,
            header,
            key,
            pageCodes,
            navigationTabs,
            seedData,
            cardPackReference,
            searchQuery,
            paginateCardPack,
            cardsAssistantRepository,
            isRefreshed,
            pageRenderId,
            filters,
            deckCache,
            analyticsActions,
        ),
    )
}

/**
 * Called on each sign-in status change. Pages whose key contains "eventSwitcher" keep their cached
 * decks, and every other page starts with an empty cache.
 */
private fun clearDeckCacheUnlessSwitcher(
    cardsPageSetup: CardsPageSetup,
    deckCache: CardDeckCache,
) {
    val key = cardsPageSetup.key
    if ("eventSwitcher" !in key) {
        deckCache.clear()
    }
}

/**
 * Used as an onStart seed so the wrapped flows give combine a value immediately.
 */
private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}

private suspend fun FlowCollector<LoadedResult<*>>.emitLoading() {
    emit(LoadedResult.Loading<Nothing>())
}

/**
 * Passed as refreshTabs, so a forced tab refresh reloads the page without its feed for the
 * currently selected tab.
 */
private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.reloadPageExcluded(
    collector: FlowCollector<Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>>,
    cardsPageSetup: CardsPageSetup,
    deckCache: CardDeckCache,
) {
    pageExcludedCall(collector, cardsPageSetup, deckCache)
}

/**
 * First emits the loaded page's own tabs and metadata with the flag set to false, so cards are
 * dealt straight away from the page just fetched. Polling follows only when an interval is
 * configured.
 */
private suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.polledExcludedCall(
    collector: FlowCollector<Triple<NavigationTabs?, List<PageDomainMetadataItem>, Boolean>>,
    deckCache: CardDeckCache,
    pageSourceData: PageSourceData,
    cardsPageSetup: CardsPageSetup,
) {
    val refreshDelay = getTabRefreshDelay(cardsPageSetup.key, pageSourceData.header)
    collector.emit(Triple(pageSourceData.navigationTabs, pageSourceData.metadata, false))
    if (refreshDelay == null) return
    // The loop runs until this coroutine is cancelled. delay is cancellable as well, so
    // cancellation usually ends the loop while it waits.
    while (currentCoroutineContext().isActive) {
        // With a configured refreshIntervalMs of 30000, the page is reloaded about every 30 s plus
        // the time each reload takes.
        delay(refreshDelay)
        // Schedule pages also ask the live counts to refresh before each reload.
        if (cardsPageSetup is CardsPageSetup.Schedule || cardsPageSetup is CardsPageSetup.ScheduleLive) {
            (liveCountRepository as LiveCountFlowProvider).refreshTrigger.tryEmit(Unit)
        }
        // Each poll re-reads the selected tab, so a tab chosen after page load is used by the next
        // reload.
        pageExcludedCall(collector, cardsPageSetup, deckCache)
    }
}
