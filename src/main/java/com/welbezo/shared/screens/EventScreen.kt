package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.analytics.AnalyticsLoggerService
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.header.EventCollapsableHeader
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.listenForOrientationChanges
import com.welbezo.shared.video.IEventWebViewVideoStreamHandler
import com.welbezo.shared.viewmodels.EventScreenCardViewModel
import com.welbezo.shared.viewmodels.SearchBarViewModel
import kotlinx.coroutines.launch

/**
 * A static composition local with no default handler, so reading it under a composition that has
 * no provider throws with this message instead of returning a fallback.
 */
val VideoStreamingHandlerProvider = staticCompositionLocalOf<IEventWebViewVideoStreamHandler> {
    error("No VideoPlayerFrameProvider set")
}

/**
 * Returns the provided value pair, meant to be passed to a CompositionLocalProvider so that
 * content below it can read this handler through VideoStreamingHandlerProvider.current.
 */
fun provideVideoPlayerFrame(frame: IEventWebViewVideoStreamHandler) =
    VideoStreamingHandlerProvider provides frame

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier,
    isRefreshingMainContent: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    onShowTopBarChange: (Boolean) -> Unit,
    isShowSearchBar: Boolean,
    topBarEventChipDisplayPercentage: MutableState<Float>,
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    onBackClicked: () -> Unit,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    onSearchAbandoned: (query: String, interacted: Boolean, engaged: Boolean) -> Unit = { _, _, _ -> },
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    enablePopularSearchesRemainingFeature: Boolean,
    dataVizLogCallback: (DataVizLogType) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel
) {
    // Remembered without keys, so the view model is built once from the first deck content and
    // scroll state; later changes to state do not recreate it, and the safe cast passes null when
    // the deck is not yet loaded.
    val model = remember {
        EventScreenCardViewModel(
            state.deckContent as? DeckContent.DeckLoaded,
            scrollState
        )
    }
    val analyticsService = AnalyticsLoggerService.get()
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val currentEvent = remember { mutableStateOf(true) }
    val shouldDisplayTopBar = remember { mutableStateOf(true) }
    val previousStreamStopAnalyticsEvent = remember { mutableStateOf<AnalyticEvent?>(null) }
    val scope = rememberCoroutineScope()
    // Shadows the refresh parameter: the inner call still reaches the parameter, launched on the
    // composition scope, and the trailing Unit makes the lambda return Unit, as onRefresh expects.
    // The lambda is rebuilt only when the scope or the passed refresh changes.
    val refresh = remember(scope, refresh) {
        {
            scope.launch {
                refresh()
            }
            Unit
        }
    }
    // The refreshing flag comes only from isRefreshingMainContent, so the spinner stays up until
    // the caller reports that the refresh has ended.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshingMainContent,
        onRefresh = refresh
    )

    // The top bar flag tracks orientation: true in portrait, false otherwise.
    listenForOrientationChanges { isCurrentlyPortrait ->
        shouldDisplayTopBar.value = isCurrentlyPortrait
    }

    // Keyed on Unit, so the scroll position is reset once when the screen enters composition, not
    // on recomposition.
    LaunchedEffect(Unit) {
        model.restartScrollPosition()
    }

    // Runs on every recomposition, so the caller's state always holds the chip visibility computed
    // from the model's current values.
    topBarEventChipDisplayPercentage.value = model.getTopBarEventChipVisibility()

    // Restarts whenever the loaded feed id changes; an unloaded deck maps to the empty key. The
    // scroll position is restored only when no search item is open and the model's last feed
    // differs from the new feed id.
    LaunchedEffect(model.loadedDeckContent?.feedId ?: "") {
        if (state.tabNavContent.primaryTabContent.searchItem == null) {
            if (model.lastFeed != model.loadedDeckContent?.feedId) {
                model.setScrollPosition()
            }
        }
    }

    // When a search item appears, the search bar is shown. Focus is requested only if no non-blank
    // query is pending.
    LaunchedEffect(state.tabNavContent.primaryTabContent.searchItem) {
        if (state.tabNavContent.primaryTabContent.searchItem != null) {
            model.showSearchInputBar()
            if (updateQueryAction?.query.isNullOrBlank()) {
                focusRequester.requestFocus()
            }
        }
    }
    val headerContent = state.headerContent
    // Null unless the header is an event detail header, so other header types never trigger the id
    // effect below.
    val id = (headerContent as? CardHeaderViewData.EventDetailCardHeader)?.id

    // Runs on first composition and whenever the event id changes. It resets scrolling and, with
    // no pending query, reports an abandoned empty search with both flags false.
    LaunchedEffect(id) {
        model.restartScrollPosition()
        if (updateQueryAction?.query.isNullOrBlank()) {
            onSearchAbandoned("", false, false)
        }
    }

    // Spacing is recomputed only when a recomposition reads a new content height, because the
    // effect is keyed on that value.
    LaunchedEffect(model.contentHeight) {
        model.updateAdditionalSpacing(density)
    }

    // The flow is turned into state so that a new last position, or a change of last feed,
    // relaunches the scroll restore.
    val lastPosition by model.lastPosition.collectAsState()
    LaunchedEffect(lastPosition, model.lastFeed) {
        model.setScrollPosition()
    }

    Box {
        // The container height is stored in pixels each time layout places the column, and the
        // model uses it for its spacing and offset maths.
        Column(
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned { model.containerHeight = it.size.height }
                .pullRefresh(pullRefreshState)
                .testTag("event screen")
        ) {
            // The content builder returns a function that is applied to the loaded deck; this
            // passes the Column's scope so the loaded content can use column modifiers.
            DeckContentManager(state.deckContent, itemSelected) { deckLoaded ->
                EventScreenDeckLoadedContent(
                    state,
                    analyticsService,
                    lifecycleOwner,
                    this,
                    currentEvent,
                    previousStreamStopAnalyticsEvent,
                    shouldDisplayTopBar,
                    scrollState,
                    toggleBetslipMarketSelection,
                    focusManager,
                    itemSelected,
                    onLinkClicked,
                    isPageAnAllowedLocation,
                    topBarDisplay,
                    model,
                    quickLinkVisibilityChange,
                    cardVisibilityChange,
                    isDebugToolsEnabled,
                    handleDeeplink,
                    density
                )(deckLoaded)
            }
        }
        // Drawn after the column inside the Box, so the header overlays the list. Each measured
        // height callback writes into the model, which then feeds the header offset computed from
        // density.
        if (headerContent != null) {
            EventCollapsableHeader(
                headerContent,
                state.tabNavContent,
                focusRequester,
                { model.headerHeight = it },
                { model.tabHeight = it },
                { model.secondaryTabHeight = it },
                { model.stickyHeroHeight = it },
                { model.trackerContainerHeight = it },
                { model.updateLastPosition(it) },
                model.scrollState,
                itemSelected,
                isShowSearchBar,
                onShowTopBarChange,
                state.tabNavContent.primaryTabContent.searchItem,
                onBackClicked,
                updateQuery,
                onSearchAbandoned,
                updateQueryAction,
                enablePopularSearchesRemainingFeature,
                onBackClicked,
                model.getCollapsableHeaderOffset(density, headerContent),
                DealerPage.EventDetail().initiatedThrough(),
                dataVizLogCallback,
                searchBarViewModel
            )
        }
        // Declared last so the indicator draws above both the list and the header, pinned to the
        // top centre.
        PullRefreshIndicator(
            isRefreshingMainContent,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 *  Logs the header's start and stop streaming analytics when the lifecycle owner
 *  starts and stops
 */
@Composable
internal fun LifecycleEventsStreamAnalyticsSideEffect(
    logAnalytics: (AnalyticEvent) -> Unit,
    lifecycleOwner: LifecycleOwner,
    content: CardHeaderViewData.EventDetailCardHeader?
) {
    // Holding the latest lambda and content here lets the observer, registered once per lifecycle
    // owner, log with current values without re-registering.
    val currentLogAnalytics by rememberUpdatedState(logAnalytics)
    val currentContent by rememberUpdatedState(content)
    // Keyed on the owner: a new owner disposes the old observer before a new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Nothing is logged when the content or its start event is null.
                    currentContent?.startStreamingAnalytics?.let { currentLogAnalytics(it) }
                }

                Lifecycle.Event.ON_STOP -> {
                    // A stop event is logged only if the current header supplies one.
                    currentContent?.stopStreamingAnalytics?.let { currentLogAnalytics(it) }
                }

                else -> {
                    // No-op
                }
            }
        }
        // A lifecycle registry replays events up to its current state to a newly added observer,
        // so ON_START is logged at once if the owner is already started.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when the effect leaves composition stops further logging.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Responsible for logging the appropriate analytics when switching between events
 */
@Composable
internal fun SwitchEventAnalyticsSideEffect(
    header: CardHeaderViewData.EventDetailCardHeader?,
    isInitialLoad: Boolean,
    logAnalytics: (AnalyticEvent) -> Unit,
    previousStreamStopAnalyticEvent: AnalyticEvent?,
    onEventChange: () -> Unit
) {
    // Keyed only on the header id, so it runs on first composition and on each event switch, using
    // the parameter values from that composition. When switching from event A to event B, it logs
    // A's stored stop event and then B's start event.
    LaunchedEffect(header?.id) {
        if (!isInitialLoad) {
            previousStreamStopAnalyticEvent?.let(logAnalytics)
            header?.startStreamingAnalytics?.let(logAnalytics)
        }
        // Called on every run, including the initial load, so the caller can update its own state
        // after each switch.
        onEventChange()
    }
}
