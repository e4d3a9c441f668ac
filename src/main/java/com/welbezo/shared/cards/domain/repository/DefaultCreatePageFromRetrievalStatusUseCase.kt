/*
 * Turns a feed retrieval status into a flow of page results for the cards screen. Loading and
 * error statuses become placeholder pages built by the operator utils and are emitted once. A
 * loaded status is handed to createPageFromLoadedFeed together with page codes, seed data and the
 * assistant repository. Every page that comes out, whichever branch made it, is wrapped with
 * asLoadedResult.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorUtils
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultCreatePageFromRetrievalStatusUseCase(
    private val createPageFromLoadedFeed: CreatePageFromLoadedFeed,
    private val getBetCounterDataForCardsUseCase: GetBetCounterDataForCardsUseCase,
    private val utils: CardDealerOperatorUtils,
) : CreatePageFromRetrievalStatusUsecase {
    /**
     * Loading and Error each return a flow of exactly one item. Loaded passes through as many
     * pages as createPageFromLoadedFeed emits.
     */
    override suspend fun invoke(
        status: FeedRetrievalStatus,
        pageCodes: EventSubscriptionPageCodes,
        pageMetadataItems: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardsAssistantRepository: CardsAssistantRepository,
        pageKey: String,
        pageRenderId: String?,
        filters: FiltersSourceData?,
    ): Flow<LoadedResult<PageDomainData>> =
        when (status) {
            is FeedRetrievalStatus.Loading -> {
                // The placeholder page needs only the feed id, status, metadata, tabs and filters.
                // Page codes, seed data, the assistant repository, page key and render id are used
                // only by the Loaded branch.
                utils
                    .createPageFromLoadingFeed(
                        status.feedId,
                        status,
                        pageMetadataItems,
                        navigationTabs,
                        filters = filters,
                    ).asLoadedResult()
                    .let { flowOf(it) }
            }

            is FeedRetrievalStatus.Loaded -> {
                // Seed data carried on the status wins. The caller's list is used only when the
                // status holds null, so an empty list on the status still replaces the caller's
                // seed data.
                val seedDataForLoaded = status.seedData ?: seedData
                createPageFromLoadedFeed(
                    status,
                    null,
                    pageCodes,
                    pageMetadataItems = pageMetadataItems,
                    navigationTabs = navigationTabs,
                    seedData = seedDataForLoaded,
                    cardsAssistantRepository = cardsAssistantRepository,
                    pageKey = pageKey,
                    pageRenderId = pageRenderId,
                    filters = filters,
                ).map {
                    // Each page emitted by the loaded-feed flow is wrapped on its own, so later
                    // updates to that feed reach the caller as new results.
                    it.asLoadedResult()
                }
            }

            is FeedRetrievalStatus.Error -> {
                // Built the same way as the loading placeholder, so an error produces a single
                // page result rather than a failed flow.
                utils
                    .createPageFromErrorFeed(
                        status.feedId,
                        status,
                        pageMetadataItems,
                        navigationTabs,
                        filters = filters,
                    ).asLoadedResult()
                    .let { flowOf(it) }
            }
        }
}
