/*
 * Prepares a page from a feed that has finished loading and returns the page's domain data as a
 * Flow. For a fresh, non-cached feed it gathers events, markets and selections from three places:
 * the cards, the event seed data and the primary navigation tabs. It dedupes them, seeds them into
 * the market update source and stores seeded players by id. It can then run market store cleanup.
 * Whether or not the feed came from cache, it then requests market subscriptions for the cards and
 * primary tabs and builds the page data from the loaded status.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.MarketUpdateStore
import com.welbezo.market.updates.MarketUpdatesStateHolder
import com.welbezo.market.updates.PlayerData
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.market.updates.requestSubscription
import com.welbezo.market.updates.seedPage
import com.welbezo.shared.betcounter.domain.BetCounterContextData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorUtils
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase
import com.welbezo.shared.cards.domain.usecases.CreateTabSubscriptionItemsUseCase
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class DefaultCreatePageFromLoadedFeed(
    private val utils: CardDealerOperatorUtils,
    private val marketDomainActions: MarketUpdateSource,
    private val playerStore: MarketUpdateStore,
    private val createSeedDataFromSourceDataUseCase: SeedDataFromCardsSourceDataUseCase,
    private val createSportingEventMarketsFromAtsSourceUseCase: UpdateMapper,
    private val createTabSubscriptionItemsUseCase: CreateTabSubscriptionItemsUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val storeCleanupUseCase: StoreCleanupUseCase
) : CreatePageFromLoadedFeed {
    /**
     * Seeding, then subscribing, then building the page data run in that order, so the seeded data
     * is already in place when subscriptions are requested.
     */
    override suspend fun invoke(
        status: FeedRetrievalStatus.Loaded,
        betCounterContextData: BetCounterContextData?,
        pageCodes: EventSubscriptionPageCodes,
        pageMetadataItems: List<PageDomainMetadataItem>,
        navigationTabs: NavigationTabs,
        seedData: List<SeedData>,
        cardsAssistantRepository: CardsAssistantRepository,
        pageKey: String,
        pageRenderId: String?,
        filters: FiltersSourceData?
    ): Flow<PageDomainData> {
        timedLog("JC - LAG SEEDING PAGE ${status.header != null}")
        // A feed served from cache skips seeding, player storage and cleanup, but still subscribes
        // and builds the page below.
        if (!status.fromCache) {
            // Seed data derived from the loaded cards; it is also what the cleanup step receives,
            // together with the card subscriptions.
            val domainActionsData = createSeedDataFromSourceDataUseCase(status.cards)
            val sportsDataMarketsAndSelections =
                seedData.filterIsInstance<SeedData.EventSeedData>()
                    .map { createSportingEventMarketsFromAtsSourceUseCase.map(it.data) }
            // Participant seeds are flattened into PlayerData values that keep the id, name,
            // headshot and team logo.
            val players = seedData.filterIsInstance<SeedData.ParticipantsSeedData>()
                .flatMap { it.participants }
                .map { PlayerData(it.id, it.name, it.headshot, it.teamLogo) }
            (playerStore as MarketUpdatesStateHolder).playersById.update {
                // Merges into the existing map, where a new player replaces any stored entry with
                // the same id. Among duplicates within this batch, associateBy keeps the last one.
                it + players.associateBy { player -> player.id }
            }
            // Each mapped event seed gives one event, while its markets and selections are
            // flattened into single lists.
            val eventsFromSportsDataSeeds = sportsDataMarketsAndSelections.map { it.event }
            val marketsFromSportsDataSeeds = sportsDataMarketsAndSelections.flatMap { it.markets }
            val selectionsFromSportsDataSeeds =
                sportsDataMarketsAndSelections.flatMap { it.selections }
            // With a cached header, the events, markets and selections of the primary tabs are not seeded.
            val eventsFromPrimaryTabsToSeed = if (status.isCachedHeader) {
                emptyList()
            } else {
                // mapNotNull drops tabs that have no event data, and it drops tabs whose event
                // data has no sporting event.
                navigationTabs.primaryTabs.mapNotNull { it.eventData?.sportingEventData }
            }
            val marketsFromPrimaryTabsToSeed = if (status.isCachedHeader) {
                emptyList()
            } else {
                navigationTabs.primaryTabs.mapNotNull { it.eventData?.markets }.flatten()
            }

            val selectionsFromPrimaryTabsToSeed = if (status.isCachedHeader) {
                emptyList()
            } else {
                navigationTabs.primaryTabs.mapNotNull { it.eventData?.selections }.flatten()
            }

            // toSet removes duplicates by equality and keeps first-seen order, so card events [A,
            // B], seed events [B] and tab events [C] become [A, B, C].
            val eventsToSeed =
                (domainActionsData.events + eventsFromSportsDataSeeds + eventsFromPrimaryTabsToSeed).toSet()
                    .toList()
            val marketsToSeed =
                (domainActionsData.markets + marketsFromSportsDataSeeds + marketsFromPrimaryTabsToSeed).toSet()
                    .toList()
            val selectionsToSeed =
                (domainActionsData.selections + selectionsFromSportsDataSeeds + selectionsFromPrimaryTabsToSeed).toSet()
                    .toList()
            marketDomainActions.seedPage(
                eventsToSeed,
                marketsToSeed,
                selectionsToSeed,
            )
            // Trigger cleanup of the Market Store
            if (featureConfigDomainActions.configurations.marketStoreCleanupEnabled && pageKey != "bet-placed") {
                // Cleanup is given every subscription on this page's cards along with the
                // card-derived seed data.
                val subscriptionsForPage = status.cards.flatMap { it.subscriptions }
                storeCleanupUseCase.invoke(
                    domainActionsData,
                    subscriptionsForPage
                )
            }
        }
        timedLog("JC- LAG SUBSCRIBING TO MARKET DOMAIN")
        // Card subscriptions and primary tab subscription items are simply concatenated, with no
        // dedupe.
        val subscriptions =
            status.cards.flatMap { it.subscriptions } + createTabSubscriptionItemsUseCase(
                navigationTabs.primaryTabs
            )
        marketDomainActions.requestSubscription(subscriptions, pageCodes)

        // Page data is built with isLoading false and a footer, carrying the header, next card
        // pack and cached-header flag from the loaded status. asFlow then wraps it.
        return utils.createDomainDataWithFeed(
            feedId = status.feedId,
            isLoading = false,
            metadata = pageMetadataItems,
            header = status.header,
            nextCardPack = status.nextCardPack,
            addFooter = true,
            feed = status.cards,
            navigationTabs = navigationTabs,
            isCachedHeader = status.isCachedHeader,
            pageRenderId = pageRenderId,
            filters = filters
        ).asFlow()
    }
}
