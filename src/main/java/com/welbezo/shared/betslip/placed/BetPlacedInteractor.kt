/*
 * Drives the screen shown after a bet is placed. A feature-config flag, which is always treated as
 * on under JS, picks the screen data source: the my-bets provider or the legacy flow that combines
 * cashouts, fan cash, geo status and event metadata. The lazily built cashout, parlay-expansion
 * and tracker-toggle operators are shared between that provider and the card actions in
 * cardItemSelected, so user input changes the same state the screen renders. The keep-bets flag is
 * read by both the legacy flow and dismiss. stop runs dismiss before the base teardown, and the
 * data-viz methods forward load events to analytics.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.domain.datavisualization.actions.DataVisualizationAction
import com.welbezo.domain.datavisualization.usecases.DataVisualizationCommand
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCase
import com.welbezo.domain.datavisualization.usecases.DataVizLoadFailedReporter
import com.welbezo.domain.datavisualization.usecases.DataVizLoadedAnalyticsReporter
import com.welbezo.domain.datavisualization.usecases.LoadCompletedStep
import com.welbezo.domain.datavisualization.usecases.LoadHttpErrorStep
import com.welbezo.domain.datavisualization.usecases.LoadStartedStep
import com.welbezo.domain.datavisualization.usecases.LoadTimedOutStep
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.betslip.model.AllFanCash
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.cards.assistants.DefaultMyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.analytics.TrackMyBetsToggleAnalytics
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperatorFactory
import com.welbezo.shared.cards.domain.operators.TrackerToggleData
import com.welbezo.shared.cards.domain.usecases.WebViewAnalyticsUseCase
import com.welbezo.shared.cards.interactor.CardsCashoutActionsHandler
import com.welbezo.shared.cashout.domain.CashoutDomainOperatorFactory
import com.welbezo.shared.cashout.domain.updates.LoadStrategy
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.WebViewErrorLogType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.shared.core.fromJsObject
import com.welbezo.shared.core.isJs
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.mybets.domain.usecase.MapMyBetsSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.ValidateBetForEventMetadataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

/**
 * The two data-visualization collaborators are declared by their general types and narrowed to
 * reporter types only inside trackDataVizLoaded and trackDataVizTimeout.
 */
class BetPlacedInteractor(
    private val dataSource: BetslipDataSourceDomainActions,
    private val parlayActions: DomainBetslipParlayActions,
    private val teaserActions: TeasersDomainActions,
    private val wagerDomainActions: WagerDomainActions,
    private val betPlacedDataProvider: BetPlacedDataProvider,
    private val geoRepository: GeoStateLocationRepository,
    private val myBetsDomainActions: MyBetsDomainActions,
    private val handlerFactory: BetPlacedActionHandlerFactory,
    private val logbook: Logbook,
    private val validateBetForEventMetadataUseCase: ValidateBetForEventMetadataUseCase,
    private val mapMyBetsSportingEventDataUseCase: MapMyBetsSportingEventDataUseCase,
    private val streamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val cashoutFactory: CashoutDomainOperatorFactory,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val myBetsProvider: MyBetsBetPlacedDataProvider,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val webViewAnalyticsUseCase: WebViewAnalyticsUseCase,
    private val dataVizLoadedAnalyticsUseCase: DataVisualizationUseCase,
    private val dataVizTimeoutAnalyticsUseCase: DataVisualizationCommand,
    private val myBetsTrackerToggleOperatorFactory: MyBetsTrackerToggleOperatorFactory,
    private val trackMyBetsToggleAnalytics: TrackMyBetsToggleAnalytics,
    private val performanceProcessActions: PerformanceProcessActions,
    private val dataVizLoadingJourneyDomainActions: DataVisualizationAction
) : CoreInteractor(), IBetPlacedInteractor {

    companion object : ActionsCoreInteractorProvider<BetPlacedInteractor, BetPlacedActionEvents>(BetPlacedInteractor::class)

    // Both the action handler's callback and the share branch of cardItemSelected emit here with
    // tryEmit, so neither caller suspends.
    private val _actionEvents = sharedFlow<BetPlacedActionEvents>(0, BetPlacedActionEvents.None)
    override val actionEvents = _actionEvents.toActionPublisher(coreViewModelScope)
    // Each event the handler produces is forwarded into _actionEvents. itemSelected and
    // buttonClicked route ids to this handler, and the legacy flow passes it to the data provider.
    private val handler = handlerFactory { _actionEvents.tryEmit(it) }
    // Starts false and is flipped only by toggleKeepBetsInBetSlip. The legacy flow reads it as a
    // snapshot value rather than collecting it, so a toggle shows up there only on the next
    // emission of one of the combined sources.
    private val _keepBets = MutableStateFlow(false)

    // Built on first use in the view-model scope with the UPDATES_ONLY strategy. The same instance
    // feeds the my-bets provider and backs cashoutHandler.
    private val operator by lazy { cashoutFactory.create(coreViewModelScope, LoadStrategy.UPDATES_ONLY) }

    // Shared by the my-bets provider, which renders expansion state, and the ToggleMyBetsParlay
    // branch, which changes it.
    private val parlayExpansionOperator by lazy { DefaultMyBetsParlayExpansionOperator() }

    // Scoped to the BET_PLACED page; dismiss resets it.
    private val trackerToggleOperator by lazy { myBetsTrackerToggleOperatorFactory.create(BetPage.BET_PLACED) }

    // Sends cashout card actions to the same operator that supplies cashout data to the screen.
    private val cashoutHandler: CardsCashoutActionsHandler by lazy {
        CardsCashoutActionsHandler(operator.cashoutUserActions)
    }

    // distinctUntilChanged lets flatMapLatest switch sources only when the flag really changes,
    // and switching cancels the previous source. The publisher starts as Loading and shares while
    // subscribed. Subscribing starts the BET_PLACED_LOADED performance span, with tracking enabled
    // per config.
    override val screenViewData: CorePublisher<ViewState<BetPlacedScreenData, Unit>> =
        featureConfigDomainActions.listenForDistinctConfig { it.myBetsBetPlacedConfiguration }
            .map { isJs() || it.enabled }
            .distinctUntilChanged()
            .flatMapLatest {
                if (it) {
                    myBetsProvider.invoke(coreViewModelScope, operator, parlayExpansionOperator, trackerToggleOperator).map { it.toLoadedViewState() }.distinctUntilChanged()
                } else {
                    legacyBetPlacedFlow().map { it.toLoadedViewState() }.distinctUntilChanged()
                }
            }
            .toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed(),
                onSubscribe = {
                    performanceProcessActions.startProcess(
                        with(SpanType) { SpanType.BET_PLACED_LOADED.toProcessSpan() },
                        featureConfigDomainActions.configurations.performanceTrackingConfig.enabled
                    )
                },
                onEmission = { screenData ->
                    if (screenData !is ViewState.Loading) {
                        // Every non-Loading emission calls stop on the span; dismiss stops the
                        // same span too.
                        performanceProcessActions.stopProcess(SpanType.BET_PLACED_LOADED.operationName)
                    }
                }
            )

    // Each of the five sources gets an onStart default, so combine emits at once instead of
    // waiting until every source has emitted. Only Loaded cashout results get through.
    // wagerEventIds runs once, when the flow is built, so the snapshot request covers the bets
    // present at that moment.
    private fun legacyBetPlacedFlow() = combine(
        myBetsDomainActions.observeCashout()
            .filterIsInstance<LoadedResult.Loaded<Cashouts>>()
            .mapLatest { it.data }
            .onStart { emit(Cashouts(emptyList())) },

        myBetsDomainActions.observePlaceBetFanCashPotential()
            .onStart { emit(FanCashEarningsData(emptyList())) },

        myBetsDomainActions.observeSettledFanCash()
            .onStart { emit(FanCashEarningsData(emptyList())) },

        geoRepository.listenForGeoStatus
            .onStart { emit(GeoVerificationStatus.GeoStatusLoading) },

        myBetsDomainActions.getSnapshotEventData(eventIds = wagerEventIds())
            .onStart { emit(emptyList()) }
    ) { cashouts, potentialFanCash, settledFanCash, geoStatus, eventMetadata ->

        val bets = wagerDomainActions.getResults(clear = false)
        // Bets are reread on each emission without clearing them. The validated bets are then
        // joined with the snapshot sporting events, and entries whose mapped value is null are
        // dropped before the data reaches the provider.
        val mappedEventData = validateBetForEventMetadataUseCase(bets)
        // A null geo status is replaced by GeoStatusLoading, the same value the geo source starts
        // with.
        betPlacedDataProvider.invoke(
            bets = bets,
            keepBets = _keepBets.value,
            actionHandler = handler,
            geoStatus = geoStatus ?: GeoVerificationStatus.GeoStatusLoading,
            cashoutData = cashouts,
            allFanCash = AllFanCash(potentialFanCash.earnings, settledFanCash.earnings),
            myBetsEventMetadata = mapMyBetsSportingEventDataUseCase(
                betsData = mappedEventData,
                sportingEvents = eventMetadata
            ).filterNotNullValues()
        )
    }

    // Reads results with clear set to false and keeps only the event ids of the bets that pass
    // validation.
    private fun wagerEventIds() = validateBetForEventMetadataUseCase(wagerDomainActions.getResults(false)).map { it.eventId }

    // Buttons and list items share one id path into the action handler.
    override fun buttonClicked(id: String) = itemSelected(id)

    fun cardItemSelected(action: ScreenInputAction) {
        // Under JS the action arrives as a plain object and is rebuilt into a typed
        // ScreenInputAction, so the when below can match on its type.
        val inputAction = if (isJs()) {
            fromJsObject<ScreenInputAction>(action, ScreenInputAction::class)
        } else {
            action
        }
        // Action types not listed here are ignored.
        when (inputAction) {
            is ScreenInputAction.CashoutActions -> {
                cashoutHandler.invoke(inputAction)
            }
            is ScreenInputAction.ToggleMyBetsParlay -> {
                // The toggle runs before the expanded check, so analytics fire only when a parlay
                // opens, not when it closes. The trackers of its legs are hidden in both
                // directions.
                parlayExpansionOperator.toggle(inputAction.betId)
                trackerToggleOperator.hide(inputAction.legIds)
                if (parlayExpansionOperator.isExpandedValue(inputAction.betId)) {
                    trackMyBetsToggleAnalytics(inputAction.analyticsData)
                }
            }
            is ScreenInputAction.MyBetsShareAction -> {
                // The share data is stored before the navigation event is sent, so it is already
                // set when the share path is handled.
                shareableLinkDomainActions.setShareableData(inputAction.data)
                _actionEvents.tryEmit(BetPlacedActionEvents.Navigate(NavigationPath.ShareBetslip))
            }
            is ScreenInputAction.ToggleMyBetsTracker -> {
                // The tracker id and its analytics payload go to the operator together.
                trackerToggleOperator.toggle(TrackerToggleData(inputAction.id, inputAction.analyticsPayload))
            }
            else -> {}
        }
    }

    /**
     * Clears the wager results and the parlay and teaser stakes, even if the bets are
     * kept in the bet slip.
     */
    override fun dismiss() {
        // clear the wager results
        wagerDomainActions.clearResults()

        // Parlay and teaser stakes are cleared in both branches below.
        parlayActions.clearStakes()
        teaserActions.clearStakes()

        // The "bet_confirmation_screen" tag and whichBets = true go to the data source along with
        // a null page.
        if (!_keepBets.value) {
            // clear stakes and items
            dataSource.clearItems("bet_confirmation_screen", whichBets = true, page = null)
        } else {

            logbook.d { "clearing stake, but keeping bets" }

            // clear stakes, but don't clear the items
            dataSource.clearStakes()

            // since we're keeping bets, resend the streaming socket messages.
            streamingSocketsDomainActions.resendMessages()
        }
        // Runs whether or not bets are kept, so tracker visibility starts fresh next time.
        trackerToggleOperator.reset()

        // Tags the span as stopped from close before stopping it, which marks it apart from a stop
        // caused by a loaded emission.
        with(SpanType.BET_PLACED_LOADED) {
            performanceProcessActions.addData(operationName, mapOf("stopped_from_close" to "true"))
            performanceProcessActions.stopProcess(operationName)
        }
    }

    // The handler reports any resulting event through the callback given at construction.
    override fun itemSelected(id: String) = handler.performAction(id)

    // dismiss runs before the base stop, so results, stakes, tracker state and the span are
    // handled first.
    override fun stop() {
        dismiss()
        super.stop()
    }

    override fun toggleKeepBetsInBetSlip() {
        // Flipping the flag decides which branch the next dismiss takes.
        _keepBets.value = _keepBets.value.not()
    }

    // A null event id or URL becomes an empty string in the started step.
    override fun trackDataVizLoading(eventId: String?, urlString: String?) = dataVizLoadingJourneyDomainActions.dispatch(
        LoadStartedStep(
            page = BetPage.BET_PLACED,
            eventId = eventId ?: "",
            urlString = urlString ?: ""
        )
    )

    // The duration is reported with the "BetPlaced" label, and then the journey is marked
    // completed for the same event id, with null becoming an empty string.
    override fun trackDataVizLoaded(loadDurationMs: Int, eventId: String?) {
        (dataVizLoadedAnalyticsUseCase as DataVizLoadedAnalyticsReporter).trackLoaded(loadDurationMs, eventId, "BetPlaced")
        dataVizLoadingJourneyDomainActions.dispatch(LoadCompletedStep(eventId ?: ""))
    }

    // The failure is reported with the "BetPlaced" label before the timed-out step is dispatched.
    override fun trackDataVizTimeout(eventId: String?) {
        (dataVizTimeoutAnalyticsUseCase as DataVizLoadFailedReporter).trackLoadFailed(eventId, "BetPlaced")
        dataVizLoadingJourneyDomainActions.dispatch(LoadTimedOutStep(eventId ?: ""))
    }

    // The HTTP status code is passed through unchanged; a null event id becomes an empty string.
    override fun trackDataVizHttpError(eventId: String?, errorCode: Int) = dataVizLoadingJourneyDomainActions.dispatch(
        LoadHttpErrorStep(
            eventId = eventId ?: "",
            errorCode = errorCode
        )
    )

    override fun webViewErrorLog(type: WebViewErrorLogType, message: String) {
        // The third argument is always null from this screen.
        webViewAnalyticsUseCase(type, message, null)
    }
}
