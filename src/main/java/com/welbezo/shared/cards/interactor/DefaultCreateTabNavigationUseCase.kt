/*
 * Builds the tab bars for a dealer page as a flow of TabNavigationContent, from a NavigationTabs
 * layout, page metadata, search settings and feature configuration. The public invoke assembles
 * the primary bar from an optional search tab, an optional live pill and one flow per primary
 * layout tab. It combines those flows so the bar is re-emitted whenever any tab's flow emits. The
 * secondary bar is built once, without a flow, for the secondary group of the first active primary
 * tab. Both bars get an analytics payload per tab from getAnalyticsPayload, and the tab-builder
 * use cases turn each LayoutTab into a CardsTabItem according to its tab type.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SearchItem
import com.welbezo.shared.cards.models.TabContent
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.cards.models.getTabDisplayOptions
import com.welbezo.shared.cards.usecases.tabs.CreateBoxTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateEventTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreatePillTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateStandardTabUseCase
import com.welbezo.shared.cards.usecases.tabs.EventTabUiArgs
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.LayoutTab
import com.welbezo.shared.models.domain.markets.LayoutTabType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultCreateTabNavigationUseCase(
    private val configDomainActions: FeatureConfigDomainActions,
    private val createStandardTabUseCase: CreateStandardTabUseCase,
    private val createPillTabUseCase: CreatePillTabUseCase,
    private val createEventTabUseCase: CreateEventTabUseCase,
    private val createBoxUseCase: CreateBoxTabUseCase
) :
    CreateTabNavigationUseCase {

    /**
     * Returns a flow rather than a value because EVENT tabs come from a flow that may emit more
     * than once. Every other tab type emits exactly one value, which is null for NO_DISPLAY.
     */
    private fun createPrimaryTabItem(
        tab: LayoutTab,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        index: Int,
        page: DealerPage,
        tabsCount: Int,
        searchQuery: String?,
        leagueName: String? = null,
        paginationHost: CardPaginationHost
    ) =
        flow<CardsTabItem?> {

            // The payload is built before the tab type is checked, so a NO_DISPLAY tab still
            // computes one even though it is discarded.
            val analyticsPayload = getAnalyticsPayload(
                page,
                tab,
                index,
                tabsCount,
                leagueName = leagueName,
                searchQuery = searchQuery,
                analyticsTabType = AnalyticsTabType.Primary,
                cardPackId = cardPackId,
                paginationHost = paginationHost
            )

            when (tab.tabType) {
                LayoutTabType.NO_DISPLAY -> {
                    // The null is emitted rather than skipped so that combine in invoke still
                    // receives a value from this flow; filterNotNull later drops it.
                    emit(null)
                }

                LayoutTabType.STANDARD -> {
                    emit(
                        createStandardTabUseCase.invoke(
                            tab = tab,
                            index = index,
                            secondaryNavItem = secondaryNavItem,
                            cardPackId = cardPackId,
                            payload = analyticsPayload,
                            tabNavType = TabNavType.Primary
                        )
                    )
                }

                LayoutTabType.PILL -> {
                    emit(
                        createPillTabUseCase.invoke(
                            tab = tab,
                            payload = analyticsPayload,
                            index = index,
                            cardPackId = cardPackId,
                            page = page,
                            navType = TabNavType.Primary
                        )
                    )
                }

                LayoutTabType.EVENT -> {
                    // All values from the event tab flow are forwarded, so this tab can update the
                    // combined primary bar after the first emission.
                    emitAll(
                        createEventTabUseCase.invoke(
                            layoutTab = tab,
                            cardPackId = cardPackId,
                            secondaryNavItem = secondaryNavItem,
                            analyticsPayload = analyticsPayload,
                            tabNavType = TabNavType.Primary,
                            uiArgs = EventTabUiArgs(page is DealerPage.ParlayEditor)
                        )
                    )
                }

                LayoutTabType.BOX -> {
                    emit(
                        createBoxUseCase.invoke(
                            tab = tab,
                            index = index,
                            secondaryNavItem = secondaryNavItem,
                            cardPackId = cardPackId,
                            payload = analyticsPayload,
                            tabNavType = TabNavType.Primary
                        )
                    )
                }
            }
        }


    /**
     * The secondary-bar counterpart of createPrimaryTabItem, built synchronously. Only STANDARD
     * and PILL are supported here, and every other tab type yields null, which invoke filters out.
     */
    private fun createSecondaryTabItem(
        tab: LayoutTab,
        secondaryNavItem: SelectedTab?,
        cardPackId: String?,
        index: Int,
        page: DealerPage,
        tabsCount: Int,
        searchQuery: String?,
        leagueName: String? = null,
        paginationHost: CardPaginationHost
    ): CardsTabItem? {

        val analyticsPayload = getAnalyticsPayload(
            page,
            tab,
            index,
            tabsCount,
            leagueName = leagueName,
            searchQuery = searchQuery,
            analyticsTabType = AnalyticsTabType.Secondary,
            paginationHost = paginationHost,
            cardPackId = cardPackId
        )
        return when (tab.tabType) {
            LayoutTabType.STANDARD -> {
                createStandardTabUseCase.invoke(
                    tab = tab,
                    index = index,
                    secondaryNavItem = secondaryNavItem,
                    cardPackId = cardPackId,
                    payload = analyticsPayload,
                    tabNavType = TabNavType.Secondary
                )
            }

            LayoutTabType.PILL -> {
                createPillTabUseCase.invoke(
                    tab = tab,
                    payload = analyticsPayload,
                    index = index,
                    cardPackId = cardPackId,
                    page = page,
                    navType = TabNavType.Secondary
                )
            }

            else -> null
        }
    }

    /**
     * Builds the per-tab analytics map shared by primary and secondary tabs. The optional keys are
     * added only when they carry text.
     */
    private fun getAnalyticsPayload(
        page: DealerPage,
        tab: LayoutTab,
        index: Int,
        tabsCount: Int,
        leagueName: String?,
        searchQuery: String?,
        analyticsTabType: AnalyticsTabType,
        paginationHost: CardPaginationHost,
        cardPackId: String?
    ): MutableMap<String, CoreAnalyticProperty> {
        // The map is mutable so the optional keys below can be appended after the base keys.
        val baseAnalyticsMap = mutableMapOf(
            "page" to page.pageName.toCoreAnalyticProperty(),
            "page_number" to (paginationHost.getPageNumber(
                cardPackId.orEmpty()
            ) ?: 1).toString().toCoreAnalyticProperty(),
            "tab_name" to tab.name.toCoreAnalyticProperty(),
            "tab_number" to index.toCoreAnalyticProperty(),
            "total_number_of_tabs" to tabsCount.toCoreAnalyticProperty(),
            "tab_type" to analyticsTabType.typeValue.toCoreAnalyticProperty()
        )

        // An empty league name adds no key, and a null one adds none either.
        leagueName?.takeIf { it.isNotEmpty() }?.let {
            baseAnalyticsMap["league_name"] = it.toCoreAnalyticProperty()
        }
        // A whitespace-only query such as "  " adds no search_keyword key.
        if (searchQuery.isNotNullOrBlank()) {
            baseAnalyticsMap["search_keyword"] = searchQuery.orEmpty().toCoreAnalyticProperty()
        }
        return baseAnalyticsMap
    }

    /**
     * The My Bets search tab needs both the config flag and at least one primary tab.
     */
    private fun myBetsSearchTabEnabled(navigationLayout: NavigationTabs):Boolean =
        configDomainActions.configurations.myBetsSearchEnabled
            && navigationLayout.primaryTabs.isNotEmpty();

    /**
     * Same rule as the My Bets check but with the event-page flag, and it is used only for
     * EventDetail pages.
     */
    private fun sepSearchTabEnabled(navigationLayout: NavigationTabs):Boolean =
        configDomainActions.configurations.sepSearchEnabled
            && navigationLayout.primaryTabs.isNotEmpty();

    /**
     * Indices are shared across the primary bar. The search tab takes the next index first, then
     * the live pill, and primary tabs continue from there. With a search tab and a live pill, the
     * first primary tab gets index 2, which is also its tab_number in analytics.
     */
    override fun invoke(
        navigationLayout: NavigationTabs,
        deckCache: CardDeckCache,
        metadata: List<PageDomainMetadataItem>,
        page: DealerPage,
        showSearchOnSEP: Boolean,
        searchState: SearchState,
        searchQuery: String?,
        leagueName: String?,
        paginationHost: CardPaginationHost
    ): Flow<TabNavigationContent> {

        //Early exit on pages that don't have tabs
        if (page == DealerPage.Discover || page is DealerPage.Switcher || page is DealerPage.StreamingMyBets) {
            return flowOf(emptyTabNavigationContent())
        }

        // A casino page with exactly one primary tab shows no tab bars. Zero or several tabs fall
        // through to the normal build.
        if(page is DealerPage.Casino && navigationLayout.primaryTabs.size == 1) {
            return flowOf(emptyTabNavigationContent())
        }

        //if is search screen and only one tab,empty the screen
        if((page is DealerPage.Search || page is DealerPage.CasinoSearch)
            && navigationLayout.primaryTabs.size == 1) {
            return flowOf(emptyTabNavigationContent())
        }

        //search items
        var index = 0
        // The result is either a single search tab or null. Only EventDetail and MyBets pages can
        // produce one, and index is advanced only when a tab is created.
        val searchTabItem: List<CardsTabItem>? =
            when {
                page is DealerPage.EventDetail -> {
                    // An event page in AUTO_SEARCH state gets no search tab, even when the feature
                    // flag is on.
                    if(sepSearchTabEnabled(navigationLayout) && searchState != SearchState.AUTO_SEARCH){
                        listOf(CardsTabItem.SearchTabItem(
                            tabIndex = index++,
                            searchAction = ScreenInputAction.EnableSearch(showSearchBar = true,
                                makePageSearchable = true,
                                analyticEvent = AnalyticEvents.Search.SearchInitiated.create(page.pageName))
                        )
                    )
                    } else{
                        null
                    }
                }
                page is DealerPage.MyBets && myBetsSearchTabEnabled(navigationLayout)  -> {
                    listOf(CardsTabItem.SearchTabItem(
                        tabIndex = index++,
                        searchAction = ScreenInputAction.EnableSearch(showSearchBar = true,
                            makePageSearchable = true,
                            analyticEvent = AnalyticEvents.Search.SearchInitiated.create(page.pageName.lowercase()))
                    )
                    )
                }
                else -> null
            }
        // Converted to a list so it can be concatenated with the other tab lists in the final map.
        val searchTabList = searchTabItem ?: emptyList()

        //live count
        val liveCountTabItem = metadata.mapNotNull {
            //add the live pill to the schedule page
            if (it is PageDomainMetadataItem.LiveCountMetadata && page is DealerPage.Schedule) {
                // The pill is marked active only when at least one event is live. A count of 0
                // gives an inactive pill with no count shown.
                val isActive = it.count > 0
                CardsTabItem.LiveTabItem(
                    isActive,
                    "Live".asTextItemViewData(
                        textColor = "#FFFFFF",
                        typography = Typography.P2_SemiBold
                    ),
                    ScreenInputAction.NavigationAction(
                        navigationPath = NavigationPath.ScheduleLive(),
                        analyticEvent = AnalyticEvent(
                            "live_button_tapped",
                            mapOf(
                                "number_of_live_events" to it.count.toCoreAnalyticProperty(),
                                "navigated_from" to BetPage.SCHEDULE.pageName.toCoreAnalyticProperty(),
                                "navigate_to" to BetPage.SCHEDULE_LIVE.pageName.toCoreAnalyticProperty(),
                                "tab_name" to (navigationLayout.primaryTabs.firstOrNull()?.name
                                    ?: "unknown").toCoreAnalyticProperty(),
                                "total_number_of_tabs" to (navigationLayout.primaryTabs.size).toCoreAnalyticProperty(),
                                "tab_position" to 0.toCoreAnalyticProperty()
                            ),
                            listOf(
                                CoreAnalyticsDestination.AMPLITUDE,
                            )
                        )
                    ),
                    // hide live count if 0
                    it.count.takeIf { count -> count > 0 },
                    index++,
                    false
                )
            } else {
                null
            }
        }

        //search bar
        val searchTab: SearchItem? =
            when {
                // The search bar placeholder is shown only when the caller enables search, the
                // state is SEARCH, and the page is EventDetail or MyBets. Configured microcopy
                // overrides the default text when it is not null.
                page is DealerPage.EventDetail && showSearchOnSEP && searchState == SearchState.SEARCH -> {
                    SearchItem(
                        placeholderText = TextItemViewData(
                            text = configDomainActions.configurations.searchBarMicrocopyConfig.event
                                ?: "Find in this event",
                            textColor = "#8CFFFFFF",//White 55%
                            typography = Typography.P2
                        ),
                        searchAction = ScreenInputAction.EnableSearch(
                            showSearchBar = true
                        )
                    )
                }

                page is DealerPage.MyBets && showSearchOnSEP && searchState == SearchState.SEARCH -> {
                    SearchItem(
                        placeholderText = TextItemViewData(
                            text = configDomainActions.configurations.searchBarMicrocopyConfig.mybets
                                ?: "Search my bets",
                            textColor = "#8CFFFFFF",//White 55%
                            typography = Typography.P2
                        ),
                        searchAction = ScreenInputAction.EnableSearch(
                            showSearchBar = true
                        )
                    )
                }

                else -> null
            }

        //primary tabs
        var primaryIndex: Int = index
        // With no primary tabs the flow emits one empty list. Calling combine on an empty list
        // would not give that single emission.
        val mainTabItemsFlow = if (navigationLayout.primaryTabs.isEmpty()) {
            flowOf(emptyList())
        } else {
            // combine emits only after every tab flow has emitted at least once, then re-emits
            // with the latest value of each on any change. The map block runs eagerly here, so
            // primaryIndex is assigned in layout order, and NO_DISPLAY tabs still consume an
            // index.
            combine(
                navigationLayout.primaryTabs.map {
                    // The matching secondary group is found by comparing its primaryTabId with the
                    // primary tab's id.
                    val secondaryTabItems =
                        navigationLayout.secondaryTabs.firstOrNull { tab -> tab.primaryTabId == it.id }?.secondaryTabs
                    val previouslyActiveSecondaryTab =
                        deckCache.getLastSecondaryTab(it.id)
                    // The tab last shown for this primary tab is reselected if it is still in the
                    // group. Otherwise the group's first tab is chosen, and the result is null
                    // when the group is missing or empty.
                    val selectedSecondaryTab =
                        secondaryTabItems?.firstOrNull { tab -> tab.id == previouslyActiveSecondaryTab }
                            ?.let { tab ->
                                SelectedTab(
                                    label = tab.name,
                                    feedId = tab.id
                                )
                            }
                            ?: secondaryTabItems?.firstOrNull()?.let { tab ->
                                SelectedTab(
                                    label = tab.name,
                                    feedId = tab.id
                                )
                            }
                    // The key joins the primary id with the selected secondary id, for example
                    // "p1" and "s2" give "p1_s2". Without a selected secondary tab it is just the
                    // primary id.
                    val key = listOfNotNull(it.id, selectedSecondaryTab?.feedId).joinToString(separator = "_")
                    // No matching reference leaves the card pack id null, and getAnalyticsPayload
                    // then looks up the page number with an empty id.
                    val cardPackID =
                        navigationLayout.cardPackReference.firstOrNull { cardPackReference -> cardPackReference.key == key }?.cardPackId

                    createPrimaryTabItem(
                        tab = it,
                        secondaryNavItem = selectedSecondaryTab,
                        cardPackId = cardPackID,
                        index = primaryIndex++,
                        page = page,
                        tabsCount = navigationLayout.primaryTabs.size,
                        searchQuery = searchQuery,
                        leagueName = leagueName,
                        paginationHost = paginationHost
                    )
                }
            ) {
                // Removes the NO_DISPLAY and unsupported nulls while keeping layout order.
                it.filterNotNull()
            }
        }

        //Secondary tabs
        val selectedPrimaryTabFeedId =
            navigationLayout.primaryTabs.firstOrNull { it.isActive }?.feedId
        // Secondary tabs number from 0 independently of the primary bar.
        index = 0
        val secondaryTabItems =
            navigationLayout.secondaryTabs.firstOrNull { tab -> tab.primaryTabId == selectedPrimaryTabFeedId }
                ?.secondaryTabs?.map { item ->
                    val key = navigationLayout.cardPackReference.firstOrNull { it.selections.contains(item.id) }
                    createSecondaryTabItem(
                        tab = item, secondaryNavItem = null,
                        cardPackId = key?.cardPackId, index = index++,
                        page = page,
                        tabsCount = navigationLayout.secondaryTabs.firstOrNull { tab -> tab.primaryTabId == selectedPrimaryTabFeedId }?.secondaryTabs?.size ?: 0,
                        searchQuery = searchQuery,
                        leagueName = leagueName,
                        paginationHost = paginationHost
                    )
                }?.filterNotNull() ?: emptyList()

        // The secondary list and the search and live items are computed once before this point, so
        // each new primary emission reuses them unchanged.
        return mainTabItemsFlow.map { tabItems ->
            val combinedMainTabItems =
                searchTabList + liveCountTabItem + tabItems

            TabNavigationContent(
                primaryTabContent = TabContent(
                    tabItems = combinedMainTabItems,
                    tabBarBackgroundColorHex = when (page) {
                        is DealerPage.ParlayEditor,
                        is DealerPage.Search,
                        is DealerPage.CasinoSearch -> "#000000"

                        is DealerPage.ParlayBuilder -> {
                            // ParlayBuilder picks its background by platform, giving iOS a
                            // different value from other platforms; the secondary bar repeats this
                            // choice.
                            if (NativeExtensionsAndroid.isIos()) "#00FFFFFF" else "#131313"
                        }

                        else -> "#131313"
                    },
                    searchItem = searchTab,
                    cardsTabContentDisplayOptions = tabItems.firstOrNull()
                        ?.let { it.getTabDisplayOptions(page) }?: CardsTabContentDisplayOptions()
                ),
                secondaryTabContent = TabContent(
                    tabItems = secondaryTabItems,
                    tabBarBackgroundColorHex = when (page) {
                        is DealerPage.Search -> "#000000"
                        is DealerPage.ParlayBuilder -> {
                            if (NativeExtensionsAndroid.isIos()) "#00FFFFFF" else "#131313"
                        }

                        else -> "#131313"
                    },
                    cardsTabContentDisplayOptions = secondaryTabItems.firstOrNull()
                        ?.let { it.getTabDisplayOptions(page) } ?: CardsTabContentDisplayOptions()
                )
            )
        }
    }
}
