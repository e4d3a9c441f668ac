/*
 * Turns one loaded page's feed state, navigation tabs, header, metadata and filters into a stream
 * of screen states for the card screen. The public invoke first resolves the active tabs and event
 * or league details, then builds the tab navigation flow and the filter content, both of which
 * every branch reuses. For a non-empty loaded feed, createCardItems turns each source item into a
 * flow of view cards; these are combined with the navigation flow, padded with spacing cards and
 * packed into a flat deck or an iOS sectioned deck. Empty, unavailable, error and loading feeds
 * produce message, error or loading decks instead, and analytics events fire along the way.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.analytics.CardAnalyticsHelper
import com.welbezo.shared.cards.analytics.stats.EventStatsAnalyticsRepository
import com.welbezo.shared.cards.anchors.AnchorsHelper
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.models.asPageState
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.usecases.FeedStatusAnalyticsUseCase
import com.welbezo.shared.cards.generator.GenerateCardUseCase
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardSpacingType
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.models.DeckSectionItem
import com.welbezo.shared.cards.models.SearchStateEntity
import com.welbezo.shared.cards.usecases.CreateFilterContentUseCase
import com.welbezo.shared.cards.usecases.anchors.RemoveInvalidAnchorsUseCase
import com.welbezo.shared.cards.utils.CardsFeatureFunctions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.models.domain.markets.LayoutTab
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.cards.models.CardScaling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Implements CardScreenDisplayContentCreator; its collaborators are injected, and the only state
 * it changes is held by them: card ids and anchor indexes in the helpers, and stats analytics data
 * in the repository.
 */
class DefaultCardScreenDisplayContentCreator(
    private val generateCardUseCase: GenerateCardUseCase,
    private val getEmptyDeckMessaging: GetDeckMessagingForEmptyContentUseCase,
    private val removeInvalidAnchorsUseCase: RemoveInvalidAnchorsUseCase,
    private val cardAnalyticsHelper: CardAnalyticsHelper,
    private val anchorsHelper: AnchorsHelper,
    private val feedStatusAnalyticsUseCase: FeedStatusAnalyticsUseCase,
    private val createTabNavigationUseCase: CreateTabNavigationUseCase,
    private val createFilterContentUseCase: CreateFilterContentUseCase,
    private val marketStore: MarketUpdateSource,
    private val eventStatsAnalyticsRepository: EventStatsAnalyticsRepository,
) : CardScreenDisplayContentCreator {
    /**
     * Returns a flow that emits again whenever the tab navigation flow emits, and in the loaded
     * case whenever any card flow emits too. Analytics for an empty, unavailable or errored feed
     * fire once, here, when the flow is built rather than when it is collected.
     */
    override suspend operator fun invoke(
        page: DealerPage,
        feed: LoadedResult<List<CardSourceData>>,
        navigationLayoutTabs: NavigationTabs,
        deckCache: CardDeckCache,
        showSearchOnSEP: Boolean,
        pageNumber: Int?,
        header: HeaderSourceData?,
        isCachedHeader: Boolean,
        metadata: List<PageDomainMetadataItem>,
        assistantRepository: CardsAssistantRepository,
        params: Map<String, String>,
        searchState: SearchState,
        pageRenderId: String?,
        filters: FiltersSourceData?,
        paginationHost: CardPaginationHost,
    ): Flow<CardScreenDisplayContent> {
        // The active primary tab wins; if none is active, the first tab is used, and the value is
        // null only when there are no primary tabs at all.
        val primaryTab =
            navigationLayoutTabs.primaryTabs.find { it.isActive } ?: navigationLayoutTabs.primaryTabs.firstOrNull()
        // Picks the group of secondary tabs that belongs to the chosen primary tab; if there is no
        // primary tab, the lookup compares against a null id.
        val secondaryTabs = navigationLayoutTabs.secondaryTabs.find { it.primaryTabId == primaryTab?.id }

        // A blank placeholder tab is used when there is no active secondary tab, so later code can
        // read its id and name without null checks.
        val secondaryTab = secondaryTabs?.secondaryTabs?.firstOrNull { it.isActive } ?: LayoutTab(feedId = "", name = "", id = "")
        // Only a league detail header provides a name; the empty-state wording therefore gets a
        // league name on league pages and nothing elsewhere.
        val emptyStateSportName = (header as? HeaderSourceData.LeagueDetailSourceData)?.leagueName ?: ""
        // Set only on an event detail page whose header chip is an event chip carrying an event;
        // everywhere else it stays null.
        val eventId =
            ((header as? HeaderSourceData.EventDetailSourceData)?.eventChip as? CardSourceData.EventChipCardSourceData)?.data?.event?.id
        // Shares the league header cast above, so the sport id is null on pages without a league
        // header.
        val sportId = (header as? HeaderSourceData.LeagueDetailSourceData)?.id
        // The first live count entry in the metadata gives the count; if there is none, it is 0.
        val eventLiveCount = metadata.firstOrNull { it is PageDomainMetadataItem.LiveCountMetadata }?.let {
            (it as? PageDomainMetadataItem.LiveCountMetadata)?.count ?: 0
        } ?: 0
        // Chooses the empty-feed variant that the unavailable branch and the loaded-but-empty card
        // list pass to the empty messaging; the data-empty branch always uses ALL_CONTENT instead.
        val type =
            if (secondaryTab.id.isNotEmpty() || secondaryTab.name != "Main") EmptyFeedType.SECONDARY_FEED else EmptyFeedType.MAIN_FEED
        // Looked up only when an event id exists; a COMPLETED event switches off search on the
        // event page in the call below.
        val isCompleted = eventId != null &&
                (marketStore as MarketUpdateManager).findEvent(eventId)?.eventMatchState == SportingEventMatchState.COMPLETED

        // Built once and shared by all four feed branches, each of which maps over it, so
        // navigation updates reach the screen whatever the feed state is.
        val tabNavigationContent = createTabNavigationUseCase(
            navigationLayoutTabs,
            deckCache,
            metadata,
            page,
            showSearchOnSEP && !isCompleted,
            searchState,
            params["query"],
            emptyStateSportName,
            paginationHost,
        )
        // Computed once, before the branch is chosen, so all feed states show the same filter
        // content.
        val filterContent =
            createFilterContentUseCase(filters, page)
        timedLog("WEB - creating from feed :" + feed::class.simpleName)
        return when (feed) {
            is LoadedResult.Loaded -> {
                // A loaded feed with no source items is reported as empty data without ever
                // creating cards.
                if (feed.data.isEmpty()) {
                    feedStatusAnalyticsUseCase(
                        page.pageName,
                        primaryTab?.name,
                        secondaryTab.name,
                        eventId,
                        sportId,
                        "feed_data_empty",
                        eventLiveCount,
                        params["query"]
                    )
                    tabNavigationContent.map {
                        // Switcher pages get no retry action, while other pages get a deck retry
                        // action.
                        val action =
                            if (page is DealerPage.Switcher) ScreenInputAction.NoAction else ScreenInputAction.RetryDeckAction
                        CardScreenDisplayContent(
                            tabNavContent = it,
                            null,
                            filtersContent = filterContent,
                            deckContent = getEmptyDeckMessaging(
                                page = page,
                                retryAction = action,
                                primaryTabId = primaryTab?.id,
                                secondaryTabId = secondaryTab.id,
                                isSearching = navigationLayoutTabs.isSearching,
                                emptyFeedType = EmptyFeedType.ALL_CONTENT,
                            ),
                            searchState = searchState.toSearchStateEntity(),
                        )
                    }
                } else {
                    // One flow of view cards, combined from one flow per source item; see
                    // createCardItems for how spacing is added.
                    val generatedCards = createCardItems(
                        feed.data,
                        page,
                        primaryTab,
                        secondaryTab,
                        assistantRepository,
                        searchState,
                        pageNumber,
                        params["query"],
                        pageRenderId
                    )
                    // Emits only after both flows have emitted once, then again on each new value
                    // from either.
                    val result = combine(tabNavigationContent, generatedCards) { t1, t2 -> t1 to t2 }

                    // mapLatest cancels an unfinished build of the deck when a newer navigation or
                    // cards pair arrives, so only the latest pair produces a screen.
                    result.mapLatest { (navigation, cards) ->
                        val topSpacing = if (cards.isEmpty()) {
                            emptyList()
                        } else if (cards.all { it is CardsViewData.DisclaimerCard }) {
                            if (cards.first() is CardsViewData.LeagueBanner) {
                                emptyList()
                            } else {
                                listOf(
                                    CardsViewData.SpacingCard(
                                        spacingIndex = -100,
                                        spacingType = CardSpacingType.MEDIUM,
                                    )
                                )
                            }
                        } else {
                            emptyList()
                        }
                        // Player pages get an extra large spacing card at the bottom, indexed
                        // -101, again outside the range of per-item indexes.
                        val bottomSpacing = if (page is DealerPage.PlayerPage) {
                            (
                                CardsViewData.SpacingCard(
                                    spacingIndex = -101,
                                    spacingType = CardSpacingType.XXXLARGE,
                                )
                            ).asList()
                        } else {
                            emptyList()
                        }
                        // The order is top spacing, then the generated cards, then bottom spacing;
                        // anchors and sectioning below rely on this final order.
                        val all = topSpacing +
                                cards +
                                bottomSpacing

                        // The analytics helper receives the full list, spacing cards included,
                        // before anchors are removed or spacing cards are filtered out.
                        cardAnalyticsHelper.setCardsIds(all)
                        val deckContent: DeckContent = when {
                            // Reached when createCardItems blanked a list made only of disclaimers
                            // and spacing. This analytics event sits inside mapLatest, so unlike
                            // the others it can fire on every emission.
                            all.isEmpty() -> {
                                feedStatusAnalyticsUseCase(
                                    page.pageName,
                                    primaryTab?.name,
                                    secondaryTab.name,
                                    eventId,
                                    sportId,
                                    "feed_loaded_empty_list_cards",
                                    eventLiveCount,
                                    params["query"]
                                )
                                getEmptyDeckMessaging(
                                    page = page,
                                    retryAction = ScreenInputAction.RetryDeckAction,
                                    primaryTabId = primaryTab?.id,
                                    secondaryTabId = secondaryTab.id,
                                    isSearching = navigationLayoutTabs.isSearching,
                                    emptyFeedType = type,
                                )
                            }

                            // On iOS, invalid anchors are removed first, then any spacing card
                            // that comes right before an anchor list card is dropped. For example,
                            // [Spacing, Anchor, Event] becomes [Anchor, Event], while a spacing
                            // card in the last position is kept. The result is then grouped into
                            // sticky sections.
                            NativeExtensionsAndroid.isIos() -> {
                                val updatedList = removeInvalidAnchorsUseCase(all)
                                DeckContent.DeckLoadedSection(
                                    items = updatedList.filterIndexed { index, item ->
                                        if (item is CardsViewData.SpacingCard) {
                                            if (index < updatedList.size - 1) {
                                                val nextItem = updatedList[index + 1]
                                                nextItem !is CardsViewData.AnchorListCard
                                            } else {
                                                true
                                            }
                                        } else {
                                            true
                                        }
                                    }.let { CardsFeatureFunctions.sectionStickyCards(it) }
                                )
                            }

                            else -> {
                                // Other platforms keep every spacing card and get a flat deck
                                // tagged with the primary tab's feed id, or an empty id if there
                                // is no primary tab.
                                val updatedList = removeInvalidAnchorsUseCase(all)
                                DeckContent.DeckLoaded(
                                    feedId = primaryTab?.feedId.orEmpty(),
                                    items = updatedList
                                )
                            }
                        }

                        // In a flat deck the first anchor list card among the items is used; in a
                        // sectioned deck only section headers are searched, so an anchor inside a
                        // section's items is not found.
                        val anchorContent = when (deckContent) {
                            is DeckContent.DeckLoaded -> {
                                deckContent.items.filterIsInstance<CardsViewData.AnchorListCard>().firstOrNull()
                            }

                            is DeckContent.DeckLoadedSection -> {
                                deckContent.items.map { it.header }
                                    .filterIsInstance<CardsViewData.AnchorListCard>().firstOrNull()
                            }

                            else -> null
                        }
                        // Anchor indexes are stored only when an anchor list card was found;
                        // empty-message decks fall into the null case and store nothing.
                        anchorContent?.let { anchorsHelper.storeIndexes(deckContent, it) }
                        // Stats pages save their analytics context on each emission, using the
                        // same tab and page values that the cards were built with.
                        if (page is DealerPage.Stats) {
                            val baseData = BaseAnalyticsData(
                                betPage = page.toBetPage(),
                                tabName = primaryTab?.name,
                                tabIndex = primaryTab?.index,
                                secondaryTabName = secondaryTab.name,
                                pageNumber = pageNumber,
                                pageRenderId = pageRenderId
                            )
                            eventStatsAnalyticsRepository.putStatsPageAnalyticsData(baseData)
                        }

                        // Only this loaded path sets an explicit footer of None; the other
                        // branches leave the footer at the constructor's default.
                        CardScreenDisplayContent(
                            tabNavContent = navigation,
                            null,
                            filtersContent = filterContent,
                            deckContent = deckContent,
                            searchState = searchState.toSearchStateEntity(),
                            footerViewData = CardsFooterViewData.None,
                        )
                    }
                }
            }

            is LoadedResult.Unavailable -> {
                // The unavailable branch reports first and then shows empty messaging with a retry
                // action and the empty-feed variant chosen earlier.
                feedStatusAnalyticsUseCase(
                    page.pageName,
                    primaryTab?.name,
                    secondaryTab.name,
                    eventId,
                    sportId,
                    "feed_unavailable",
                    eventLiveCount, params["query"]
                )
                tabNavigationContent.map {
                    CardScreenDisplayContent(
                        tabNavContent = it,
                        null,
                        filtersContent = filterContent,
                        deckContent = getEmptyDeckMessaging(
                            page = page,
                            retryAction = ScreenInputAction.RetryDeckAction,
                            primaryTabId = primaryTab?.id,
                            secondaryTabId = secondaryTab.id,
                            isSearching = navigationLayoutTabs.isSearching,
                            emptyFeedType = type,
                        ),
                        searchState = searchState.toSearchStateEntity(),
                    )
                }
            }

            is LoadedResult.Error -> {
                feedStatusAnalyticsUseCase(
                    page.pageName,
                    primaryTab?.name,
                    secondaryTab.name,
                    eventId,
                    sportId,
                    "feed_error",
                    eventLiveCount,
                    params["query"]
                )
                tabNavigationContent.map {
                    // iOS builds its error deck right here: one section with a single message
                    // card, whose wording depends on whether the page is a league detail page.
                    // Other platforms get the shared error deck, which carries a retry action.
                    val errorDeckContent = if (NativeExtensionsAndroid.isIos()) {
                        val (title, description) =
                            if (page is DealerPage.LeagueDetail) {
                                "Nothing to see here (yet)" to "We're working on it. Check back later."
                            } else {
                                "Something went wrong" to "We couldn't load this content.\nPlease try again in a few seconds."
                            }
                        DeckContent.DeckLoadedSection(
                            listOf(
                                DeckSectionItem(
                                    "error-deck-section-item",
                                    null,
                                    listOf(
                                        CardsViewData.DisplayMessageCard(
                                            "error-deck-card",
                                            title = title.asTextItemViewData(
                                                typography = Typography.H5
                                            ),
                                            subtitle = description.asTextItemViewData(
                                                textColor = "#BFFFFFFF",
                                                typography = Typography.P3
                                            ),
                                        )
                                    ),
                                )
                            )
                        )
                    } else {
                        CardsFeatureFunctions.getErrorDeckContent(
                            ScreenInputAction.RetryDeckAction,
                            page
                        )
                    }
                    CardScreenDisplayContent(
                        tabNavContent = it,
                        null,
                        filtersContent = filterContent,
                        deckContent = errorDeckContent,
                        searchState = searchState.toSearchStateEntity(),
                    )
                }
            }

            is LoadedResult.Loading -> {
                // No analytics are sent while loading; the deck is one loading card at a custom
                // height, wrapped in a section on iOS and in a flat deck elsewhere.
                tabNavigationContent.map {
                    CardScreenDisplayContent(
                        tabNavContent = it,
                        null,
                        filtersContent = filterContent,
                        deckContent = if (NativeExtensionsAndroid.isIos()) {
                            DeckContent.DeckLoadedSection(
                                (
                                    DeckSectionItem(
                                        id = "loading-section",
                                        null,
                                        items = listOf(
                                            CardsViewData.LoadingCard(cardHeightScaling = CardScaling.CUSTOM_55)
                                        )
                                    )
                                ).asList()
                            )
                        } else {
                            DeckContent.DeckLoaded(
                                feedId = primaryTab?.feedId.orEmpty(),
                                items = listOf(CardsViewData.LoadingCard(cardHeightScaling = CardScaling.CUSTOM_55)),
                            )
                        },
                        searchState = searchState.toSearchStateEntity(),
                    )
                }
            }
        }
    }

    /**
     * Makes one flow per source item through the card generator. Items for which the generator
     * returns null are left out entirely, and each non-empty emitted list gets a spacing card
     * after it.
     */
    private fun createCardItems(
        data: List<CardSourceData>,
        pageName: DealerPage,
        primaryTab: LayoutTab?,
        secondaryTabs: LayoutTab,
        stateMachineOperator: CardsAssistantRepository,
        searchState: SearchState,
        pageNumber: Int?,
        searchQuery: String?,
        pageRenderId: String?,
    ): Flow<List<CardsViewData>> {
        // Holds one flow for each source item that produced card content, in the same order as the
        // source items.
        val cards = mutableListOf<Flow<List<CardsViewData>>>()
        // Every item gets the same analytics context; only the index passed alongside differs from
        // one item to the next.
        data.forEachIndexed { index, cardSourceData ->
            val baseAnalyticsData = BaseAnalyticsData(
                pageName.toBetPage(),
                primaryTab?.name,
                primaryTab?.index,
                secondaryTabs.name,
                pageNumber,
                searchQuery,
                pageRenderId
            )
            // isSingleCard is true only when exactly one source item is neither a spacing card nor
            // a disclaimer. For example, [Spacing, Event, Disclaimer] gives 1, so it is true,
            // while [Event, Event] gives 2, so it is false.
            val cardContent = generateCardUseCase(
                index = index,
                baseAnalyticsData = baseAnalyticsData,
                cardData = cardSourceData,
                pageState = searchState.asPageState(),
                stateMachineOperator = stateMachineOperator,
                isSingleCard = data.filter { it !is CardSourceData.SpacingCardSourceData && it !is CardSourceData.DisclaimerCard }.size == 1,
            )
            // Will add a SpacingCard if a given list was able to generate cards
            cardContent?.let {
                // An item that emits an empty list contributes nothing, not even a spacing card.
                // Otherwise its spacing card takes the source index, so index 3 yields cardId
                // "spacing-between-cards-3", and skipped items leave gaps in the numbering.
                cards.add(
                    cardContent.map { listCardsView ->
                        if (listCardsView.isEmpty()) {
                            emptyList()
                        } else {
                            val spacingCard = CardsViewData.SpacingCard(
                                spacingIndex = index,
                                cardId = "spacing-between-cards-$index",
                                spacingType = when {
                                    // Event detail and switcher pages always use small gaps. A
                                    // schedule page uses a small gap only when the item's first
                                    // card is a league header, and everything else uses medium.
                                    pageName is DealerPage.EventDetail -> CardSpacingType.SMALL
                                    pageName is DealerPage.Switcher -> CardSpacingType.SMALL
                                    pageName is DealerPage.Schedule &&
                                            listCardsView.firstOrNull() is CardsViewData.LeagueHeaderCard -> CardSpacingType.SMALL
                                    else -> CardSpacingType.MEDIUM
                                },
                            )
                            listCardsView + spacingCard
                        }
                    }
                )
            }
        }
        // Combining an empty list of flows emits nothing, which would keep the outer combine from
        // ever producing a screen, so an empty list is emitted directly instead.
        if (cards.isEmpty()) return flowOf(emptyList())
        // Waits until every item flow has emitted once, then flattens the latest lists in source
        // order each time any of them changes.
        return combine(cards) { flow ->
            timedLog("WEB - emitting in content creator")
            val filteredFlow = (flow.flatMap { it })
            // A result holding only disclaimers and spacing cards counts as empty; for example,
            // [Spacing, Disclaimer] becomes an empty list, which sends invoke to its empty
            // messaging.
            if (filteredFlow.isEmpty() || filteredFlow.all { it is CardsViewData.DisclaimerCard || it is CardsViewData.SpacingCard }) {
                emptyList()
            } else {
                // On iOS the list starts with an extra small spacing card
                if (NativeExtensionsAndroid.isIos())
                    listOf(
                        CardsViewData.SpacingCard(
                            spacingIndex = -201,
                            cardId = "spacing-between-cards--201",
                            spacingType = CardSpacingType.SMALL,
                        )
                    ) + filteredFlow
                else filteredFlow
            }
        }
    }

    /**
     * Maps each search state one to one onto the entity with the same name; the exhaustive when
     * means a new search state will not compile until it is mapped here.
     */
    private fun SearchState.toSearchStateEntity(): SearchStateEntity = when (this) {
        SearchState.LANDING -> SearchStateEntity.LANDING
        SearchState.SEARCH -> SearchStateEntity.SEARCH
        SearchState.AUTO_SEARCH -> SearchStateEntity.AUTO_SEARCH
    }
}
