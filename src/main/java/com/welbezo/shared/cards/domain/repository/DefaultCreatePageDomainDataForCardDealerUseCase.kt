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
import com.welbezo.shared.core.transformLatestLoaded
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
    @Suppress("unused") private val pageLoadedActions: PageLoadedActions,
    @Suppress("unused") private val pageLoadedAnalyticsEmitter: PageLoadedAnalyticsEmitter,
) : CreatePageDomainDataForCardDealerUseCase {
    companion object {
        const val RETRY_MAX_ATTEMPTS: Int = 5
    }

    // Looks up the refresh interval configured for this page, matching on the live state of the event header.
    fun getTabRefreshDelay(
        pageKey: String,
        header: HeaderSourceData?,
    ): Long? {
        val isLive = (header as? HeaderSourceData.EventDetailSourceData)?.eventData?.event?.inplay == true
        // The first entry whose key is a substring of the page key and whose live flag matches
        // wins. For example, entry key "nfl" matches page "nfl-home". A header that is not event
        // detail, or is null, counts as not live.
        return configActions.configurations.contentServiceRefreshConfiguration.items
            .firstOrNull { pageKey.contains(it.pageKey) && it.isLive == isLive }
            ?.refreshIntervalMs
    }

    /**
     * Tab refresh is allowed for every tab when refreshOnTabChange is set. Otherwise only tab ids
     * listed in refreshableTabIdOverrides qualify.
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
    ): Flow<Any> {
        // Counts consecutive pages that came back without tabs. It lives outside the flow, so it
        // persists across reloads within one call of this use case.
        var retryAttempt = 0
        // Every distinct auth state, including the first one, resets the deck cache before the
        // page is fetched.
        val authenticationChanges =
            authActions
                .observeAuthenticationChanges()
                .map { it.isAuthenticated }
                .distinctUntilChanged()
                .onEach { deckCache.reset(cardsPageSetup) }
        val pageRefreshes =
            merge(
                *refreshPageActions.toTypedArray(),
                refreshPage.onStart { emit(Unit) },
                pageRefresh(cardsPageSetup).filter { it },
            ).onEach {
                logbook.debug("Refreshing page ${cardsPageSetup.key}")
            }
        // combine emits nothing until every source has emitted once. refreshPage and refreshDeck
        // get a starting Unit, so the first load waits only on the first auth state and the first
        // parameter map.
        return combine(
            authenticationChanges,
            pageRefreshes,
            refreshDeck.onStart { emit(Unit) },
            parameterChange.debounce(50L).distinctUntilChanged(),
        ) { _, _, _, parameters -> parameters }
            .mapLatest { parameters ->
                val deepLinkTab = deepLinkRepository.getDeepLinkTab(cardsPageSetup)
                // The deep-link tab is consumed once. Later reloads fall back to the cached
                // selected navigation.
                deepLinkRepository.resetDeepLinkTab(cardsPageSetup)
                val pageInfo =
                    if (deepLinkTab != null) {
                        PageInfo.TabName(deepLinkTab)
                    } else {
                        // With no deep link and no selection, pageInfo is null.
                        deckCache.selectedNavigation?.cardPackId?.let(PageInfo::TabID)
                    }
                dataSource
                    .getPage(
                        cardsPageSetup.key,
                        createCardQueryParamsUseCase(pageInfo, parameters, cardsPageSetup),
                        isTabRefreshable(cardsPageSetup),
                    ).onSuccessTransform { page ->
                        // Ask for a reload while the page comes back without tabs, up to the retry limit.
                        if (page.navigationTabs.isEmpty() && retryAttempt < RETRY_MAX_ATTEMPTS) {
                            // After RETRY_MAX_ATTEMPTS (5) retries in a row, the next page takes
                            // the else branch and resets the count to zero, whether or not it has
                            // tabs.
                            retryAttempt++
                            logbook.debug("Retrying page ${cardsPageSetup.key}, attempt $retryAttempt")
                            refreshDelegate?.invoke()
                        } else {
                            retryAttempt = 0
                        }
                        cardHeaderOperator.update(page.header, parameters)
                        cardsFooterOperator.update(page, deckCache)
                        onLoadDelegate(deckCache.selectedNavigation)
                        page
                    }.onFailure {
                        // On failure the delegate gets null instead of a stale selection.
                        onLoadDelegate(null)
                    }.toLoadedResult()
            }.filterNot { it is LoadedResult.Loading }
            .transformLatestLoaded { page ->
                suspend fun FlowCollector<Triple<*, *, Boolean>>.pageExcludedCall() {
                    // The selected tab is read at each refresh, not at page load, so later tab
                    // changes are honoured.
                    val selectedTabId = deckCache.selectedNavigation?.cardPackId
                    dataSource
                        .getPageExcludedFeed(
                            page = cardsPageSetup.key,
                            pageInfo = selectedTabId?.let(PageInfo::TabID),
                            isTabRefreshable = isTabRefreshable(cardsPageSetup),
                        ).onSuccess {
                            emit(Triple(it.navigationTabs, it.metadata, true))
                        }
                }

                // The flag is false for the full page and true for excluded-feed updates.
                emit(Triple(page.navigationTabs, page.metadata, false))
                val timedRefreshes =
                    getTabRefreshDelay(cardsPageSetup.key, page.header)?.let { interval ->
                        flow {
                            // The loop ends only when collection is cancelled. The first tick
                            // comes one interval after the page, not immediately.
                            while (true) {
                                delay(interval)
                                emit(Unit)
                            }
                        }
                    } ?: emptyFlow()
                // With no configured interval, only forced tab refreshes and feed changes trigger
                // excluded-feed calls.
                merge(forceTabRefresh, feedChange, timedRefreshes).collect {
                    pageExcludedCall()
                }
            }
    }

    fun String.test() {}
}
