/*
 * Turns a card page's feed into a stream of loaded page data. The stream starts with the initial
 * feed and then, for each non-null navigation change, fetches the selected feed. Each fetch status
 * is built into page data, paginated when a next card pack exists, and given trailing pagination
 * and disclaimer cards. Search analytics are recorded for loaded statuses. transformLatest and
 * flatMapLatest cancel work for an older status or navigation change as soon as a newer one
 * arrives, and a performance span runs from a Loading status to the next Loaded or Error status.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardPackReference
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.usecases.CreateDisclaimerCardSourceDataUseCase
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCase
import com.welbezo.shared.cards.domain.usecases.TrackSearchResultsReturnedEventUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * Each collaborator is used per status inside invoke; marketDomainActions must be a
 * MarketUpdateManager whenever a non-SEP page changes tab.
 */
internal class DefaultHandleCardFeedChangesUseCase(
    private val retrieveFeedWithId: RetrieveFeedWithIdBlock,
    private val createPage: CreatePageFromRetrievalStatusUsecase,
    private val marketDomainActions: MarketUpdateSource,
    private val searchResultsReturnedAnalyticUseCase: TrackSearchResultsReturnedEventUseCase,
    private val createDisclaimerCardSourceDataUseCase: CreateDisclaimerCardSourceDataUseCase,
    private val performanceProcessActions: PerformanceProcessActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : HandleCardFeedChangesUseCase {

    /**
     * The returned flow is cold, so nothing is fetched, subscribed or tracked until it is
     * collected, and each collection repeats the whole pipeline with the same arguments.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override operator fun invoke(
        feedChange: SharedFlow<SelectedNavigation?>,
        refreshDeck: SharedFlow<Unit>,
        initialFeedId: String,
        initialNextCardPackId: String?,
        pageMetadataItems: List<PageDomainMetadataItem>,
        initialFeed: List<CardSourceData>,
        header: HeaderSourceData?,
        pageKey: String,
        pageCodes: EventSubscriptionPageCodes,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardPackReferences: List<CardPackReference>,
        searchQuery: String?,
        paginateCardPack: HandleCardPackPaginationUseCase,
        cardsAssistantRepository: CardsAssistantRepository,
        isExcludedFeedCall: Boolean,
        pageRenderId: String?,
        filters: FiltersSourceData?,
        deckCache: CardDeckCache,
        analyticsActions: AnalyticsActions,
    ): Flow<LoadedResult<PageDomainData>> {
        return flow {
            // fromCache and isCachedHeader both come from isExcludedFeedCall, so the first emission
            // reports both as true or both as false.
            val firstEmission = FeedRetrievalStatus.Loaded(
                feedId = initialFeedId,
                fromCache = isExcludedFeedCall,
                nextCardPack = initialNextCardPackId,
                isCachedHeader = isExcludedFeedCall,
                header = header,
                metadata = pageMetadataItems,
                cards = initialFeed,
                seedData = seedData
            )
            // The first emission is delivered right away, so the page renders before any
            // navigation change; later changes run in parallel with it through merge.
            emitAll(
                merge(
                    flowOf<FeedRetrievalStatus>(firstEmission),
                    feedChange.filterNotNull().transformLatest { changeItem ->
                        if(pageCodes != EventSubscriptionPageCodes.SEP) {
                            // Every non-SEP page drops its market subscriptions before the new tab
                            // is fetched, and the cast throws if the source is any other
                            // implementation.
                            timedLog("Subscription cleared for $pageCodes on tab change")
                            (marketDomainActions as MarketUpdateManager).removePageSubscriptions(pageCodes)
                        }
                        // A navigation change may point at a card pack reference; when no
                        // reference has that key, navCard is null.
                        val navCard = cardPackReferences.firstOrNull {
                            it.key == changeItem.cardPackReferenceKey
                        }
                        // The feed id falls back from the card pack id to the selected primary tab
                        // id to an empty string. For example, with no matching reference and
                        // selectedPrimaryTabId "t1", the feed id is "t1".
                        val feedId = navCard?.cardPackId ?: changeItem.selectedPrimaryTabId ?: ""
                        // isTabRefreshable counts only when a reference matched and its flag is
                        // true; a missing reference means not refreshable.
                        emitAll(
                            retrieveFeedWithId(
                                feedId,
                                changeItem,
                                refreshDeck,
                                pageMetadataItems,
                                header,
                                pageKey,
                                searchQuery,
                                navCard?.isTabRefreshable == true,
                                deckCache,
                            )
                        )
                    },
                )
                    .transformLatest { status ->
                        emitAll(createPage(
                            status,
                            pageCodes,
                            pageMetadataItems,
                            navigationTabs,
                            seedData,
                            cardsAssistantRepository,
                            pageKey,
                            pageRenderId,
                            filters
                        ).flatMapLatest { pageDataResult ->

                            val pageData = pageDataResult.ifLoaded()
                            // When the page is not loaded, all derived values are null and the tab
                            // id and name become empty strings, so the analytics map still gets
                            // non-null values.
                            val nextCardPackId = pageData?.nextCardPack
                            val refreshableId = pageData?.id
                            val feed = pageData?.feed?.ifLoaded()
                            val activePrimaryTab =
                                pageData?.navigationTabs?.primaryTabs?.firstOrNull { it.isActive }
                            val activeTabId = activePrimaryTab?.id ?: ""
                            val activeTabName = activePrimaryTab?.name ?: ""
                            // The check is on the outer retrieval status, not on pageDataResult,
                            // so it runs again for every page result that createPage emits for the
                            // same status.
                            when (status) {
                                is FeedRetrievalStatus.Error -> {
                                    performanceProcessActions.stopProcess(dataDogSpan.operationName)
                                }
                                is FeedRetrievalStatus.Loaded -> {
                                    performanceProcessActions.stopProcess(dataDogSpan.operationName)
                                }
                                is FeedRetrievalStatus.Loading -> {
                                    // Whether the span is actually recorded follows the
                                    // performance tracking flag in the feature configuration.
                                    performanceProcessActions.startProcess(
                                        dataDogSpan,
                                        featureConfigDomainActions.configurations.performanceTrackingConfig.enabled,
                                    )
                                    // Tab name, tab id and page key are attached to the open span,
                                    // looked up by its operation name.
                                    performanceProcessActions.addData(
                                        dataDogSpan.operationName,
                                        mapOf(
                                            "selected_tab_name" to activeTabName,
                                            "selected_tab_id" to activeTabId,
                                            "page" to pageKey,
                                        )
                                    )
                                }
                            }
                            // Pagination is attempted only when the page is loaded with an id and
                            // a feed, and the next card pack is present and not "NONE". Its
                            // results are tagged true so that a pagination card is appended later.
                            if (refreshableId != null
                                && nextCardPackId != null
                                && nextCardPackId != "NONE"
                                && feed != null
                                && pageData != null
                            ) {
                                // Active secondary tab belonging to the active primary tab
                                val activeSecondaryTabId = pageData.navigationTabs.secondaryTabs
                                    .firstOrNull { it.primaryTabId == activeTabId }
                                    ?.secondaryTabs
                                    ?.firstOrNull { it.isActive }
                                    ?.id
                                // Each emission of the pagination flow replaces the feed and the
                                // next card pack, and the page number is read back from
                                // paginateCardPack for this page id.
                                paginateCardPack(
                                    feed,
                                    activeTabId,
                                    activeSecondaryTabId ?: "",
                                    refreshableId,
                                    nextCardPackId
                                ).map { feedData ->
                                    pageData.copy(
                                        feed = LoadedResult.Loaded(feedData.feed),
                                        nextCardPack = feedData.nextCardPack,
                                        pageNumber = paginateCardPack.getPageNumber(pageData.id)
                                    ).asLoadedResult() to true
                                }
                            } else {
                                // Without pagination, the page result passes through once, tagged
                                // false.
                                flowOf(pageDataResult to false)
                            }
                        }
                            .map { (pageDataResult, eligibleForPaginate) ->
                                val pageData = pageDataResult.ifLoaded()
                                // The feed is read again from the paginated result, so decoration
                                // applies to the merged feed rather than the one createPage
                                // produced.
                                val feed = pageDataResult.ifLoaded()?.feed?.ifLoaded()
                                // Loading, error or feedless results pass through without extra
                                // cards.
                                if (pageData != null && feed != null) {
                                    // Order is feed cards, then the pagination card, then
                                    // disclaimers; listOfNotNull drops the pagination card when it
                                    // is not eligible. For example, 5 feed cards, eligible, and
                                    // one disclaimer give 7 cards, with the disclaimer use case
                                    // given size 5.
                                    val feedCards = listOfNotNull(
                                        *feed.toTypedArray(),
                                        getPaginationCard(status.feedId, eligibleForPaginate),
                                        *createDisclaimerCardSourceDataUseCase.invoke(pageKey, feed.size).toTypedArray(),
                                    )

                                    // Only the feed changes; the next card pack and page number
                                    // from pagination are kept.
                                    pageData.copy(
                                        feed = feedCards.asLoadedResult()
                                    ).asLoadedResult()
                                } else
                                    pageDataResult
                            }
                            .onEach { pageDataResult ->
                                if (status is FeedRetrievalStatus.Loaded) {
                                    // Page number defaults to 1 when paginateCardPack has none for
                                    // this page id, or when the result is not loaded.
                                    val pageNumber = paginateCardPack.getPageNumber(pageDataResult.ifLoaded()?.id) ?: 1
                                    // The event reports the retrieved cards from the status, not
                                    // the decorated feed, and the tab is matched by feed id in the
                                    // navigation tabs passed to invoke. Because it sits in onEach,
                                    // it fires once per emitted page result while the status is
                                    // Loaded.
                                    searchResultsReturnedAnalyticUseCase(
                                        pageName = pageCodes.name,
                                        keyword = searchQuery,
                                        feed = status.cards,
                                        pageNumber = pageNumber,
                                        selectedTab = navigationTabs.primaryTabs.firstOrNull { it.feedId == status.feedId }?.name
                                    )
                                }
                            }
                        )
                    }
            )
        }
    }

    /**
     * The pagination card carries the feed id of the retrieval status, not the next card pack id.
     */
    private fun getPaginationCard(cardId: String, isEligible: Boolean): CardSourceData.PaginationItemData? = if (isEligible) {
        CardSourceData.PaginationItemData(cardPackId = cardId)
    } else {
        null
    }

    companion object {
        /**
         * One span definition is shared by every instance, and start, addData and stop all refer
         * to it by its operation name.
         */
        val dataDogSpan = ProcessSpan(SpanType.CONTENT_SERVICE_FEED_RESULTS_LOADED.operationName, spanType = SpanType.CONTENT_SERVICE_FEED_RESULTS_LOADED)
    }
}
