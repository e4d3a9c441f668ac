/*
 * Drives the detail screen for one bet: a state flow holds the loading, loaded or error view
 * state, and screenViewData publishes it while there are subscribers. On subscription it starts a
 * collector that refetches on each W-2G event, renders any cached repository source data, and
 * fetches the bet unless the cached data is already final. User input toggles an expanded flag and
 * re-renders from the cache, or emits a navigation action. A retry handler resets the state to
 * loading and refetches. Analytics calls forward to injected use cases with fixed screen labels.
 */
package com.welbezo.shared.w9collection

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.usecases.WebViewAnalyticsUseCase
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.WebViewErrorLogType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.unwrap
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenErrorViewData
import com.welbezo.shared.w9collection.provider.BigWinBetActionHandlerFactory
import com.welbezo.shared.w9collection.provider.BigWinBetScreenActions
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions
import com.welbezo.shared.w9collection.provider.BigWinBetViewDataProvider
import com.welbezo.shared.w9collection.usecase.FetchBetDetailsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform

class BigWinBetInteractor(
    private val handlerFactory: BigWinBetActionHandlerFactory,
    private val provider: BigWinBetViewDataProvider,
    private val actions: W9CollectionDomainActions,
    private val fetchBetDetailsUseCase: FetchBetDetailsUseCase,
    private val w9Repository: W9Repository,
    private val w2GObserver: ObserveW2GEventUseCase,
    private val webViewAnalyticsUseCase: WebViewAnalyticsUseCase,
    private val w9Analytics: W9Analytics,
    private val betId: String,
) : BaseActionsScreenDataCoreInteractor<
        BigWinBetScreenData, BigWinBetScreenErrorViewData, BigWinBetScreenActions, BigWinBetScreenInputActions>(),
    IBigWinBetInteractor {

    /**
     * Fetch results, toggles and retries all write here, so the most recent write decides what the
     * screen shows.
     */
    private val _localViewStateFlow =
        MutableStateFlow<ViewState<BigWinBetScreenData, BigWinBetScreenErrorViewData>>(ViewState.Loading())

    /**
     * Kept so that a new subscription cancels the previous W-2G collector instead of running a
     * second one.
     */
    private var w2gJob: Job? = null

    init {
        // The cache is cleared on construction, so the cached render in onStart only happens if
        // the cache is filled after this instance is created.
        w9Repository.myBetsSourceData = null
    }

    override val screenViewData: CorePublisher<ViewState<BigWinBetScreenData, BigWinBetScreenErrorViewData>> =
        _localViewStateFlow
            .onStart {
                // Refetch the bet whenever a W-2G event arrives
                w2gJob?.cancel()
                // Because of collectLatest, a new W-2G event cancels a fetch still running for the
                // previous event.
                w2gJob = coreViewModelScope.launch {
                    w2GObserver.w2gEvents.collectLatest {
                        fetchBetDetails()
                    }
                }
                val myBetsParlayCardSourceData =
                    w9Repository.myBetsSourceData as? CardSourceData.MyBetsCardSourceData
                // Cached data is shown at once; if the fetch below runs, its result later replaces
                // it.
                if (myBetsParlayCardSourceData != null) {
                    _localViewStateFlow.value =
                        provider(myBetsParlayCardSourceData, isExpanded).toLoadedViewState()
                    // Cached data is enough when a W9 is required or the bet is already won
                    if (w9Repository.getW9RequiredEvent().w9Required || myBetsParlayCardSourceData.status == MyBetsDomainStatus.WON) {
                        // Skips the network fetch, but the W-2G collector started above stays
                        // active.
                        return@onStart
                    }
                }
                // Runs when there is no cached MyBetsCardSourceData, or when the cached bet is
                // neither won nor blocked by a W9 requirement.
                fetchBetDetails()
            }
            .toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.WhileSubscribed())

    /**
     * The lambda passed to the factory is the retry path: it shows Loading first, then fetches on
     * the view-model scope.
     */
    override val handler: InteractorActionHandler<BigWinBetScreenActions, BigWinBetScreenInputActions> =
        handlerFactory(consumerDelegate) {
            _localViewStateFlow.tryEmit(ViewState.Loading())
            coreViewModelScope.launch {
                fetchBetDetails()
            }
        }

    /**
     * Read whenever a state is rendered, so a toggled layout survives later refetches.
     */
    private var isExpanded = false

    private suspend fun fetchBetDetails() {
        // The id is fixed for this instance, supplied through the Koin parameters in get.
        fetchBetDetailsUseCase(betId)
            .unwrap({ data ->
                _localViewStateFlow.value = provider(data, isExpanded).toLoadedViewState()
            }, {
                // A failure replaces any loaded or cached content with the error view.
                _localViewStateFlow.value = ViewState.Error(provider.invokeErrorView())
            })
    }

    fun cardItemSelected(action: ScreenInputAction) {
        // On the JS target the incoming action is converted to a typed ScreenInputAction before
        // dispatch.
        val selectedAction: ScreenInputAction = if (NativeExtensionsAndroid.isJs()) {
            NativeExtensionsAndroid.fromJsObject(action, ScreenInputAction::class)
        } else {
            action
        }
        when (selectedAction) {
            is ScreenInputAction.ToggleMyBetsParlay -> {
                // The flag flips before the cache check, so even without cached data the new value
                // applies to the next fetched render.
                isExpanded = !isExpanded
                val state =
                    w9Repository.myBetsSourceData as? CardSourceData.MyBetsCardSourceData ?: return
                _localViewStateFlow.tryEmit(
                    provider(state, isExpanded).toLoadedViewState(),
                )
            }

            is ScreenInputAction.NavigationAction -> {
                // The labels are fixed, so every navigation tap is reported as the action-required
                // link on this screen.
                w9Analytics.trackW9RequiredLinkTapped(
                    "Action required",
                    "big_win_details",
                    "settlement_screen",
                )
                handler.emitAction(
                    BigWinBetScreenActions.NavigateToNavigationPath(selectedAction.navigationPath),
                )
            }

            else -> Unit
        }
    }

    /**
     * Tags the data visualisation load with the "BigWinBet" screen label.
     */
    fun trackDataVizLoaded(
        loadDurationMs: Int,
        eventId: String?,
    ) = actions.trackDataVizLoaded(
        loadDurationMs,
        eventId,
        "BigWinBet",
    )

    fun trackDataVizTimeout(
        eventId: String?,
    ) = actions.trackDataVizTimeout(
        eventId,
        "BigWinBet",
    )

    /**
     * The third argument is always null for this screen.
     */
    fun webViewErrorLog(
        type: WebViewErrorLogType,
        message: String,
    ) = webViewAnalyticsUseCase.invoke(type, message, null)

    companion object {
        // Resolves the interactor through Koin, passing betId as its constructor parameter.
        fun get(betId: String): BigWinBetInteractor =
            KoinPlatform.getKoin().get<BigWinBetInteractor> { parametersOf(betId) }
    }
}
