/*
 * Supplies the search feed for an event detail page when the query contains "hole" and auto search
 * is on, and returns null otherwise. Each parameter map from paramFlow starts a feed search, and
 * each search result becomes a PageDomainData result that uses the cached header. For a loaded
 * result, the cards get an optional disclaimer appended. They then seed the market update source,
 * have their subscriptions requested for the page, and are wrapped with a footer and navigation
 * tabs. Newer parameters or results cancel work that is still running for older ones.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.requestSubscription
import com.welbezo.market.updates.seedPage
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorUtils
import com.welbezo.shared.cards.domain.repository.FeedRetrievalStatus
import com.welbezo.shared.cards.domain.repository.SearchQueryState
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import unnamed.FeedRepository

class DefaultEventDetailCustomSearchOperation(
    internal val marketDomainActions: MarketUpdateSource,
    internal val utils: CardDealerOperatorUtils,
    internal val createSeedDataFromSourceDataUseCase: SeedDataFromCardsSourceDataUseCase,
    private val getSearchFeedResults: FeedRepository,
) : EventDetailCustomSearchOperation {

    override fun invoke(
        paramFlow: StateFlow<Map<String, String>>,
        metaDataFeedId: String,
        pageSourceData: PageSourceData?,
        cachedHeader: HeaderSourceData?,
        setup: CardsPageSetup,
        queryState: SearchQueryState,
    ): Flow<LoadedResult<PageDomainData>>? {
        // The check is a case-sensitive substring test, so a query of "Hole", or autoSearchEnabled
        // being false, yields null rather than a flow.
        return if (queryState.query.contains("hole") && queryState.autoSearchEnabled) {
            // flatMapLatest cancels the search for the previous params when paramFlow emits a new
            // map, so only the latest parameters drive emissions.
            paramFlow
                .flatMapLatest { params ->
                    getSearchFeedResults
                        .searchFeed(metaDataFeedId, params)
                        .transformLatest { result ->
                            // Mark auto search as being enabled
                            val updatedNavTabs = pageSourceData?.navigationTabs?.run {
                                // Only primary tabs change. updatedNavTabs is null when
                                // pageSourceData or its navigationTabs is null, and the branches
                                // below then fall back to three empty tab lists.
                                copy(primaryTabs = primaryTabs.map { tab ->
                                    tab.copy(isActive = tab.id == "sep-auto-search")
                                })
                            }

                            // transformLatest drops the handling of a result once searchFeed emits
                            // the next one, so an older result whose handling is still suspended
                            // emits nothing. The Error branch uses the page's original tabs, not
                            // updatedNavTabs.
                            when (result) {
                                is LoadedResult.Error -> emit(
                                    PageDomainData(
                                        "",
                                        header = cachedHeader,
                                        isCachedHeader = true,
                                        navigationTabs = pageSourceData?.navigationTabs
                                            ?: NavigationTabs(emptyList(), emptyList(), emptyList()),
                                        metadata = pageSourceData?.metadata.orEmpty(),
                                        feed = LoadedResult.Error()
                                    ).asSearchFeedLoadedData(true)
                                )

                                is LoadedResult.Loading -> {
                                    // While loading, the cached header stays in place and the
                                    // auto-search tab is marked active.
                                    emit(
                                        PageDomainData(
                                            "",
                                            header = cachedHeader,
                                            isCachedHeader = true,
                                            navigationTabs = updatedNavTabs
                                                ?: NavigationTabs(emptyList(), emptyList(), emptyList()),
                                            metadata = pageSourceData?.metadata.orEmpty(),
                                            feed = LoadedResult.Loading()
                                        ).asSearchFeedLoadedData(true)
                                    )
                                }

                                is LoadedResult.Loaded -> {
                                    // The feed id is empty and fromCache is fixed at false.
                                    // listOfNotNull drops a null disclaimer, so a feed of 5 cards
                                    // gives a list of 5 or 6 entries.
                                    val status = FeedRetrievalStatus.Loaded(
                                        feedId = "",
                                        fromCache = false,
                                        nextCardPack = null,
                                        isCachedHeader = true,
                                        header = cachedHeader,
                                        cards = result.data.feed.plus(
                                            listOfNotNull(getDisclaimerCard(
                                                feedCount = result.data.feed.size
                                            ))
                                        ),
                                        seedData = null
                                    )

                                    // Because fromCache is always false here, seeding runs for
                                    // every loaded result, before subscriptions are requested for
                                    // the same cards.
                                    if (!status.fromCache) {
                                        val data =
                                            createSeedDataFromSourceDataUseCase(status.cards)

                                        // Pushes the markets, selections and events derived from
                                        // the cards into marketDomainActions.
                                        marketDomainActions.seedPage(
                                            markets = data.markets,
                                            selections = data.selections,
                                            events = data.events
                                        )
                                    }

                                    // Subscriptions from all cards, including any appended
                                    // disclaimer, are flattened into one list and registered under
                                    // the page codes from setup.
                                    marketDomainActions.requestSubscription(
                                        events = status.cards.flatMap { card ->
                                            card.subscriptions
                                        },
                                        page = setup.pageCodes
                                    )

                                    // Unlike the Error and Loading emissions, this one goes
                                    // through utils and sets addFooter. It uses the header carried
                                    // on status, which is cachedHeader.
                                    emit(
                                        utils
                                            .createDomainDataWithFeed(
                                                feedId = status.feedId,
                                                isLoading = false,
                                                metadata = pageSourceData?.metadata.orEmpty(),
                                                header = status.header,
                                                nextCardPack = status.nextCardPack,
                                                addFooter = true,
                                                feed = status.cards,
                                                navigationTabs = updatedNavTabs ?: NavigationTabs(
                                                    emptyList(),
                                                    emptyList(),
                                                    emptyList()
                                                ),
                                                isCachedHeader = status.isCachedHeader
                                            )
                                            .asSearchFeedLoadedData(true)
                                    )
                                }

                                is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
                            }
                        }
                }
        } else null
    }
}
