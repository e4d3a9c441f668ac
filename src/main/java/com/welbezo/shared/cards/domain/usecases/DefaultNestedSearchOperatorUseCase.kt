/*
 * Turns search-bar focus, query text and bar visibility into a stream of search page states for a
 * cards screen. The source page is loaded once per call and reused by every emission; its header
 * seeds the header operator, and its metadata gives the search card pack id. Each settled query
 * goes to a custom search operation if one is supplied. Otherwise short queries show the page's
 * default cards, and longer ones fetch results from the feed repository for each parameter map.
 * Loaded results are seeded into market updates, subscribed to and reported to analytics.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.requestSubscription
import com.welbezo.market.updates.seedPage
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorUtils
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.CustomSearchOperation
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.FeedRetrievalStatus
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import unnamed.FeedRepository

/**
 * Search use case that wires the card page source, market update seeding and subscription, the
 * result analytic and the search feed repository into one flow.
 */
class DefaultNestedSearchOperatorUseCase(
    private val cardsDataSource: CardsDataSource,
    private val marketDomainActions: MarketUpdateSource,
    private val utils: CardDealerOperatorUtils,
    private val createSeedDataFromSourceDataUseCase: SeedDataFromCardsSourceDataUseCase,
    private val searchResultsReturnedAnalyticUseCase: TrackSearchResultsReturnedEventUseCase,
    private val getSearchFeedResults: FeedRepository
) : NestedSearchOperatorUseCase {
    /**
     * Builds the flow once per call; later queries and parameter maps reuse the page fetched here,
     * and with transformLatest a newer query or parameter map cancels work still running for the
     * older one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(
        queryUpdates: SearchQueryUpdates,
        setup: CardsPageSetup,
        paramFlow: StateFlow<Map<String, String>>,
        currentTabId: Pair<String, String?>?,
        customSearchOperation: CustomSearchOperation?,
        cardsHeaderOperator: CardsHeaderOperator,
        cardDeckCache: CardDeckCache
    ): Flow<LoadedResult<PageDomainData>> {

        // Local to this call, so the zero delay applies only to the first combined value seen
        // after this call.
        var firstEmit = true

        // Fetched once, before any query arrives; a failed or empty result becomes null, and every
        // later step then falls back to empty ids, lists or an error feed.
        val initialCardAnalyticSourcePage =
            cardsDataSource.getPage(setup.key).getOrNull()

        // Clearing first means a header left by an earlier page does not stay shown when this page
        // has none.
        cardsHeaderOperator.clearHeader()
        initialCardAnalyticSourcePage?.header?.let {
            cardsHeaderOperator.setHeader(setup.cacheKey, it)
        }

        // combine waits until all three sources have produced a value; focus is carried in the
        // triple but ignored in the destructuring below.
        return combine(
            queryUpdates.listenForFocus(),
            queryUpdates.listenForQueries(),
            queryUpdates.showSearchBar()
        ) { focusChanged, searchQueryState, showSearchBar ->
            Triple(focusChanged, searchQueryState, showSearchBar)
        }.debounce {
            // The first update passes straight through, later ones are debounced
            if (firstEmit) {
                // Flipped inside the selector, so only the very first triple is treated as
                // immediate.
                firstEmit = false
                // The opening state shows without delay, so the screen does not wait for a
                // debounce on entry.
                0.milliseconds
            } else {
                // Later changes must be quiet for 300 ms; typing "a", "ab", "abc" quickly yields
                // only the "abc" state.
                300L.milliseconds
            }
        }.transformLatest { (_, searchQueryState, showSearchBar) ->

            val currentDeckCache =
                cardDeckCache.get(currentTabId?.second ?: "")

            // Only the first metadata item is checked; if it is not a SearchCardPackId, or the
            // page is missing, an empty id is passed on.
            val searchCardPackId =
                (initialCardAnalyticSourcePage?.metadata?.firstOrNull() as? PageDomainMetadataItem.SearchCardPackId)?.searchCardPackId
                    ?: ""

            // The header template is reused unchanged for the default, loading and error states.
            val headerTemplate = initialCardAnalyticSourcePage?.header

            // A non-null custom operation's flow replaces the built-in search completely for this
            // query.
            val customSearchResult =
                customSearchOperation?.invoke(
                    paramFlow,
                    searchCardPackId,
                    initialCardAnalyticSourcePage,
                    headerTemplate,
                    setup,
                    searchQueryState
                )
            // A null result, from no operation or from the operation itself, falls through to the
            // built-in search.
            if (customSearchResult != null) {
                // emitAll keeps collecting this flow until the next debounced query cancels it.
                emitAll(customSearchResult)
            } else {
                // Default page rule: with the bar shown, a query of "ab" (length 2) shows default
                // cards, while "abc" or any query flagged to ignore the count goes to search. When
                // the bar is hidden, even an empty query is searched.
                if (searchQueryState.query.length < 3 && !searchQueryState.ignoreCharacterCount && showSearchBar) {
                    // Feed order: the deck cached under the tab's second id (or "" with no tab),
                    // then the source page feed, then an error; either list gets the disclaimer
                    // card when getDisclaimerCard returns one for its size. The primary tab whose
                    // name matches the tab's first id is marked active.
                    emit(
                        PageDomainData(
                            id = initialCardAnalyticSourcePage?.id ?: "",
                            header = headerTemplate,
                            isCachedHeader = true,
                            navigationTabs = initialCardAnalyticSourcePage?.navigationTabs?.let { tabData ->
                                tabData.copy(
                                    primaryTabs = tabData.primaryTabs.map { tab ->
                                        tab.copy(
                                            isActive = currentTabId?.first == tab.name
                                        )
                                    }
                                )
                            } ?: NavigationTabs(emptyList(), emptyList(), emptyList()),
                            metadata = initialCardAnalyticSourcePage?.metadata ?: emptyList(),
                            feed = currentDeckCache?.deck?.asLoadedResult()
                                ?.copy(
                                    currentDeckCache.deck + listOfNotNull(getDisclaimerCard(currentDeckCache.deck.size))
                                ) ?: initialCardAnalyticSourcePage?.feed?.asLoadedResult()
                                ?.copy(
                                    initialCardAnalyticSourcePage.feed + listOfNotNull(getDisclaimerCard(initialCardAnalyticSourcePage.feed.size))
                                ) ?: LoadedResult.Error(),
                            nextCardPack = null
                        ).asSearchFeedLoadedData()
                    )
                } else {
                    // Each new parameter map restarts the repository request and drops the
                    // previous one through transformLatest.
                    emitAll(
                        paramFlow.transformLatest { feedContextMap ->
                            emitAll(
                                getSearchFeedResults(
                                    searchCardPackId,
                                    feedContextMap
                                ).transformLatest { cardPacks ->
                                    when (cardPacks) {
                                        is LoadedResult.Loading -> {
                                            // Loading placeholder with an empty id, the template
                                            // header and empty tabs passed true, so the header can
                                            // stay visible while results load.
                                            emit(
                                                PageDomainData(
                                                    id = "",
                                                    header = headerTemplate,
                                                    isCachedHeader = true,
                                                    navigationTabs = NavigationTabs(
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                        true
                                                    ),
                                                    metadata = initialCardAnalyticSourcePage?.metadata
                                                        ?: emptyList(),
                                                    feed = LoadedResult.Loading()
                                                ).asSearchFeedLoadedData()
                                            )
                                        }

                                        is LoadedResult.Unavailable -> {
                                            // Emitted as a bare Unavailable, with no page wrapper,
                                            // unlike the other three branches.
                                            emit(LoadedResult.Unavailable())
                                        }

                                        is LoadedResult.Loaded -> {
                                            // Feed id and next pack are empty strings because
                                            // these results are not paged; the copy appends the
                                            // disclaimer card only when getDisclaimerCard returns
                                            // non-null for the result count.
                                            val newCardsHeaderData =
                                                FeedRetrievalStatus.Loaded(
                                                    feedId = "",
                                                    fromCache = false,
                                                    nextCardPack = "",
                                                    isCachedHeader = true,
                                                    header = headerTemplate,
                                                    cards = cardPacks.data.feed,
                                                    seedData = null
                                                ).let {
                                                    // The disclaimer goes at the end, so subscriptions
                                                    // and the emitted feed below include it if present.
                                                    it.copy(
                                                        cards = cardPacks.data.feed + listOfNotNull(getDisclaimerCard(cardPacks.data.feed.size))
                                                    )
                                                }

                                            // Seeding runs before subscription, so market updates
                                            // hold the events, markets and selections of these
                                            // cards when their subscriptions start.
                                            if (newCardsHeaderData.fromCache.not()) {
                                                // The seed data is built from the cards list that
                                                // already has the disclaimer appended.
                                                createSeedDataFromSourceDataUseCase(
                                                    newCardsHeaderData.cards
                                                ).let { seedData ->
                                                    marketDomainActions.seedPage(
                                                        events = seedData.events,
                                                        markets = seedData.markets,
                                                        selections = seedData.selections
                                                    )
                                                }
                                            }

                                            // The subscriptions of every card are flattened into
                                            // one list and requested for this setup's page codes.
                                            marketDomainActions.requestSubscription(
                                                newCardsHeaderData.cards.flatMap { card -> card.subscriptions },
                                                setup.pageCodes
                                            )

                                            // The search results are built as a loaded page that is
                                            // not a cached header.
                                            emit(
                                                utils.createDomainDataWithFeed(
                                                    feedId = newCardsHeaderData.feedId,
                                                    isLoading = false,
                                                    isCachedHeader = false,
                                                    metadata = initialCardAnalyticSourcePage?.metadata
                                                        ?: emptyList(),
                                                    header = newCardsHeaderData.header,
                                                    nextCardPack = newCardsHeaderData.nextCardPack,
                                                    addFooter = true,
                                                    feed = newCardsHeaderData.cards,
                                                    navigationTabs = NavigationTabs(
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                        true
                                                    ),
                                                ).asSearchFeedLoadedData()
                                            )
                                            // Reported after the page is emitted, with the raw
                                            // feed without the disclaimer, page number 0, and a
                                            // keyword that is null when the map has no "query"
                                            // entry.
                                            searchResultsReturnedAnalyticUseCase(
                                                pageName = with(CardsPageSetup) {
                                                    // with brings CardsPageSetup's companion scope in,
                                                    // so pageNameForAnalytics can be called on the setup
                                                    // key.
                                                    setup.key.pageNameForAnalytics()
                                                },
                                                keyword = feedContextMap["query"],
                                                feed = cardPacks.data.feed,
                                                pageNumber = 0,
                                                selectedTab = currentTabId?.first
                                            )
                                        }

                                        is LoadedResult.Error -> {
                                            // The error state keeps the template header and the
                                            // same tab placeholder as loading, and swaps only the
                                            // feed for an error.
                                            emit(
                                                PageDomainData(
                                                    id = "",
                                                    header = headerTemplate,
                                                    isCachedHeader = true,
                                                    navigationTabs = NavigationTabs(
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                        true
                                                    ),
                                                    metadata = initialCardAnalyticSourcePage?.metadata
                                                        ?: emptyList(),
                                                    feed = LoadedResult.Error()
                                                ).asSearchFeedLoadedData()
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}
