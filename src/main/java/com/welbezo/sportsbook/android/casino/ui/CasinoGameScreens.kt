package com.welbezo.sportsbook.android.casino.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.toolbar.ToolbarViewData
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.ErrorScreen
import com.welbezo.sportsbook.android.casino.games.CasinoGameController
import com.welbezo.sportsbook.core.ui.components.topbar.viewmodel.ToolbarViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Lays out the toolbar, the game content, the credit modal and the error dialog for one loaded
 * game.
 */
@Composable
internal fun CasinoGameScreen(
    data: CasinoGameViewData,
    screenViewData: CasinoGameScreenViewData,
    environment: AppConfigEnvironment,
    json: Json,
    toolbarViewData: ToolbarViewData,
    viewModel: CasinoGameScreenViewModel,
    error: GameErrorViewData?,
    navigateToCasinoGame: (String) -> Unit,
    showInteraction: () -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
    jsEvents: MutableSharedFlow<String?>,
    isLoading: Boolean,
) {
    // System back goes to onBack rather than popping the screen directly.
    BackHandler { onBack() }

    // The credit modal is shown only while the view is visible, no loading data is present and a
    // modal exists.
    if (viewModel.isViewVisible.value &&
        screenViewData.casinoGameLoadingViewData == null &&
        screenViewData.casinoCreditInGameModal != null
    ) {
        screenViewData.casinoCreditInGameModal?.let {
            CasinoCreditModal(
                viewData = it,
                onDismissCasinoCreditModal = { viewModel.dismissCasinoCreditModal() },
            )
        }
    }

    // Forwards app lifecycle changes to the running game.
    val onStateChanged: (Lifecycle.Event) -> Unit = { event -> jsEvents.tryEmit(event.name) }
    // Registered once per entry into composition, so the observer keeps the onStateChanged and
    // jsEvents from the first composition. ProcessLifecycleOwner reports whole-app foreground and
    // background changes, not this screen's, and onDispose must remove the observer or it outlives
    // the screen.
    DisposableEffect(Unit) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observer = LifecycleEventObserver { _, event -> onStateChanged(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    error?.also {
        // The chosen error action is handed to the view model together with jsEvents so it can
        // reach the game.
        ErrorDialog(data = it, onDismissRequest = { action: GameErrorViewData -> viewModel.onErrorAction(action, jsEvents) })
    }

    Box {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
        ) {
            Column {
                CasinoGameToolbar(toolbarViewData) {
                    CasinoGameActions(isLoading, onBack, onClose, showInteraction)
                }

                // Only web games render game content. Any other variant shows just the toolbar.
                if (data is CasinoGameViewData.Web) {
                    CasinoWebGame(
                        viewModel,
                        data,
                        json,
                        environment,
                        jsEvents,
                        navigateToCasinoGame,
                        onBack,
                        showInteraction,
                        onClose,
                    )
                }
            }
        }
    }
}

/**
 * Wires the view model's screen events to navigation and local UI state, then shows loading, error
 * or game content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CasinoGameRoute(
    gameId: String,
    isLoading: Boolean,
    back: () -> Unit,
    showInteraction: () -> Unit,
    navigateToCasinoGame: (String) -> Unit,
    navigateToLogin: () -> Unit,
    navigateToKycSteps: () -> Unit,
    navigateToKycDocumentUpload: () -> Unit,
    navigateToCustomerSupport: (String) -> Unit,
    onClose: () -> Unit,
    onResume: () -> Unit,
    viewModel: CasinoGameScreenViewModel = koinViewModel(),
    handleNotification: (String) -> Unit,
    onHandleNavigationPath: (String) -> Boolean,
) {
    val config = koinInject<AppConfig>()
    val json = koinInject<Json>()
    val toolbarViewModel: ToolbarViewModel = viewModel()

    val toolbarViewData by toolbarViewModel.sharedViewModel.screenViewData.collectAsStateWithLifecycle()
    val viewState by viewModel.sharedViewModel.screenViewData.collectAsStateWithLifecycle()

    var gameError by remember { mutableStateOf<GameErrorViewData?>(null) }
    // Kept across recompositions so the lifecycle observer, the error dialog and the web
    // controller all share one flow.
    val jsEvents = remember { sharedFlow<String?>() }
    var showExitConfirmation by remember { mutableStateOf(false) }
    var isGameStarted by remember { mutableStateOf(false) }
    var sheetUrl by remember { mutableStateOf<String?>(null) }

    // Every state change is allowed. Hiding the sheet also clears sheetUrl, so a later open never
    // shows a stale page.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                sheetUrl = null
            }
            true
        },
        skipHalfExpanded = true,
    )

    // Reacts to one-off events emitted by the view model for this game.
    CollectScreenEvents(viewModel, gameId) { event ->
        when (event) {
            CasinoGameScreenEvent.Back -> back()
            CasinoGameScreenEvent.ShowInteraction -> showInteraction()
            CasinoGameScreenEvent.Resume -> onResume()
            CasinoGameScreenEvent.NavigateToLogin -> navigateToLogin()
            CasinoGameScreenEvent.NavigateToKycSteps -> navigateToKycSteps()
            CasinoGameScreenEvent.NavigateToKycDocumentUpload -> navigateToKycDocumentUpload()
            CasinoGameScreenEvent.ConfirmExit -> showExitConfirmation = true
            CasinoGameScreenEvent.GameStarted -> isGameStarted = true
            is CasinoGameScreenEvent.SendToGame -> jsEvents.emit(event.message)
            is CasinoGameScreenEvent.ShowError -> gameError = event.error
            is CasinoGameScreenEvent.CustomerSupport -> navigateToCustomerSupport(event.path)
            is CasinoGameScreenEvent.OpenSheet -> {
                // The URL is set before show() so the sheet content already has it when the sheet
                // opens.
                sheetUrl = event.url
                sheetState.show()
            }
        }
    }

    // Reloads only when gameId changes. A change in isLoading alone does not trigger another load.
    LaunchedEffect(gameId) {
        viewModel.loadGame(gameId, isLoading)
    }

    CommonViewStateScreen(
        viewState = viewState,
        loadingIcon = { CircularProgressIndicator() },
        errorContent = { error: CasinoGameScreenErrorViewData ->
            CasinoGameErrorContent(error, onClose, viewModel::onRetry, onClose)
        },
    ) { screenViewData: CasinoGameScreenViewData ->
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                CasinoGameSheetContent(
                    sheetUrl,
                    handleNotification,
                    onHandleNavigationPath,
                    navigateToCustomerSupport,
                    navigateToKycSteps,
                )
            },
        ) {
            // Inside the game, back only asks for confirmation while close leaves at once. The
            // toolbar actions stay visible until the game reports it has started, even after
            // isLoading turns false.
            CasinoGameScreen(
                data = screenViewData.casinoGame,
                screenViewData = screenViewData,
                environment = config.environment,
                json = json,
                toolbarViewData = toolbarViewData,
                viewModel = viewModel,
                error = gameError,
                navigateToCasinoGame = navigateToCasinoGame,
                showInteraction = { isGameStarted = true },
                onClose = back,
                onBack = { showExitConfirmation = true },
                jsEvents = jsEvents,
                isLoading = isLoading || !isGameStarted,
            )
        }

        // Drawn after the sheet layout so the dialog sits on top of the game.
        if (showExitConfirmation) {
            CasinoGameExitDialog(
                onConfirm = back,
                onDismiss = { showExitConfirmation = false },
            )
        }
    }
}

/**
 * Generic errors offer retry, geo failures close the screen and maintenance mode blocks the app.
 */
@Composable
internal fun CasinoGameErrorContent(
    error: CasinoGameScreenErrorViewData,
    onBack: () -> Unit,
    onRetry: (CasinoGameScreenErrorViewData) -> Unit,
    onClose: () -> Unit,
) {
    when (error) {
        is CasinoGameScreenErrorViewData.Generic -> {
            ErrorScreen(
                error.title,
                error.message,
                onBack,
                error.actionText,
                { onRetry(error) },
            )
        }

        is CasinoGameScreenErrorViewData.GeoFailure -> {
            // Nothing is drawn. The screen closes once each time this branch enters composition.
            LaunchedEffect(Unit) { onClose() }
        }

        is CasinoGameScreenErrorViewData.MaintenanceMode -> {
            AppBlockingErrorScreen(error.title)
        }
    }
}

@Composable
internal fun CasinoGameActions(
    hideContent: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    // The back, close and refresh buttons appear only while hideContent is true. From
    // CasinoGameScreen the refresh button runs showInteraction, which in the route marks the game
    // started and so hides these buttons.
    if (hideContent) {
        HorizontalSpacer(60)

        Row {
            TextButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }

            TextButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }

            TextButton(onClick = onRetry) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

@Composable
internal fun CasinoWebGame(
    viewModel: CasinoGameScreenViewModel,
    data: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    jsEvents: MutableSharedFlow<String?>,
    onEchelonCasinoGameEvent: (String) -> Unit,
    back: () -> Unit,
    showInteraction: () -> Unit,
    onClose: () -> Unit,
) {
    // Remembered so the analytics service is fetched once per composition entry.
    val casinoAnalyticsService = remember { CasinoAnalyticsService.get() }
    // Rebuilt only when environment or data changes. The emit lambda keeps the viewModel and
    // callbacks from when it was built, so changing only those does not reach the controller.
    val controller = remember(environment, data) {
        CasinoGameController(
            data = data,
            json = json,
            environment = environment,
            casinoAnalyticsService = casinoAnalyticsService,
            emit = { event ->
                viewModel.onGameEvent(event, onEchelonCasinoGameEvent, back, onClose, showInteraction)
            },
        )
    }

    // Restarts collection whenever the controller is rebuilt, cancelling the old one so game
    // messages go only to the current controller.
    LaunchedEffect(controller, jsEvents) {
        jsEvents.collectWith(controller)
    }

    WebLoader(
        data.url,
        controller::onMessage,
        { controller.onPageLoaded(it) },
        { url, isPageLoading -> viewModel.updatePageUrl(data, url, isPageLoading) },
    )
}
