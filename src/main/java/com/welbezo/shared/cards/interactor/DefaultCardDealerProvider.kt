/*
 * Turns a stream of page load results and a map of string parameters into one StateFlow of screen
 * view state for a single DealerPage. getScreenViewData pairs each page result with the latest
 * params, drops repeat loading states once the page has loaded, and hands each pair to
 * getPageDataFlow. getPageDataFlow then either merges the shared header and footer flows with deck
 * content, emits a placeholder, or builds an error screen from feature config. Each sampled
 * emission is checked to launch one-time scroll or search helpers, tracked by three mutable status
 * fields. Collection starts cashout, and completion stops it and releases the page's stats and
 * market subscriptions.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.generator.GenerateHeaderUseCase
import com.welbezo.shared.cards.generator.footer.GenerateFooterUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsLoggedOutViewDataUseCase
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.models.ScrollBehavior
import com.welbezo.shared.cards.domain.operators.HeaderAvailability
import com.welbezo.shared.cards.domain.operators.FooterAvailability
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import kotlinx.coroutines.flow.emptyFlow
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.models.SearchStateEntity
import com.welbezo.shared.cards.models.TabContent
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.core.flow.sampleWithForce
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ErrorScreenConfig
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * An instance keeps per-page mutable state: the loaded flag and three ConsumerActionStatus fields.
 * getScreenViewData reads and writes this state from inside its flow operators, and nothing here
 * resets it.
 */
class DefaultCardDealerProvider(
    hand: Flow<LoadedResult<PageDomainData>>,
    private val deckCache: CardDeckCache,
    private val paramFlow: StateFlow<Map<String, String>>,
    val page: DealerPage,
    private val cardScreenDisplayContentCreator: CardScreenDisplayContentCreator,
    val steps: CardDealerProviderSteps,
    val assistantRepository: CardsAssistantRepository,
    private val marketDomainActions: MarketUpdateSource,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    val sendClientAction: (action: ScreenConsumerAction) -> Unit,
    private val authenticationDomainActions: AuthenticationDomainActions,
    val generateLoggedOutMyBetsViewData: GenerateMyBetsLoggedOutViewDataUseCase,
    private val featureFlagDomainActions: FeatureConfigDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val scope: CoroutineScope,
    private val cashoutDomainOperator: CashoutDomainOperator,
    val generateHeaderUseCase: GenerateHeaderUseCase,
    private val cardHeaderOperator: CardsHeaderOperator,
    private val cardsFooterOperator: CardsFooterOperator,
    val generateFooterUseCase: GenerateFooterUseCase,
    private val educatorPromptService: EducatorPromptService,
    private val statsDomainActions: StatsDomainActions,
    private val paginationHost: CardPaginationHost,
    val searchQueryUpdates: SearchQueryUpdates,
    private val casinoAppStateProvider: CasinoAppStateProvider
) : CardDealerProvider {

    /**
     * Kept under a second name for getScreenViewData to combine with paramFlow; getPageDataFlow's
     * parameter of the same name shadows it inside that method.
     */
    private val pageData = hand
    /**
     * Starts REQUESTED only for an EventDetail page that carries a marketDeeplinkId.
     * getScreenViewData sets it to FULFILLED the first time a deep-linked card shows up, so that
     * scroll is launched at most once per instance.
     */
    private var deeplinkStatus =  when {
        page is DealerPage.EventDetail && page.marketDeeplinkId != null -> ConsumerActionStatus.REQUESTED
        else -> ConsumerActionStatus.NOT_REQUESTED
    }

    /**
     * REQUESTED only for an EventDetail page with a non-blank searchQuery. It becomes FULFILLED
     * the first time a SearchTabItem appears among the primary tabs.
     */
    private var searchDeeplinkStatus =  when {
        page is DealerPage.EventDetail && page.searchQuery.isNotNullOrBlank() -> ConsumerActionStatus.REQUESTED
        else -> ConsumerActionStatus.NOT_REQUESTED
    }

    /**
     * REQUESTED for every Switcher page. It becomes FULFILLED once a selected EventCard is found
     * in the loaded deck.
     */
    private var switcherScrollStatus = when {
        page is DealerPage.Switcher -> ConsumerActionStatus.REQUESTED
        else -> ConsumerActionStatus.NOT_REQUESTED
    }


    /**
     * Follows the header availability for the page's cache key and switches to a newly generated
     * header flow on each change. Any value that is not HeaderAvailable, or a null from the when,
     * falls back to EmptyCardHeaderViewData. It is shared in coreScope and stays alive for 1 s
     * after its last subscriber leaves.
     */
    private val header: StateFlow<CardHeaderViewData> = cardHeaderOperator
        .getHeader(page.setup().cacheKey)
        .flatMapLatest {
            when (val params = it) {
                is HeaderAvailability.HeaderAvailable -> generateHeaderUseCase(BaseAnalyticsData(page.toBetPage()), params.header, assistantRepository)
                else -> null
            } ?: flowOf(value = CardHeaderViewData.EmptyCardHeaderViewData)
    }
        .stateIn(
        scope = coreScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000L),
        initialValue = CardHeaderViewData.EmptyCardHeaderViewData,
    )

    /**
     * Works the same way as header, but for the footer: anything other than FooterAvailable yields
     * CardsFooterViewData.None. It is shared in the constructor scope and stops as soon as it has
     * no subscribers.
     */
    private val footer: StateFlow<CardsFooterViewData> = cardsFooterOperator
        .getFooter(page.setup().cacheKey)
        .flatMapLatest {
                when (val footer = it) {
                    is FooterAvailability.FooterAvailable -> generateFooterUseCase(BaseAnalyticsData(page.toBetPage()), footer.footer, assistantRepository, true)
                    else -> null
                } ?: flowOf(value = CardsFooterViewData.None)
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CardsFooterViewData.None,
        )

    /**
     * Builds the placeholder shown before content arrives. Discover, ParlayBuilder and
     * ParlayEditor get no tabs and start in SEARCH state. Every other page gets a loading deck
     * and, except for Search and StreamingMyBets, five standard loading tabs, with a Live tab
     * placed in front on Schedule.
     */
    private fun createInitialDisplayContent(): CardScreenDisplayContent {
        return if (page != DealerPage.Discover &&
            page !is DealerPage.ParlayBuilder &&
            page !is DealerPage.ParlayEditor) {
                CardScreenDisplayContent(
                tabNavContent = TabNavigationContent(
                    primaryTabContent = TabContent(
                        tabItems = if (page is DealerPage.Search || page is DealerPage.StreamingMyBets) {
                            null
                        } else {
                            // the live tab, when shown, takes the first delay slot
                            var index = 0
                            // Worked example: on Schedule, index is 1 after the Live tab, so the
                            // standard tabs get indexes 1 to 5 and the list holds six items; on
                            // other pages they get 0 to 4. The last tab reads index without
                            // incrementing because nothing follows it.
                            listOfNotNull(
                                if (page == DealerPage.Schedule) {
                                    index++
                                    CardsTabItem.LiveTabLoading(
                                        text = "Live".asTextItemViewData(typography = Typography.P2_SemiBold),
                                        tabIndex = 0,
                                    )
                                } else {
                                    null
                                },
                                CardsTabItem.StandardTabLoading(tabIndex = index++),
                                CardsTabItem.StandardTabLoading(tabIndex = index++),
                                CardsTabItem.StandardTabLoading(tabIndex = index++),
                                CardsTabItem.StandardTabLoading(tabIndex = index++),
                                CardsTabItem.StandardTabLoading(tabIndex = index)
                            )
                        },
                        tabBarBackgroundColorHex = if (page !is DealerPage.Search && page !is DealerPage.CasinoSearch) "#131313" else "#000000",
                    ),
                    secondaryTabContent = TabContent(
                        tabItems = null,
                        tabBarBackgroundColorHex = if (page !is DealerPage.Search && page !is DealerPage.CasinoSearch) "#131313" else "#000000",

                    )
                ),
                deckContent = DeckContent.DeckLoading(
                    page = page,
                ),
                searchState = if (page is DealerPage.Search) {
                    // A Search page starts in SEARCH when it opens with a query or when landing is
                    // not allowed. Only a blank query combined with allowLanding gives LANDING.
                    if (!page.initialSearchQuery.isNullOrBlank() || !page.allowLanding) {
                        SearchStateEntity.SEARCH
                    } else {
                        SearchStateEntity.LANDING
                    }
                } else {
                    // Every other page in this branch starts in LANDING.
                    SearchStateEntity.LANDING
                },
            )
        } else {
            CardScreenDisplayContent(
                tabNavContent = TabNavigationContent(
                    primaryTabContent = TabContent(
                        tabItems = null,
                    ),
                    secondaryTabContent = TabContent(
                        tabItems = null,
                    ),
                ),
                deckContent = DeckContent.DeckLoading(page = page),
                searchState = SearchStateEntity.SEARCH
            )
        }
    }

    /**
     * Maps the page to its key in the feature-config error screen map. Discover, Schedule and
     * ScheduleLive are matched by equality and the rest by type. Unmatched pages use "default",
     * which getPageDataFlow also falls back to when a page's own key has no entry.
     */
    private fun getErrorScreenConfigKey(): String {
        return when {
            page == DealerPage.Discover -> "discover"
            page is DealerPage.DocsPage -> "docs_page"
            page is DealerPage.EventDetail -> "sep"
            page is DealerPage.LeagueDetail -> "slp"
            page is DealerPage.MyBets -> "my_bets"
            page is DealerPage.ParlayBuilder -> "parlay_builder"
            page == DealerPage.Schedule -> "schedule"
            page == DealerPage.ScheduleLive -> "live"
            page is DealerPage.Search -> "search"
            page is DealerPage.Switcher -> "event_switcher"
            page is DealerPage.Casino -> "casino"
            else -> "default"
        }
    }

    /**
     * Set by the first Loaded result that passes through getScreenViewData and never cleared
     * afterwards, so later Loading results stay filtered out for the life of this instance.
     */
    var loaded = false

    /**
     * Picks the view-data flow for one page result. Loaded merges the live header, deck content
     * and footer. Loading emits one placeholder. Error and Unavailable optionally track an
     * analytics event and emit one error screen. It runs inside flatMapLatest, so a new result or
     * param map cancels the previous flow.
     */
    internal suspend fun getPageDataFlow(pageData: LoadedResult<PageDomainData>, params: Map<String, String>): Flow<CardScreenViewData> {
        // In the Loaded branch, combine emits only after header, deck content and footer have each
        // produced a value. Header and footer start with empty values, so the deck content decides
        // when the first emission happens. If the creator returns null, emptyFlow makes combine
        // complete without emitting anything. Each emission copies the latest header and footer
        // into the display content.
        return when (pageData) {
            is LoadedResult.Loaded -> combine(
                header,
                cardScreenDisplayContentCreator(
                    page = page,
                    feed = pageData.data.feed,
                    navigationLayoutTabs = pageData.data.navigationTabs,
                    deckCache = deckCache,
                    showSearchOnSEP = pageData.data.showSearchBar,
                    pageNumber = pageData.data.pageNumber,
                    header = pageData.data.header,
                    isCachedHeader = pageData.data.isCachedHeader,
                    metadata = pageData.data.metadata,
                    stateMachineOperator = assistantRepository,
                    params = params,
                    searchState = pageData.data.searchState,
                    filters = pageData.data.filters,
                    paginationHost = paginationHost,
                ) ?: emptyFlow(),
                footer,
            ) { headerViewData, displayContent, footerViewData ->
                CardScreenViewData(
                    id = page.pageName,
                    cardTopBarDisplay = steps.createTopBarDisplay(page, pageData.data, headerViewData),
                    displayContent = ViewState.Loaded(displayContent.copy(
                    headerContent = headerViewData,
                    footerViewData = footerViewData)),
                    scrollBehavior = if (page is DealerPage.EventDetail) ScrollBehavior.SEP else ScrollBehavior.DEFAULT,
                    backgroundColor = pageData.data.backgroundColor,
                )
            }

            is LoadedResult.Loading -> {
                // Loading emits a single placeholder with no header content. Once the page has
                // loaded, getScreenViewData no longer routes Loading here.
                flowOf(value = CardScreenViewData(
                    id = page.pageName,
                    cardTopBarDisplay = steps.createTopBarDisplay(page, headerContent = null),
                    displayContent = ViewState.Loaded(createInitialDisplayContent())
                ))
            }

            is LoadedResult.Error,
            is LoadedResult.Unavailable -> {
                // The page_error event is sent only when the flag enables it, and the if covers
                // only this track call. The "query" parameter, when present, is reported as
                // searchQuery, and the event and league ids are filled only for their matching
                // page types.
                if (featureFlagDomainActions.configurations.c2FeedPageAnalytics.pageErrorAnalyticsEnabled)
                analyticsActions.track(
                    event = AnalyticEvents.ContentCards.PageStatus.create(
                        page = page.pageName,
                        eventId = (page as? DealerPage.EventDetail)?.eventId,
                        leagueId = (page as? DealerPage.LeagueDetail)?.id,
                        pageStatus = "page_error",
                        searchQuery = params["query"]
                    )
                )

                val errorScreenConfigs: Map<String, ErrorScreenConfig> =
                    featureFlagDomainActions.configurations.errorScreenListScreen.errorScreen
                val key = getErrorScreenConfigKey()
                // The page's own key is tried first, then "default". If neither has an entry, the
                // hard-coded error below is used. Example: a LeagueDetail page looks up "slp" and
                // falls back to "default" when that key is missing.
                val config = errorScreenConfigs[key] ?: errorScreenConfigs["default"]
                flowOf(
                    value = CardScreenViewData(
                    id = page.pageName,
                    cardTopBarDisplay = steps.createTopBarDisplay(page, headerContent = null),
                    displayContent = ViewState.Error(
                        errorData = if (config != null) {
                            // A null or empty title, subtitle or button title becomes null, so a
                            // config can leave out any of them. The button id embeds the key,
                            // giving "sep_error_screen_button_id" for EventDetail.
                            CardScreenErrorViewData.GenericError(
                                page,
                                title = config.title?.takeIf { it.isNotEmpty() }?.asTextItemViewData(typography = Typography.H5_Strong, textColor = "#FFFFFF"),
                                subtitle = config.subTitle?.takeIf { it.isNotEmpty() }?.asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
                                button = config.buttonTitle?.takeIf { it.isNotEmpty() }?.let { buttonTitle ->
                                    ButtonViewData(
                                        id = "${key}_error_screen_button_id",
                                        primary = buttonTitle,
                                        iconViewData = IconViewData.Local(
                                            icon = CommonIcon.NONE
                                        ),
                                        isActive = true,
                                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                                        backgroundColor = "#40FFFFFF",
                                        borderColor = "#00FFFFFF",
                                        primaryColor = "#FFFFFF",
                                    )
                                },
                                action = getScreenAction(config.buttonAction)
                            )
                        } else {
                            // Used when neither key has a config: fixed texts, a Refresh button
                            // and RetryDeckAction.
                            CardScreenErrorViewData.GenericError(
                                page,
                                title = TextItemViewData("Something went wrong", typography = Typography.H5_Strong, textColor = "#FFFFFF"),
                                subtitle = TextItemViewData(
                                    "Check back later to see a selection of available content.",
                                    typography = Typography.P3,
                                    textColor = "#BFFFFFFF",
                                ),
                                button = "Refresh"
                                    .let { buttonTitle ->
                                        ButtonViewData(
                                            id = "default_error_screen_button_id",
                                            primary = buttonTitle,
                                            isActive = true,
                                            layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                                            backgroundColor = "#40FFFFFF",
                                            borderColor = "#00FFFFFF",
                                            primaryColor = "#FFFFFF",
                                        )
                                    },
                                action = ScreenInputAction.RetryDeckAction
                            )
                        }
                    )
                ))
            }
        }
    }

    /**
     * Turns the configured buttonAction string into a screen action. "retry" and "close" are
     * reserved values. Any other non-blank value becomes a deep link, with a leading slash added
     * when it is missing, and null or blank gives NoAction. Example: "events/42" becomes
     * DeepLink("/events/42") and "/events/42" stays as it is.
     */
    private fun getScreenAction(buttonAction: String?): ScreenInputAction {
        return when {
            buttonAction == "retry" -> ScreenInputAction.RetryDeckAction
            buttonAction == "close" -> ScreenInputAction.NavigationAction(NavigationPath.PopBackStack)
            buttonAction.isNotNullOrBlank() -> {
                val path = if (buttonAction?.startsWith("/") == true) buttonAction else "/$buttonAction"
                ScreenInputAction.NavigationAction(NavigationPath.DeepLink(path ?: ""))
            }
            else -> {
                ScreenInputAction.NoAction
            }
        }
    }

    /**
     * Builds the screen StateFlow in the caller's scope. It runs only while subscribed and starts
     * from the initial placeholder. The scroll and search helpers are launched in coroutineScope,
     * while cashout is started in the constructor scope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getScreenViewData(coroutineScope: CoroutineScope): StateFlow<ViewState<CardScreenViewData, CardScreenErrorViewData>> {
        // A change in either the page result or the params re-emits the latest pair.
        val screenViewDataFlow = pageData.combine(paramFlow) { pageData, params ->
            pageData to params
        }

        return screenViewDataFlow
            .onEach {
                // This must run before the filter so that a Loaded pair is recorded before any
                // later Loading is tested. Trace: Loading passes, then Loaded sets the flag and
                // passes, then a later Loading is dropped and the last loaded view stays on
                // screen.
                if (it.first is LoadedResult.Loaded) loaded = true
            }
            // once a page has loaded, later loading states are not shown again
            .filter { it.first !is LoadedResult.Loading || !loaded }
            .flatMapLatest {
                // A new pair cancels the previous page flow, including its header and footer
                // combine, before the next one starts.
                getPageDataFlow(pageData = it.first, params = it.second)
                    .map { viewData -> ViewState.Loaded(viewData) }
            }
            .sampleWithForce(
                period = 100.milliseconds,
                queueSampleFlush = betslipDataSourceDomainActions.observeBetslipCount().map { },
            )
            .onEach { loadedValue ->
                if (deeplinkStatus == ConsumerActionStatus.REQUESTED) {
                    // Only Loaded display content carries cards. Any other state gives an empty
                    // list, so nothing is launched and the request stays REQUESTED for a later
                    // emission.
                    val cardsList = (loadedValue.viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)
                        ?.viewData
                        ?.deckContent
                        ?.loadedCards
                        .orEmpty()
                    // The first card flagged as deep-linked is used, and an index of -1 becomes
                    // null.
                    val eventCardIndex = cardsList.indexOfFirst { it.isDeepLinked }.takeIf { it != -1 }
                    val eventCardViewData = eventCardIndex?.let { cardsList.getOrNull(it) }

                    if (eventCardIndex != null && eventCardViewData != null) {
                        // The status is marked before the launch so that later emissions in this
                        // flow cannot start a second scroll.
                        deeplinkStatus = ConsumerActionStatus.FULFILLED
                        coroutineScope.launch {
                            // Built with this provider, the card and its index, and invoked at
                            // once in coroutineScope, outside the flow.
                            ScrollToFirstCardDelay(
                                this@DefaultCardDealerProvider, eventCardViewData,
                                eventCardIndex,
                            )()
                        }
                    }
                } else if (page is DealerPage.Switcher && switcherScrollStatus == ConsumerActionStatus.REQUESTED) {
                    // Reached only when no market deep link is pending. It looks for the first
                    // EventCard marked as selected.
                    val cardsList = (loadedValue.viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)
                        ?.viewData
                        ?.deckContent
                        ?.loadedCards
                        .orEmpty()
                    val eventCardIndex = cardsList.indexOfFirst {
                        (it as? CardsViewData.EventCard)?.isSelected == true
                    }.takeIf { it != -1 }
                    val eventCardViewData = eventCardIndex?.let { cardsList.getOrNull(it) }

                    if (eventCardIndex != null && eventCardViewData != null) {
                        // Marked before launching, for the same reason as deeplinkStatus above.
                        switcherScrollStatus = ConsumerActionStatus.FULFILLED
                        coroutineScope.launch {
                            ScrollToSecondCardDelay(
                                this@DefaultCardDealerProvider, eventCardViewData,
                                eventCardIndex,
                            )()
                        }
                    }
                } else if (page is DealerPage.EventDetail && page.searchQuery.isNotNullOrBlank()) {
                    // Because of the else-if chain, this check runs only while no market deep link
                    // is pending. It fires once, when a SearchTabItem first appears in the primary
                    // tabs.
                    if (searchDeeplinkStatus == ConsumerActionStatus.REQUESTED) {
                        (loadedValue.viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)
                            ?.viewData
                            ?.tabNavContent?.primaryTabContent?.tabItems?.firstOrNull { it is CardsTabItem.SearchTabItem }
                            ?.let {
                                searchDeeplinkStatus = ConsumerActionStatus.FULFILLED
                                coroutineScope.launch {
                                    SearchQueryUpdate(
                                        this@DefaultCardDealerProvider,
                                    )()
                                }
                            }
                    }
                }
                // Logged once per sampled emission that reaches this point.
                timedLog("C2 Interactor Emitted")
            }
            .onStart {
                // Cashout starts when collection begins and stops in onCompletion, so it runs only
                // while the pipeline is collected.
                cashoutDomainOperator.start(coroutineScope = scope)
            }
            .onCompletion {
                // Runs on normal completion and also on cancellation, for example when the last
                // subscriber leaves under WhileSubscribed. It clears the page's stats operator and
                // market subscriptions.
                statsDomainActions.clearOperator(StatsOperatorKey.StatsBetPage(page.toBetPage()))
                marketDomainActions.removePageSubscriptions(
                    page.toEventSubscriptionCode()
                )
                cashoutDomainOperator.stop()
                timedLog("C2-Update Interactor Completed")
            }
            .let {
                // MyBets and Casino restart the whole pipeline on every authentication change or
                // casino state emission. Each restart runs onCompletion and then onStart again,
                // but keeps the loaded flag and status fields as they were. Until that outer flow
                // first emits, subscribers see only the initial placeholder.
                when (page) {
                    is DealerPage.MyBets -> {
                        authenticationDomainActions.observeAuthenticationChanges()
                            .flatMapLatest { _ -> it }
                    }

                    is DealerPage.Casino -> {
                        // Each casino state emission cancels the running pipeline and collects it
                        // again from the start.
                        casinoAppStateProvider.state
                            .flatMapLatest { _ -> it }
                    }

                    else -> {
                        // All other pages collect the pipeline directly, with no restart trigger.
                        it
                    }
                }
            }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = CardScreenViewData(
                    id = page.pageName,
                    cardTopBarDisplay = steps.createTopBarDisplay(page, headerContent = null),
                    displayContent = ViewState.Loaded(createInitialDisplayContent()),
                ).toLoadedViewState()
            )
    }
}
