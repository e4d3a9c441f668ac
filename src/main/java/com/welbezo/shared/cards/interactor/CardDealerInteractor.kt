/*
 * Builds and runs the card screen for one DealerPage by wiring operators, assistants, a
 * search-query state and a dealt hand into a single view-state publisher. Property initializers
 * run top to bottom, so queryUpdates feeds paramFlow, paramFlow and the assistants feed
 * cardDealerOperator, and that operator feeds the hand, the provider and the action handler. The
 * hand is the dealt page data. The provider turns it into screenViewData, and user input goes
 * through the handler back into the operators and assistants. Extra entry points cover search,
 * data visualisation loading, web-view logs, video streams and widget visibility. stop() clears
 * shared caches and cancels coreViewModelScope, which every coroutine here runs in.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.domain.datavisualization.actions.DataVisualizationAction
import com.welbezo.domain.datavisualization.actions.DefaultLoadingActions
import com.welbezo.domain.datavisualization.analytics.DataVizLoadState
import com.welbezo.domain.datavisualization.analytics.DefaultLoadingJourney
import com.welbezo.domain.datavisualization.usecases.DataVisualizationCommand
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCase
import com.welbezo.domain.datavisualization.usecases.DataVizLoadFailedReporter
import com.welbezo.domain.datavisualization.usecases.DataVizLoadedAnalyticsReporter
import com.welbezo.domain.datavisualization.usecases.LoadCompletedStep
import com.welbezo.domain.datavisualization.usecases.LoadHttpErrorStep
import com.welbezo.domain.datavisualization.usecases.LoadStartedStep
import com.welbezo.domain.datavisualization.usecases.LoadTimedOutStep
import com.welbezo.domain.livecount.LiveCountFlowProvider
import com.welbezo.domain.livecount.LiveCountSource
import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.orientation.domain.actions.OrientationIntent
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.cards.analytics.TrackMyBetsTappedUseCase
import com.welbezo.shared.cards.assistants.DefaultMyBetsParlayExpansionOperator
import com.welbezo.shared.cards.assistants.ExpansionAssistant
import com.welbezo.shared.cards.assistants.MoveTheLineAssistant
import com.welbezo.shared.cards.assistants.MoveTheLineOperatorFactory
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionAssistant
import com.welbezo.shared.cards.assistants.ParlayEditorAssistant
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleAssistant
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperatorFactory
import com.welbezo.shared.cards.domain.assistants.AnchorSelectionAssistant
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardAssistantsFactory
import com.welbezo.shared.cards.domain.assistants.CardsPaginationAssistant
import com.welbezo.shared.cards.domain.assistants.CashoutAssistant
import com.welbezo.shared.cards.domain.assistants.MyBetsTrackerToggleAssistant
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.models.GolfAutoSearchData
import com.welbezo.shared.cards.domain.models.GolfContext
import com.welbezo.shared.cards.domain.operators.CardDealerOperator
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorFactory
import com.welbezo.shared.cards.domain.operators.CasinoSearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.operators.DefaultCardFooterOperator
import com.welbezo.shared.cards.domain.operators.DefaultCardHeaderOperator
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import kotlinx.coroutines.flow.Flow
import com.welbezo.shared.cards.domain.operators.DefaultExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperatorFactory
import com.welbezo.shared.cards.domain.operators.SwitcherOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperatorFactory
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenOperatorFactory
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.pagination.DefaultCardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCacheFactory
import com.welbezo.shared.cards.domain.repository.DefaultAnchorSelectionRepository
import com.welbezo.shared.cards.domain.repository.DefaultSearchQueryUpdates
import com.welbezo.shared.cards.domain.repository.SearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.SearchQueryState
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCaseFactory
import com.welbezo.shared.cards.domain.usecases.NestedSearchOperatorUseCase
import com.welbezo.shared.cards.domain.usecases.WebViewAnalyticsUseCase
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.cards.usecases.ConstructParamFlowByPageUseCase
import com.welbezo.shared.cards.usecases.DealHandByPageUseCase
import com.welbezo.shared.cards.usecases.ParlayEditorHandArgs
import com.welbezo.shared.cashout.domain.CashoutDomainOperatorFactory
import com.welbezo.shared.cashout.domain.updates.LoadStrategy
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.InteractorTrackingConfig
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.DataVizRetryAnalyticEventType
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.analytics.WebViewErrorLogType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.garbageCollect
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.eventdetail.EventTrackerActionSteps
import com.welbezo.shared.eventdetail.StreamInputAction
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepositoryFactory
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import unnamed.ImpressionsDomainActions
import com.welbezo.shared.core.analytics.SpanType

/**
 * Each constructor argument not marked val is only used while the properties below are
 * initialized. All collaborators share coreViewModelScope, so stop() ends all of their work at
 * once.
 */
class CardDealerInteractor(
    val page: DealerPage,
    cardDealerFactory: CardDealerOperatorFactory,
    actionHandlerFactory: CardDealerActionHandlerFactory,
    providerFactory: CardDealerProviderFactory,
    cardAssistantsFactory: CardAssistantsFactory,
    betslipDomainAction: BetslipDataSourceDomainActions,
    performanceProcessActions: PerformanceProcessActions,
    searchOperatorFactory: SearchCardsOperatorFactory,
    casinoSearchOperatorFactory: CasinoSearchCardsOperatorFactory,
    searchOperatorUseCase: NestedSearchOperatorUseCase,
    private val eventTrackerActionSteps: EventTrackerActionSteps,
    recentSearchRepositoryFactory: RecentSearchRepositoryFactory,
    handlePaginationUseCaseFactory: HandleCardPackPaginationUseCaseFactory,
    cardDeckCacheFactory: CardDeckCacheFactory,
    val dealHand: DealHandByPageUseCase,
    private val constructParamFlow: ConstructParamFlowByPageUseCase,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val interstitialActions: StateInterstitialDomainActions,
    val impressionsDomainActions: ImpressionsDomainActions,
    private val streamingRepository: VideoStreamingObserver,
    private val liveCountRepository: LiveCountSource,
    private val switcherOperator: SwitcherOperator,
    private val cashoutDomainOperatorFactory: CashoutDomainOperatorFactory,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val webViewErrorLogUseCase: WebViewAnalyticsUseCase,
    private val dataVizLoadedAnalyticsUseCase: DataVisualizationUseCase,
    private val dataVizTimeoutAnalyticsUseCase: DataVisualizationCommand,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    parlayEditorOperatorFactory: ParlayEditorOperatorFactory,
    parlayEditorScreenFactory: ParlayEditorScreenOperatorFactory,
    private val educatorPromptService: EducatorPromptService,
    private val refreshPageActionsProvider: RefreshPageActionsProvider,
    private val trackMyBetsTappedUseCase: TrackMyBetsTappedUseCase,
    marketDomainActions: MarketUpdateSource,
    private val screenOrientationDomainActions: OrientationIntent,
    private val betPlacedOperatorFactory: BetPlacedToggleOperatorFactory,
    myBetsTrackerToggleOperatorFactory: MyBetsTrackerToggleOperatorFactory,
    moveTheLineOperatorFactory: MoveTheLineOperatorFactory,
    private val dataVizLoadingDomainAction: DataVisualizationAction,
    private val analyticsActions: AnalyticsActions,
) : BaseActionsScreenDataCoreInteractor<CardScreenViewData, CardScreenErrorViewData, ScreenConsumerAction, ScreenInputAction>(
        trackingConfig = InteractorTrackingConfig(
            true,
            page.trackingTagForPage,
            page.spanTypeForPage(),
            { span: ProcessSpan ->
                performanceProcessActions.startProcess(
                    span,
                    featureConfigDomainActions.configurations.performanceTrackingConfig.enabled,
                )
            },
            performanceProcessActions::stopProcess,
            performanceProcessActions::removeProcess,
            // The screen counts as loaded once its deck content is loaded
            { viewState: ViewState<CardScreenViewData, CardScreenErrorViewData> ->
                if (viewState is ViewState.Loaded) {
                    // Both the outer screen state and the nested display content must be Loaded.
                    // Any Loading or error state at either level reports the screen as not yet
                    // loaded.
                    val displayContent = viewState.viewData.displayContent
                    displayContent is ViewState.Loaded && displayContent.viewData.deckContent.isLoaded
                } else {
                    // A screen that is not Loaded never ends the load span through this check.
                    false
                }
            },
        ),
    ) {
    // The deck cache is shared by the pagination use case, the dealer operator, the hand and the
    // provider. stop() clears it.
    val deckCache = cardDeckCacheFactory.create(coreViewModelScope)
    // The page setup supplies the cache key under which the header and footer are stored, and it
    // is the base setup passed to deal().
    private val cardPageSetup = page.setup()

    var firstEmission = true

    // This must be declared before paramFlow and hand, because both read it while they are being
    // initialized.
    val queryUpdates = createInitialSearchQueryState()
    // The flag is true only for the casino search page, so every other page gets the same kind of
    // repository.
    val recentSearchRepository = recentSearchRepositoryFactory.create(page is DealerPage.CasinoSearch)

    // UPDATES_ONLY is passed to the factory, and the callback schedules a delayed refresh. start()
    // runs at once, so cashout updates are collected as soon as the interactor exists.
    private val cashoutDomainOperator =
        cashoutDomainOperatorFactory
            .create(coreViewModelScope, LoadStrategy.UPDATES_ONLY) {
                // The refresh is launched in coreViewModelScope, so it is dropped if stop()
                // cancels the scope during the delay.
                coreViewModelScope.launch {
                    // This waits AFTER_CASHOUT_REFRESH_DELAY, which is 2000 ms, before reloading
                    // the page.
                    delay(AFTER_CASHOUT_REFRESH_DELAY)
                    refreshAndWait()
                }
            }
            .also { operator ->
                operator.start(coreViewModelScope)
            }
    private val cashoutAssistant = CashoutAssistant(cashoutDomainOperator)

    // The same repository instance goes to the anchor assistant and to the action handler, so
    // selections made through the handler are seen by the assistant.
    private val defaultChapterSelectionRepository = DefaultAnchorSelectionRepository()
    private val anchorSelectionAssistant = AnchorSelectionAssistant(defaultChapterSelectionRepository)

    // Only a ParlayEditor page passes its selection ids. Every other page starts the editor with
    // an empty list.
    val parlayEditorOperator =
        parlayEditorOperatorFactory.create(
            (page as? DealerPage.ParlayEditor)?.selectionIds ?: emptyList(),
            coreViewModelScope,
        )
    // These lambdas read cardAssistants, the header and footer operators and cardDealerOperator,
    // which are declared further down. They rely on the screen operator calling them only after
    // construction has finished.
    val parlayScreenOperator: ParlayEditorScreenOperator =
        parlayEditorScreenFactory(
            parlayEditorOperator,
            {
                // This clears the stored expansion state of EVENT_DETAILS tables, so tables do not
                // keep stale expanded rows.
                cardAssistants.resetAssistant(
                    AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.EVENT_DETAILS),
                )
            },
            { cardHeaderOperator.setHeader(cardPageSetup.cacheKey, it) },
            { cardFooterOperator.setFooter(cardPageSetup.cacheKey, it) },
            { args ->
                val setup = (cardPageSetup as? CardsPageSetup.ParlayEditor)?.copy(args) ?: cardPageSetup
                // With ParlayEditor args, the setup is copied with those args. Otherwise the
                // original setup is dealt again. A Loading result is emitted before the first
                // dealt result.
                cardDealerOperator
                    .deal(setup)
                    .onStart { emit(LoadedResult.Loading()) }
            },
        )
    private val parlayAssistant = ParlayEditorAssistant(parlayEditorOperator, parlayScreenOperator)

    // This toggle operator is keyed by bet page. stop() resets it, and the handler receives it
    // directly.
    private val myBetsTrackerToggleOperator =
        myBetsTrackerToggleOperatorFactory.create(
            betPage = page.toBetPage(),
        )

    private val myBetsTrackerToggleAssistant =
        MyBetsTrackerToggleAssistant(
            operator = myBetsTrackerToggleOperator,
        )

    // Each focus emission restarts the debounced query params for that focus. transformLatest
    // drops an in-flight constructParamFlow call when new input arrives. Eagerly starts collection
    // at construction with an empty map.
    val paramFlow: StateFlow<Map<String, String>> =
        queryUpdates
            .listenForFocus()
            .flatMapLatest {
                // flatMapLatest cancels the param collection started for the previous focus value
                // as soon as a new focus value arrives.
                flow { emitSearchParams(this, it) }
            }
            .combine(
                queryUpdates.isPageSearchable(),
            ) { paramsMap, isSearchable ->
                Pair(paramsMap, isSearchable)
            }.transformLatest { (params, isPageSearchable) ->
                val paramsMap =
                    constructParamFlow.invoke(
                        dealerPage = page,
                        queryMap = params,
                        isSearchable = isPageSearchable,
                    )
                // Each result replaces the StateFlow value. Equal maps are not re-emitted to
                // collectors.
                emit(paramsMap)
            }
            .stateIn(coreViewModelScope, SharingStarted.Eagerly, emptyMap())

    // One pagination host is shared by the pagination assistant, the pagination use case, the
    // provider and the handler, so they all see the same paging position.
    private val paginationHost: CardPaginationHost = DefaultCardPaginationHost()
    private val paginationAssistant = CardsPaginationAssistant(paginationHost)

    // The handler gets the operator, and the assistant wraps the same instance, so toggles made
    // through the handler show through the assistant.
    private val parlayExpansionOperator = DefaultMyBetsParlayExpansionOperator()
    private val myBetsParlayExpansionAssistant = MyBetsParlayExpansionAssistant(parlayExpansionOperator)

    // Only a BetPlaced setup passes selection ids. Other pages get an empty list, and stop() calls
    // stop() on this operator only for BetPlaced pages.
    private val betPlacedOperator =
        betPlacedOperatorFactory.create(
            selectionIds = (cardPageSetup as? CardsPageSetup.BetPlaced)?.selectionIds ?: emptyList(),
        )
    private val betPlacedAssistant = BetPlacedToggleAssistant(betPlacedOperator)

    // header/footer
    val cardHeaderOperator: CardsHeaderOperator = DefaultCardHeaderOperator()
    // These header and footer operators are also used by the parlay screen lambdas, the dealer
    // operator, the hand arguments and the provider, so all of them write to and read the same
    // state.
    val cardFooterOperator: CardsFooterOperator = DefaultCardFooterOperator()

    // expansion assistant
    private val expansionAssistant = ExpansionAssistant(DefaultExpansionOperator())

    // move-the-line assistant
    private val moveTheLineOperator = moveTheLineOperatorFactory.create()
    // The assistant wraps the operator made by the factory. Only the assistant goes into
    // cardAssistants.
    private val moveTheLineAssistant = MoveTheLineAssistant(moveTheLineOperator)

    // The bet page and nine assistants are combined into one repository. It is passed on as
    // cardsAssistantRepository to the operator and handler, and as stateMachineOperator to the
    // provider.
    private val cardAssistants =
        cardAssistantsFactory.create(
            page.toBetPage(),
            paginationAssistant,
            myBetsParlayExpansionAssistant,
            myBetsTrackerToggleAssistant,
            cashoutAssistant,
            anchorSelectionAssistant,
            parlayAssistant,
            expansionAssistant,
            betPlacedAssistant,
            moveTheLineAssistant,
        )

    // This flow is passed to the dealer operator as its tab-refresh source. No code here emits
    // into it.
    val refreshTabsFlow = sharedFlow<Unit>()

    // The operator reloads when paramFlow changes, and when any refresh action for this bet page
    // fires. The provider result is cast to a list of Unit flows without a check.
    val cardDealerOperator: CardDealerOperator =
        cardDealerFactory
            .create(
                paramsChangeFlow = paramFlow,
                cardsAssistantRepository = cardAssistants,
                paginateCardPack =
                    handlePaginationUseCaseFactory.create(
                        deckCache = deckCache,
                        paginationHost = paginationHost,
                    ),
                cardHeaderOperator = cardHeaderOperator,
                cardsFooterOperator = cardFooterOperator,
                refreshTabsProvider = refreshTabsFlow,
                page = cardPageSetup,
                refreshPageActions = @Suppress("UNCHECKED_CAST") (refreshPageActionsProvider.getRefreshActions(page.toBetPage()) as List<Flow<Unit>>),
                cardDeckCache = deckCache,
                scope = coreViewModelScope,
            )

    // The hand is dealt again whenever searchability or the switcher state changes. flatMapLatest
    // cancels the previous deal. It is shared with WhileSubscribed and starts as Loading.
    private val hand =
        queryUpdates
            .isPageSearchable()
            .combine(switcherOperator.listenForSwitcherChanges()) { searchable, switcher -> Pair(searchable, switcher) }
            .onStart {
                // Casino and CasinoSearch set CASINO, EventDetail leaves the location unchanged,
                // and every other page sets SPORTSBOOK. For example, Discover sets SPORTSBOOK and
                // an EventDetail page sets nothing.
                if (page !is DealerPage.Casino && page !is DealerPage.CasinoSearch) {
                    if (page !is DealerPage.EventDetail) {
                        interstitialActions.setUserAppLocation(UserAppLocation.SPORTSBOOK)
                    }
                } else {
                    interstitialActions.setUserAppLocation(UserAppLocation.CASINO)
                }
                // Schedule pages ask the live-count source to refresh each time the hand starts.
                // The cast requires the injected source to be a LiveCountFlowProvider.
                if (page is DealerPage.Schedule || page is DealerPage.ScheduleLive) {
                    (liveCountRepository as LiveCountFlowProvider).refreshTrigger.tryEmit(Unit)
                }
            }
            .flatMapLatest { (searchable, switcher) ->
                dealHand.invoke(
                    dealerPage = page,
                    searchFlag = searchable,
                    eventId = switcher.first,
                    paramFlow = paramFlow,
                    queryUpdates = queryUpdates,
                    cardDealerOperator = cardDealerOperator,
                    searchOperatorFactory = searchOperatorFactory,
                    casinoSearchOperatorFactory = casinoSearchOperatorFactory,
                    recentSearchRepository = recentSearchRepository,
                    performanceProcessActions = performanceProcessActions,
                    nestedSearchOperatorUseCase = searchOperatorUseCase,
                    parlayEditorHandArgs = ParlayEditorHandArgs(parlayScreenOperator, parlayEditorOperator, cardFooterOperator, cardHeaderOperator),
                    cardsHeaderOperator = cardHeaderOperator,
                    deckCache = deckCache,
                )
            }.onCompletion {
                // This runs when the hand flow completes or its collection is cancelled, for
                // example after the last subscriber leaves.
                switcherOperator.handleSwitcherStateChanges(page.toBetPage())
            }
            .onEach {
                // Only loaded page data is handled. Loading and error emissions pass through
                // unchanged.
                it.ifLoaded()?.let { pageDomainData ->
                    if (pageDomainData.feed.ifLoaded() != null) {
                        // Only the id part of the tab pair is checked. A tab such as "mybets_open"
                        // starts with "mybets" and is tracked.
                        val currentTab = cardDealerOperator.getCurrentTabId().first
                        if (currentTab.startsWith("mybets")) {
                            trackMyBetsTappedUseCase.invoke(currentTab, pageDomainData)
                        }
                    }

                    // Cancel loads for any other page
                    val betPage = page.toBetPage()
                    // The cast requires the injected loading action to be DefaultLoadingActions.
                    val loadingActions = dataVizLoadingDomainAction as DefaultLoadingActions
                    // Journeys for other pages move to Cancelled and are removed. The journeys for
                    // this page are kept, keyed by event id in insertion order. If two of them
                    // share an event id, the later one wins.
                    loadingActions.loadingRepository.journeys.update { journeys ->
                        journeys.values
                            .filter { journey -> (journey as DefaultLoadingJourney).page != betPage.pageName }
                            .forEach { journey -> (journey as DefaultLoadingJourney).transitionTo(DataVizLoadState.Cancelled) }
                        journeys.values
                            .filter { journey -> (journey as DefaultLoadingJourney).page == betPage.pageName }
                            .associateBy { journey -> (journey as DefaultLoadingJourney).eventId }
                            .toMap(LinkedHashMap())
                    }
                }
            }
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = LoadedResult.Loading(),
            )

    // The provider maps the hand and shared state into screen view data. Its client-action
    // callback goes through handler, which is assigned after the provider, so the callback depends
    // on handler already being set when it runs.
    private val provider =
        providerFactory
            .create(
                hand = hand,
                page = page,
                deckCache = deckCache,
                stateMachineOperator = cardAssistants,
                paramFlow = paramFlow,
                scope = coreViewModelScope,
                cashoutDomainOperator = cashoutDomainOperator,
                cardHeaderOperator = cardHeaderOperator,
                cardsFooterOperator = cardFooterOperator,
                paginationHost = paginationHost,
                searchQueryUpdates = queryUpdates,
                sendClientAction = { handler.emitAction(it) },
            )

    // The handler receives the same operators, repositories and query state that the provider
    // reads, so actions change the same state that gets rendered.
    override val handler: InteractorActionHandler<ScreenConsumerAction, ScreenInputAction> =
        actionHandlerFactory.create(
            betPage = page.toBetPage(),
            consumer = consumerDelegate,
            scope = coreViewModelScope,
            operator = cardDealerOperator,
            queryUpdates = queryUpdates,
            betslipDomainAction = betslipDomainAction,
            cardsAssistantRepository = cardAssistants,
            paginationHost = paginationHost,
            eventTrackerActionSteps = eventTrackerActionSteps,
            recentSearchRepository = recentSearchRepository,
            myBetsParlayExpansionOperator = parlayExpansionOperator,
            myBetsTrackerToggleOperator = myBetsTrackerToggleOperator,
            betPlacedToggleOperator = betPlacedOperator,
            switcherOperator = switcherOperator,
            cashoutUserActions = cashoutDomainOperator.cashoutUserActions,
            anchorSelectionRepository = defaultChapterSelectionRepository,
            marketDomainActions = marketDomainActions,
        )

    // isLenient allows relaxed JSON syntax in the web-view messages parsed by webviewLog.
    // prettyPrint only affects encoding.
    private val json =
        Json {
            prettyPrint = true
            isLenient = true
        }

    // Subscribing starts the load span and each emission may stop it. The second callback navigates
    // to an educator prompt only when the service returns one for this page name and id.
    override val screenViewData: CorePublisher<ViewState<CardScreenViewData, CardScreenErrorViewData>> =
        provider
            .getScreenViewData(coroutineScope = coreViewModelScope)
            .toCorePublisherWithState(
                coreViewModelScope,
                ::onSubscribe,
                {
                    val promptForPage = educatorPromptService.getPromptForPage(page.pageName, page.idForPage)
                    if (promptForPage != null) {
                        consumerDelegate.invoke(ScreenConsumerAction.NavigateAction(promptForPage))
                    }
                },
                ::onEach,
                ::onCompletion,
                getBackgroundThreshold(),
            )

    // The threshold comes from the market store cache config. For example, enabled with interactor
    // 30000 gives 30000, while disabled, 0 or a negative value gives Long.MAX_VALUE.
    private fun getBackgroundThreshold(): Long {
        val mkTSConfig = featureConfigDomainActions.configurations.marketStoreCacheConfig
        return if (mkTSConfig.enabled && mkTSConfig.interactor > 0) {
            featureConfigDomainActions.configurations.marketStoreCacheConfig.interactor
        } else {
            Long.MAX_VALUE
        }
    }

    // This only delegates to the base class.
    override fun itemSelected(input: ScreenInputAction) {
        super.itemSelected(input)
    }

    // The abandoned search is reported with the number of results currently shown.
    fun abandonSearch(
        query: String,
        shouldResetFocus: Boolean = false,
        onClearSearchClicked: Boolean = false,
    ) {
        // Send search track event
        val loadedViewData = screenViewData.value as? ViewState.Loaded<CardScreenViewData>
        // The count walks from the loaded screen to its loaded display content, then to a loaded
        // deck section, then to the first item. If any step is missing or not loaded, the count is
        // 0.
        val displayContent = loadedViewData?.viewData?.displayContent as? ViewState.Loaded<CardScreenDisplayContent>
        val deckSection = displayContent?.viewData?.deckContent as? DeckContent.DeckLoadedSection
        val itemSchema = deckSection?.items?.firstOrNull()
        // This counts only the first item's nested items. With a first item holding 5 entries,
        // resultCount is 5.
        val resultCount = itemSchema?.items?.size ?: 0

        // On EventDetail and MyBets pages the search bar is hidden, unless the abandon came from
        // the clear-search button.
        if ((page is DealerPage.EventDetail || page is DealerPage.MyBets) && !onClearSearchClicked) {
            handler.handleAction(
                ScreenInputAction.EnableSearch(showSearchBar = false),
            )
        }

        // This is always sent after the optional hide, so handlers see EnableSearch before
        // SearchAbandoned.
        handler.handleAction(
            ScreenInputAction.SearchAbandoned(
                query = query,
                resultCount = resultCount,
                shouldResetFocus = shouldResetFocus,
            ),
        )
    }

    // region Data Viz
    fun dataVizHttpError(eventId: String, errorCode: Int) {
        // The HTTP error is recorded as a step in the loading journey for this event.
        val loadHttpErrorStep = LoadHttpErrorStep(eventId, errorCode)
        (dataVizLoadingDomainAction as DefaultLoadingActions).dispatch(loadHttpErrorStep)
    }

    // Analytics are reported with this page's name first. After that, the journey for the event is
    // marked completed.
    fun dataVizLoaded(loadDurationMs: Int, eventId: String) {
        (dataVizLoadedAnalyticsUseCase as DataVizLoadedAnalyticsReporter).trackLoaded(
            loadDurationMs,
            eventId,
            page.pageName,
        )

        val loadCompletedStep = LoadCompletedStep(eventId)
        (dataVizLoadingDomainAction as DefaultLoadingActions).dispatch(loadCompletedStep)
    }

    // The started step carries the bet page, which the hand's onEach later compares with each
    // journey's page to cancel loads from other pages.
    fun dataVizLoading(eventId: String, urlString: String) {
        val loadStartedStep = LoadStartedStep(eventId, page.toBetPage(), urlString)
        (dataVizLoadingDomainAction as DefaultLoadingActions).dispatch(loadStartedStep)
    }

    // The failure is reported to analytics first, and then the journey receives a timed-out step.
    fun dataVizTimeout(eventId: String) {
        (dataVizTimeoutAnalyticsUseCase as DataVizLoadFailedReporter).trackLoadFailed(eventId, page.pageName)

        val loadTimedOutStep = LoadTimedOutStep(eventId)
        (dataVizLoadingDomainAction as DefaultLoadingActions).dispatch(loadTimedOutStep)
    }

    // Each retry event type maps to a fixed event name for the tracker.
    fun dataVizRetryStatus(eventType: DataVizRetryAnalyticEventType) {
        val eventName = when (eventType) {
            DataVizRetryAnalyticEventType.RETRY_SHOWN -> "dataviz_retry_shown"
            DataVizRetryAnalyticEventType.RETRY_TAPPED -> "dataviz_retry_tapped"
        }
        eventTrackerActionSteps.dataVizRetryStatus(eventName)
    }

    // endregion

    fun webViewErrorLog(
        type: WebViewErrorLogType,
        message: String,
    ) {
        // Only EventDetail pages log web-view errors, using their event id. Other pages ignore the
        // call.
        when (page) {
            is DealerPage.EventDetail -> {
                webViewErrorLogUseCase.invoke(
                    type,
                    message,
                    page.eventId,
                )
            }

            else -> {
                // do nothing
            }
        }
    }

    // Auto search runs only when the golf flag is on and the current tab id is exactly
    // "sep-auto-search".
    fun webviewLog(message: String) {
        if (featureFlagsDomainActions.featureFlags.golfAutoSearchEnabled) {
            val currentTab = cardDealerOperator.getCurrentTabId().first
            if (currentTab == "sep-auto-search") {
                try {
                    // iOS sends the GolfContext directly, while other platforms wrap it in
                    // GolfAutoSearchData and the context is read from it.
                    var golfContext: GolfContext?
                    if (NativeExtensionsAndroid.isIos()) {
                        golfContext = json.decodeFromString<GolfContext>(message)
                    } else {
                        golfContext = json.decodeFromString<GolfAutoSearchData>(message).context
                    }
                    // With hole 7, search opens and the query becomes "hole 7". A missing context
                    // or hole number leaves search unchanged.
                    golfContext?.holeNo?.let {
                        // Open search
                        handler.handleAction(ScreenInputAction.EnableSearch(showSearchBar = true, true))
                        // now lets update the search bar
                        handler.handleAction(
                            ScreenInputAction.UpdateQuery(
                                query = "hole $it",
                                autoSearchEnabled = true,
                            ),
                        )
                    }
                } catch (ex: Throwable) {
                    // Any parsing or handling failure is logged and swallowed, so a bad message
                    // never reaches the caller.
                    timedLog("Exception in parsing the json for golf search")
                }
            }
        }
    }

    // Only Search and CasinoSearch pages get an initial query. The bar starts focused only when
    // that query is non-blank. A null query becomes an empty string. A Search page that allows no
    // landing counts its search as initiated already. All other pages use the default state.
    private fun createInitialSearchQueryState(): SearchQueryUpdates {
        // Search and CasinoSearch track the initiated event with different location values. Only
        // Search sets searchInitiated.
        return when (page) {
            is DealerPage.Search,
            -> DefaultSearchQueryUpdates(
                initialQueryState =
                    SearchQueryState(
                        query = page.initialSearchQuery ?: "",
                        false,
                    ),
                startFocused = page.initialSearchQuery.isNotNullOrBlank(),
                searchInitiated = !page.allowLanding,
                trackEvent = {
                    analyticsActions.track(
                        AnalyticEvents.Search.SearchInitiated.create(
                            AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.Search.toString(),
                        ),
                    )
                },
            )
            is DealerPage.CasinoSearch,
            -> DefaultSearchQueryUpdates(
                initialQueryState =
                    SearchQueryState(
                        query = page.initialSearchQuery ?: "",
                        false,
                    ),
                startFocused = page.initialSearchQuery.isNotNullOrBlank(),
                trackEvent = {
                    analyticsActions.track(
                        AnalyticEvents.Search.SearchInitiated.create(
                            AnalyticEvents.Search.SearchInitiated.SearchInitiatedLocation.Casino.toString(),
                        ),
                    )
                },
            )

            else -> DefaultSearchQueryUpdates()
        }
    }

    companion object {
        const val DEFAULT_QUERY = ""
        const val DEBOUNCE_AMOUNT_MILLIS = 300L
        /**
         * This is the delay, in milliseconds, before the page refreshes after a cashout update.
         */
        private const val AFTER_CASHOUT_REFRESH_DELAY = 2000L

        /**
         * The interactor is resolved from the global Koin container with the page as a parameter.
         * If Koin is not started, this throws IllegalStateException.
         */
        fun get(page: DealerPage): CardDealerInteractor {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            return koin.get<CardDealerInteractor> { parametersOf(page) }
        }
    }

    // The refreshing flag is set at once, and promotions refresh synchronously. The page reload
    // runs in a coroutine that clears the flag when refreshPage returns.
    fun refresh() {
        consumerDelegate.invoke(ScreenConsumerAction.UpdateRefreshStatus(refreshing = true))
        promotionsDomainActions.refreshIntermediatePromotions()
        coreViewModelScope.launch {
            cardDealerOperator.refreshPage()
            consumerDelegate.invoke(ScreenConsumerAction.UpdateRefreshStatus(refreshing = false))
        }
    }

    // Unlike refresh(), this suspends until the reload finishes and sends no refreshing status. It
    // runs garbageCollect afterwards.
    suspend fun refreshAndWait() {
        promotionsDomainActions.refreshIntermediatePromotions()
        cardDealerOperator.refreshPage()
        garbageCollect()
    }

    // Shared state is cleared before the scope is cancelled last. After that, no coroutine
    // launched from coreViewModelScope runs.
    override fun stop() {
        super.stop()
        timedLog("CardDealerInteractor.stop")
        myBetsTrackerToggleOperator.reset()
        // Only a BetPlaced page started real bet-placed selections, so only it stops the operator.
        if (page is DealerPage.BetPlaced) {
            betPlacedOperator.stop()
        }
        cashoutDomainOperator.clear()
        deckCache.clear()
        garbageCollect()
        coreViewModelScope.cancel()
    }

    // Both branches cast the observer to VideoStreamingRepository, which the injected instance
    // must be.
    fun streamAction(streamInput: StreamInputAction) {
        when (streamInput) {
            is StreamInputAction.StartStream -> {
                (streamingRepository as VideoStreamingRepository).startStream(streamInput.eventId)
            }
            is StreamInputAction.StopStream -> {
                (streamingRepository as VideoStreamingRepository).stopStream(streamInput.eventId)
            }
        }
    }

    // The focus change is sent to the handler as a SearchBarFocused action.
    fun updateFocus(focused: Boolean) {
        handler.handleAction(
            ScreenInputAction.SearchBarFocused(focused),
        )
    }

    // ignoreCharacterCount and keyboardSubmission are passed on unchanged.
    fun updateQuery(
        query: String,
        ignoreCharacterCount: Boolean = false,
        keyboardSubmission: Boolean = false,
    ) {
        handler.handleAction(
            ScreenInputAction.UpdateQuery(
                query = query,
                ignoreCharacterCount = ignoreCharacterCount,
                keyboardSubmission = keyboardSubmission,
            ),
        )
    }

    // The analytics fields are unpacked, with a null visible text becoming an empty string, and
    // passed to the string overload.
    fun trackWidgetVisibility(
        analytics: ContentCardAnalytics,
        visible: Boolean,
    ) {
        val pageId = analytics.page
        val widgetId = analytics.widgetId
        val text = analytics.visibleText.orEmpty()
        val contentCardType = analytics.contentCardType
        val realPageId = analytics.pageRenderId

        trackWidgetVisibility(
            pageId,
            widgetId = widgetId,
            visibleText = text,
            cardType = contentCardType,
            visible = visible,
            pageRenderId = realPageId,
        )
    }

    // The work is launched in coreViewModelScope, so it is dropped after stop().
    fun trackWidgetVisibility(
        pageId: String,
        widgetId: String,
        visibleText: String,
        cardType: String,
        visible: Boolean,
        pageRenderId: String?,
    ) {
        // A visible widget records an impression, a hidden one its off-screen time. Tracking runs
        // on Dispatchers.Default, off the caller's thread.
        coreViewModelScope.launch(Dispatchers.Default) {
            // This is a different overload, which takes the visible flag as its first argument.
            trackWidgetVisibility(visible, pageId, widgetId, visibleText, cardType, pageRenderId)
        }
    }
}

/**
 * The tag chosen here is passed to the tracking config and labels this page's performance process.
 */
private val DealerPage.trackingTagForPage: String
    get() = when (this) {
        // Discover, Schedule and ScheduleLive are matched by equality, so they are single objects.
        // The other pages are matched by type.
        DealerPage.Discover -> "c2_discover"
        is DealerPage.Casino -> "c2_casino"
        is DealerPage.CasinoSearch -> "c2_casino_search"
        is DealerPage.MyBets -> "c2_my_bets"
        is DealerPage.DocsPage -> "c2_docs_page"
        is DealerPage.EventDetail -> "c2_event_details"
        is DealerPage.LeagueDetail -> "c2_league_details"
        is DealerPage.PageSwitcher -> "c2_page_switcher"
        is DealerPage.PromosFeed -> "c2_promos_feed"
        is DealerPage.ParlayEditor -> "c2_parlay_editor"
        is DealerPage.ParlayBuilder -> "c2_parlay_builder"
        is DealerPage.ParlayHub -> "c2_parlay_hub"
        is DealerPage.Search -> "c2_search"
        DealerPage.Schedule -> "c2_schedule"
        DealerPage.ScheduleLive -> "c2_schedule_live"
        is DealerPage.Switcher -> "c2_switcher_bottom_sheet"
        is DealerPage.StreamingMyBets -> "c2_streaming_my_bets"
        is DealerPage.BetPlaced -> "c2_bet_placed"
        is DealerPage.PlayerPage -> "c2_player_page"
        is DealerPage.Stats -> "c2_stats"
    }

/**
 * The span type picked here is given to the tracking config as the load span for the page.
 */
private fun DealerPage.spanTypeForPage(): SpanType {
    return when (this) {
        DealerPage.Discover -> SpanType.CONTENT_SERVICE_DISCOVER_LOADED
        is DealerPage.Casino -> SpanType.CONTENT_SERVICE_CASINO_LOADED
        is DealerPage.CasinoSearch -> SpanType.CONTENT_SERVICE_CASINO_SEARCH_LOADED
        is DealerPage.MyBets -> SpanType.CONTENT_SERVICE_MY_BETS_LOADED
        is DealerPage.DocsPage -> SpanType.CONTENT_SERVICE_DOCS_PAGE_LOADED
        is DealerPage.EventDetail -> SpanType.CONTENT_SERVICE_EVENT_DETAILS_LOADED
        is DealerPage.LeagueDetail -> SpanType.CONTENT_SERVICE_SEARCH_LOADED
        is DealerPage.PageSwitcher -> SpanType.CONTENT_SERVICE_PAGE_SWITCHER_LOADED
        is DealerPage.PromosFeed -> SpanType.CONTENT_SERVICE_PROMOTIONS_LOADED
        is DealerPage.ParlayEditor -> SpanType.CONTENT_SERVICE_PARLAY_EDITOR
        is DealerPage.ParlayBuilder -> SpanType.CONTENT_SERVICE_PARLAY_BUILDER_LOADED
        is DealerPage.ParlayHub -> SpanType.CONTENT_SERVICE_PARLAY_HUB_LOADED
        is DealerPage.Search -> SpanType.CONTENT_SERVICE_SEARCH_LOADED
        DealerPage.Schedule -> SpanType.CONTENT_SERVICE_SCHEDULE_LOADED
        DealerPage.ScheduleLive -> SpanType.CONTENT_SERVICE_SCHEDULE_LIVE_LOADED
        is DealerPage.Switcher -> SpanType.CONTENT_SERVICE_SWITCHER_BOTTOM_SHEET_LOADED
        is DealerPage.StreamingMyBets -> SpanType.CONTENT_SERVICE_STREAMING_MY_BETS_LOADED
        is DealerPage.BetPlaced -> SpanType.CONTENT_SERVICE_BET_PLACED_LOADED
        is DealerPage.PlayerPage -> SpanType.CONTENT_SERVICE_PLAYER_PAGE_LOADED
        is DealerPage.Stats -> SpanType.CONTENT_SERVICE_STATS_LOADED
    }
}
