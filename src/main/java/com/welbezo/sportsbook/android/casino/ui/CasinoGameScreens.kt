/*
 * Hosts a casino game in a Compose screen: the route collects the view model's screen and toolbar
 * state, starts the game launch for the given id, and shows either an error view or the game
 * screen. The game screen draws the top bar, an error dialog, and a web view or the native host,
 * with a loading overlay on top. One remembered shared flow of game commands links the parts. The
 * route's event collector, the process lifecycle observer and the error dialog push commands into
 * it, and the web game feeds it to its controller. Events coming back from the game go to the view
 * model, and the route turns the view model's action events into navigation, sheets and dialogs.
 */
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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.casinogameruntime.ErrorModalButtonId
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand
import com.welbezo.sportsbook.android.casino.games.CasinoGameEvent
import com.welbezo.sportsbook.android.casino.ui.components.CasinoTopBar
import com.welbezo.sportsbook.android.casino.web.AccompanistWebViewClient
import com.welbezo.sportsbook.android.casino.web.LoadUrlCoroutine
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator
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
 * Draws one running game from view data that has already loaded and keeps no state of its own, so
 * the dialog, the overlay and the chosen renderer follow the parameters on each recomposition.
 */
@Composable
internal fun CasinoGameScreen(
    data: CasinoGameViewData,
    screenViewData: CasinoGameScreenViewData,
    environment: AppConfigEnvironment,
    json: Json,
    toolbarViewData: ToolbarViewData?,
    viewModel: CasinoGameScreenViewModel,
    error: GameErrorViewData?,
    navigateToCasinoGame: (String) -> Unit,
    showAccountButton: Boolean,
    onClose: () -> Unit,
    onBack: () -> Unit,
    jsEvents: MutableSharedFlow<CasinoGameCommand>,
    isLoading: Boolean,
) {
    // While this screen is composed, system back calls onBack instead of the default back
    // handling.
    BackHandler { onBack() }

    // Forwards app lifecycle changes to the running game: a stop pauses its auto play.
    val onStateChanged: (Lifecycle.Event) -> Unit = { event ->
        if (event == Lifecycle.Event.ON_STOP) jsEvents.tryEmit(CasinoGameCommand.StopAutoPlay)
    }
    // Keyed on Unit, the observer is added once when the screen enters composition and removed
    // when it leaves. It keeps the first onStateChanged lambda, which works because the route
    // passes in the same remembered flow every time. ProcessLifecycleOwner reports for the whole
    // app process rather than for each activity.
    DisposableEffect(Unit) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        val observer = LifecycleEventObserver { _, event -> onStateChanged(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // The dialog shows as long as error is non-null. onDismissRequest does nothing, so outside
    // taps and back do not close it, and only its buttons act.
    error?.also {
        // Each button of the error goes to the view model as its modal button id, and the game resumes.
        AlertDialog(
            onDismissRequest = {},
            title = { Text(it.title) },
            text = { Text(it.description) },
            buttons = {
                Column {
                    it.buttons.forEach { button ->
                        CommonButtonViewDataComponent(button) {
                            // valueOf needs button.id to match an ErrorModalButtonId constant name
                            // exactly, and any other id throws IllegalArgumentException on the
                            // tap. The view model hears first, then ResumeGame is queued with
                            // tryEmit, which never suspends; with no active collector the command
                            // is not delivered.
                            viewModel.itemSelected(CasinoGameScreenActionInput.ErrorModalButton(ErrorModalButtonId.valueOf(button.id)))
                            jsEvents.tryEmit(CasinoGameCommand.ResumeGame)
                        }
                    }
                }
            },
        )
    }

    // Box stacks its children, so the Loading overlay drawn after the Surface sits on top of both
    // the top bar and the game.
    Box {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
        ) {
            Column {
                // The top bar here never hides the balance and has no quick deposit handler, and
                // its close uses the same onClose that the native host gets.
                CasinoTopBar(
                    onCloseClicked = onClose,
                    isBalanceHidden = false,
                    showAccountButton = showAccountButton,
                    onQuickDepositClicked = null,
                    data = toolbarViewData,
                )

                // Web games render in the web view; native games through the casino game host.
                if (data is CasinoGameViewData.Web) {
                    // The last argument is navigateToCasinoGame, which the web game calls when the
                    // game asks to launch another game id.
                    CasinoWebGame(
                        viewModel,
                        data,
                        json,
                        environment,
                        jsEvents,
                        navigateToCasinoGame,
                    )
                } else if (data is CasinoGameViewData.Native) {
                    // Any other CasinoGameViewData subtype leaves only the top bar in the column.
                    CasinoGameHost.showCasinoGame(viewModel, data, navigateToCasinoGame, onClose)
                }
            }
        }
        // The loading view data stays set until the game reports that it is ready.
        if (isLoading) {
            Loading()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CasinoGameRoute(
    gameId: String,
    sourceFromAllGames: Boolean,
    back: () -> Unit,
    showInteraction: () -> Unit,
    navigateToCasinoGame: (String) -> Unit,
    navigateToLogin: () -> Unit,
    navigateToKycSteps: () -> Unit,
    navigateToKycDocumentUpload: () -> Unit,
    navigateToCustomerSupport: (SupportInitiationSource) -> Unit,
    navigateToGeoError: () -> Unit,
    navigateToW9Form: () -> Unit,
    viewModel: CasinoGameScreenViewModel = viewModel(),
    handleNotification: (ColoredNotificationBoxAction) -> Unit,
    onHandleNavigationPath: (Any?) -> Unit,
) {
    // Both come from Koin: config supplies the environment passed to the game screen, and json is
    // passed down to the web game's controller.
    val config = koinInject<AppConfig>()
    val json = koinInject<Json>()
    val toolbarViewModel: ToolbarViewModel = viewModel()

    // collectAsState keeps collecting for as long as the route is composed, whatever the lifecycle
    // state.
    val toolbarViewData by toolbarViewModel.screenViewData.collectAsState()
    val viewState by viewModel.screenViewData.collectAsState()

    // The event collector gets this state, and the game screen shows its value as the error
    // dialog; null means no dialog.
    val gameError = remember { mutableStateOf<GameErrorViewData?>(null) }
    // Kept across recompositions so the lifecycle observer and the web controller share one flow.
    val jsEvents = remember { MutableSharedFlow<CasinoGameCommand>(extraBufferCapacity = 16) }
    // When set, the bottom sheet draws this W2G content; when null, the sheet content is empty.
    val w2gSheet = remember { mutableStateOf<W2GBlockingSheetViewData<CasinoGameScreenActionInput>?>(null) }
    val showQuickDeposit = remember { mutableStateOf(false) }
    val hasRequestedQuickDeposit = remember { mutableStateOf(false) }
    // This scope is tied to the route's composition, so coroutines launched in it are cancelled
    // when the route leaves.
    val scope = rememberCoroutineScope()

    // skipHalfExpanded makes the sheet move only between Hidden and Expanded, and the event
    // collector receives this state as well.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Reacts to one-off events emitted by the view model for this game.
    LaunchedEffect(viewModel, gameId) {
        // A new collector is built each time viewModel or gameId changes, because the effect
        // restarts and cancels the previous collect. The collector receives every callback and
        // state holder it may act on.
        val collector = GameScreenEventCollector(
            viewModel, gameId, sourceFromAllGames, navigateToKycSteps, navigateToKycDocumentUpload,
            navigateToLogin, navigateToW9Form, jsEvents, sheetState, back, showInteraction,
            hasRequestedQuickDeposit, navigateToCustomerSupport, showQuickDeposit, gameError, w2gSheet,
        )
        // collect suspends for the life of the effect, so events are handled one at a time in
        // order of arrival.
        viewModel.actionEvents.collect { collector(it) }
    }

    // Loads only when gameId changes.
    LaunchedEffect(gameId) {
        // The launch object is invoked with this effect's CoroutineScope, so anything it launches
        // there is cancelled when gameId changes or the route leaves composition.
        GameLaunchCoroutine(viewModel, gameId, sourceFromAllGames)(this)
    }

    // The retry lambda casts to Generic and sends that error's action to itemSelected. The cast
    // holds because CasinoGameErrorContent calls onRetry only from its Generic branch.
    CommonViewStateScreen(
        viewState = viewState,
        errorContent = { error: CasinoGameScreenErrorViewData ->
            CasinoGameErrorContent(error, back, { viewModel.itemSelected((it as CasinoGameScreenErrorViewData.Generic).action) }, navigateToGeoError)
        },
    ) { screenViewData: CasinoGameScreenViewData ->
        val loadingViewData = screenViewData.casinoGameLoadingViewData
        // A negative timeout skips the timeout coroutine, while zero still starts it.
        if (loadingViewData != null && loadingViewData.gameLoadingTimeoutSeconds >= 0) {
            // Keyed on Unit, the timeout runs once for each stretch in which loading data is
            // present. A different non-null loadingViewData does not restart it. Going null and
            // back to non-null does restart it, because the effect leaves composition and is
            // cancelled in between.
            LaunchedEffect(Unit) { GameLoadingTimeoutCoroutine(loadingViewData, viewModel)(this) }
        }
        // Each W2G button sends its own action to itemSelected; nothing here hides the sheet after
        // a tap.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                w2gSheet.value?.let { sheet ->
                    Column {
                        CommonTextItemComponent(sheet.title)
                        CommonTextItemComponent(sheet.subtitle)
                        CommonButtonViewDataComponent(sheet.primaryButton.button) { viewModel.itemSelected(sheet.primaryButton.action) }
                        CommonButtonViewDataComponent(sheet.secondaryButton.button) { viewModel.itemSelected(sheet.secondaryButton.action) }
                    }
                }
            },
        ) {
            // Nothing is drawn while the game view data is null.
            screenViewData.casinoGameViewData?.let { game ->
                CasinoGameScreen(
                    data = game,
                    screenViewData = screenViewData,
                    environment = config.environment,
                    json = json,
                    toolbarViewData = toolbarViewData,
                    viewModel = viewModel,
                    error = gameError.value,
                    navigateToCasinoGame = navigateToCasinoGame,
                    showAccountButton = true,
                    onClose = ScopeLaunchAction(scope, viewModel, 0),
                    onBack = ScopeLaunchAction(scope, viewModel, 1),
                    jsEvents = jsEvents,
                    isLoading = loadingViewData != null,
                )
            }
        }
    }
}

/**
 * Maps each screen error to its view. Generic shows a full error screen whose action calls onRetry
 * with that same error. MaintenanceMode shows a blocking screen with only its title and no
 * callbacks.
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
            // GeoFailure draws nothing and runs onClose once on entering composition; the route
            // passes navigateToGeoError here. Recomposing with another GeoFailure does not call it
            // again while this branch stays composed.
            LaunchedEffect(Unit) { onClose() }
        }

        is CasinoGameScreenErrorViewData.MaintenanceMode -> {
            AppBlockingErrorScreen(error.title)
        }
    }
}

/**
 * Draws a 60 dp spacer, then a row of back, close and retry icon buttons, each wired straight to
 * its callback, and only when hideContent is true. With false it emits nothing.
 */
@Composable
internal fun CasinoGameActions(
    hideContent: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    if (hideContent) {
        Spacer(Modifier.width(60.dp))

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

/**
 * Builds the web game: a controller turns game events into view model calls, a navigator carries
 * page content from the controller to a WebView, and the command flow feeds the controller.
 * Navigator and WebView are remembered on the controller, so rebuilding the controller replaces
 * all three together.
 */
@Composable
internal fun CasinoWebGame(
    viewModel: CasinoGameScreenViewModel,
    data: CasinoGameViewData.Web,
    json: Json,
    environment: AppConfigEnvironment,
    jsEvents: MutableSharedFlow<CasinoGameCommand>,
    onEchelonCasinoGameEvent: (String) -> Unit,
) {
    val context = LocalContext.current
    // Fetched once for this composition and not keyed, so a rebuilt controller reuses the same
    // analytics service.
    val casinoAnalyticsService = remember { CasinoAnalyticsService.get() }
    // remember compares keys with equals, so recomposing with equal data keeps the controller. Its
    // callback keeps the viewModel and onEchelonCasinoGameEvent captured by the composition that
    // built it.
    val controller = remember(environment, data) {
        CasinoGameController(data, json, environment, casinoAnalyticsService) { event ->
            when (event) {
                CasinoGameEvent.LobbyReady -> viewModel.lobbyReady()
                CasinoGameEvent.GameReady -> viewModel.gameReady()
                // The page load alone is not reported; the game reports ready by itself.
                CasinoGameEvent.Loaded -> Unit
                CasinoGameEvent.Closed -> viewModel.gameClosed()
                CasinoGameEvent.RoundStarted -> viewModel.gameRoundStarted()
                CasinoGameEvent.RoundEnded -> viewModel.gameRoundEnded()
                is CasinoGameEvent.UpdateBalance -> viewModel.updateBalance(event.balance)
                // The quick deposit sheet is not drawn here, so a shortfall is not acted on.
                CasinoGameEvent.InsufficientFunds -> Unit
                // Asks the view model to launch the same gameId again; the controller itself is
                // not rebuilt here.
                CasinoGameEvent.RelaunchGame -> viewModel.launchGame(data.gameId)
                is CasinoGameEvent.LaunchGame -> onEchelonCasinoGameEvent(event.gameId)
                is CasinoGameEvent.Error -> viewModel.gameError(event.error)
                is CasinoGameEvent.AddConsoleLog -> viewModel.addConsoleLog(event.logItem)
            }
        }
    }

    // Restarts collection whenever the controller is rebuilt, cancelling the old one so game
    // commands go only to the current controller.
    LaunchedEffect(controller, jsEvents, block = CommandCollectEffect(jsEvents, controller))

    // The scope outlives controller rebuilds, and only the navigator built on it is recreated.
    val scope = rememberCoroutineScope()
    val navigator = remember(controller) { WebViewNavigator(scope) }
    // Both keys change together, since the navigator is remembered on the controller, so this load
    // runs once per controller. It reaches the controller through LoadUrlAdapter.
    LaunchedEffect(controller, navigator, block = LoadUrlCoroutine(LoadUrlAdapter(controller), navigator, context))

    // The controller loads the game through the navigator; the web view loads each content the
    // navigator emits.
    val webView = remember(controller) {
        WebView(context).apply {
            // JavaScript and DOM storage are on for the game page. The client reports each
            // finished page to the controller, and its second callback always returns false.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = AccompanistWebViewClient({ controller.onPageFinished(it) }, { _, _ -> false })
        }
    }
    // Each content item is loaded with loadDataWithBaseURL, so relative links resolve against
    // content.baseUrl and historyUrl becomes the history entry. A new WebView or navigator cancels
    // this collection and starts a fresh one.
    LaunchedEffect(webView, navigator) {
        navigator.content.collect { content ->
            webView.loadDataWithBaseURL(content.baseUrl, content.data, content.mimeType, content.encoding, content.historyUrl)
        }
    }
    // When the controller is rebuilt, the old WebView drops out as this effect's key and is
    // destroyed, just as it is when the composable leaves composition.
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    // AndroidView calls its factory only once, so the key forces a new AndroidView, holding the
    // new WebView, whenever the remembered WebView changes.
    key(webView) {
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
    }
}
