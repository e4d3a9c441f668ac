/*
 * Shows one card-dealer page, backed by a view model created once per page name and id. That view
 * model's screen data feeds either an error screen or the dealer scaffold. User events from the
 * scaffold go back to view model methods, and action events from the view model reach the screen
 * state built by rememberCardsScreenState, which drives navigation, refreshing and modals. A
 * lifecycle observer starts the interactor on ON_START and resumes it on ON_RESUME. It stops the
 * interactor on disposal only when callStopOnDispose is set.
 */
package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welbezo.shared.cards.interactor.CardDealerInteractor
import com.welbezo.shared.cards.interactor.CardDealerInteractorActionHandler
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.shared.scaffolds.CardsScaffoldByDealer
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.collectAsStateWithLifecycle
import com.welbezo.shared.viewmodels.CardsComponentViewModel

/**
 * The interactor defaults to CardDealerInteractor.get(page), remembered per page. A caller can
 * pass its own, but it is used only when no view model exists yet for this page's key.
 */
@Suppress("LongParameterList")
@Composable
fun CardsScreen(
    page: DealerPage,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    onBackClicked: () -> Unit,
    debugMenuEnabled: Boolean,
    debugClicked: () -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    requestFocusOnBottomBarTap: Boolean = false,
    onBottomBarRequestFocus: () -> Unit = {},
    consumeAction: ((ScreenConsumerAction) -> Boolean)? = null,
    hasTopBarSearch: Boolean = false,
    enablePullToRefresh: Boolean = true,
    callStopOnDispose: Boolean = false,
    transparentBackground: Boolean = false,
    handleDeeplink: (deeplink: String) -> Unit,
    shareLink: (ReferAFriendInvite, LandingPageRAFConfig) -> Unit,
    navigationPath: NavigationPath?,
    interactor: CardDealerInteractor = remember(page) { CardDealerInteractor.get(page) },
) {
    // The key joins name and id with "-", so a page named home with id 7 gets key home-7. The
    // factory lambda runs only the first time that key is seen in the current ViewModelStoreOwner;
    // later compositions reuse the stored view model and its interactor.
    val screenViewModel =
        viewModel(
            key = listOf(page.pageName, page.idForPage).joinToString("-"),
        ) { CardsComponentViewModel(interactor) }

    // This is null when the handler is not a CardDealerInteractorActionHandler, and the auxiliary
    // search quick-link action below then does nothing.
    val cardScreenActionHandler =
        screenViewModel.interactor.handler as? CardDealerInteractorActionHandler
    // Read during composition because the modal click callback runs outside composition, where
    // CompositionLocals cannot be read.
    val uriHandler = LocalUriHandler.current

    // This state owns scroll, refresh, query and modal data. It consumes the view model's action
    // events, and consumeAction, when given, gets first say through actionOverrides.
    val state =
        rememberCardsScreenState(
            page = page,
            outerScrollState = scrollState,
            actionEventsFlow = screenViewModel.actionEvents,
            onNavigateAction = navigateTo,
            auxiliaryAction = { navigationPath ->
                cardScreenActionHandler?.handleSearchQuickLinkNavigation(navigationPath)
            },
            actionOverrides = consumeAction,
            shareLink = shareLink,
        )

    // Forward lifecycle events of the current owner to the screen interactor.
    val screenInteractor: Any = screenViewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifecycle) {
        val eventObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    // The casts skip interactors that do not implement the interface. An observer
                    // added to an already started lifecycle receives the catch-up events, so start
                    // and onResume also run right after first composition.
                    Lifecycle.Event.ON_START -> (screenInteractor as? CoreInteractor)?.start()
                    Lifecycle.Event.ON_RESUME -> (screenInteractor as? ScreenInteractor<*, *, *>)?.onResume()
                    Lifecycle.Event.ON_PAUSE,
                    Lifecycle.Event.ON_STOP,
                    Lifecycle.Event.ON_CREATE,
                    Lifecycle.Event.ON_DESTROY,
                    Lifecycle.Event.ON_ANY,
                    -> Unit
                }
            }
        lifecycle.addObserver(eventObserver)
        // Without callStopOnDispose the interactor is never stopped here. ON_STOP does nothing
        // either, so it keeps running after the screen leaves composition.
        onDispose {
            if (callStopOnDispose) {
                (screenInteractor as? CoreInteractor)?.stop()
            }
            lifecycle.removeObserver(eventObserver)
        }
    }

    // Flags are read once for the life of this composition, so later flag changes do not reach the
    // scaffold until it is recomposed from scratch.
    val flags = remember { FeatureFlagsInteractor.get().featureFlags }

    // Each new value recomposes CommonViewStateScreen, which chooses between error content and the
    // scaffold.
    val screenViewData by screenViewModel.screenViewData.collectAsStateWithLifecycle()

    // Selections on the error screen go through itemSelected, the same path as selections in the
    // scaffold.
    CommonViewStateScreen(
        modifier = Modifier.testTag("card screen"),
        viewState = screenViewData,
        errorContent = { viewState ->
            CardsErrorScreen(viewState) { screenViewModel.itemSelected(it) }
        },
    ) { viewState ->
        CardsScaffoldByDealer(
            page,
            viewState,
            state.pageScrollState,
            state.isRefreshing,
            modifier,
            state.updateQueryAction,
            debugMenuEnabled,
            requestFocusOnBottomBarTap,
            screenViewModel::updateQuery,
            screenViewModel::itemSelected,
            screenViewModel::refresh,
            screenViewModel::trackWidgetVisibility,
            screenViewModel::trackWidgetVisibility,
            onLinkClicked,
            onBackClicked,
            debugClicked,
            bannerActions,
            onBottomBarRequestFocus,
            screenViewModel::abandonSearch,
            screenViewModel::updateFocus,
            hasTopBarSearch,
            flags,
            enablePullToRefresh,
            transparentBackground,
            screenViewModel::logJavaScriptResponse,
            { logType, src ->
                when (logType) {
                    is DataVizLogType.JavaScriptMessage -> screenViewModel.logJavaScriptResponse(logType.message)
                    is DataVizLogType.WebViewError -> screenViewModel.webViewErrorLog(logType.type, logType.message)
                    is DataVizLogType.RetryStatus -> screenViewModel.trackDataVizRetryStatus(logType.type)
                    is DataVizLogType.Loaded -> screenViewModel.trackDataVizLoaded(logType.durationMs, src)
                    is DataVizLogType.Timeout -> screenViewModel.trackDataVizTimeout(src)
                    is DataVizLogType.StartLoading -> screenViewModel.trackDataVizLoading(src, logType.urlString)
                    is DataVizLogType.HttpFailure -> screenViewModel.trackDataVizHttpError(src, logType.httpErrorCode)
                }
            },
            debugMenuEnabled,
            handleDeeplink,
            navigationPath,
        )
    }

    // The modal stays shown while modalViewData is non-null. Both the primary click and dismissal
    // clear it, while the second button leaves clearing to getSecondaryModalButtonAction.
    state.modalViewData?.let { modal ->

        CommonModalComponent(
            modalViewData = modal,
            onClick = {
                state.modalViewData = null
            },
            onSecondButtonClick = {
                getSecondaryModalButtonAction(
                    page,
                    state,
                ) { url ->
                    try {
                        // Any exception from opening the URL, such as having no app to handle it,
                        // is dropped, leaving the modal and screen unchanged.
                        uriHandler.openUri(url)
                    } catch (ignore: Exception) {
                    }
                }
            },
            onDismissed = {
                state.modalViewData = null
            },
        )
    }
}
