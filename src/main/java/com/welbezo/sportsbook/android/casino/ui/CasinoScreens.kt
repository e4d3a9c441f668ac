/*
 * Builds the casino lobby screen in Compose. CasinoLobbyScreen gets a Koin-provided
 * SingleViewModel that holds a CasinoLobbyInteractor built from the lobby id and name. It ties the
 * interactor's start and resume calls to the host lifecycle and hands the interactor to
 * CasinoContent. CasinoContent runs the interactor's action effect, shows any pending modal, and
 * draws CasinoTopBar above either the error content or CasinoLobbyList. CasinoLobbyList turns the
 * view data's containers into LazyColumn items through casinoLobbyItems. One HeaderOffsetState is
 * shared by both parts: its offset fraction sets the top bar's background alpha, and its
 * lazyListState scrolls the list.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.cards.CasinoContentCardContainer
import com.welbezo.shared.cards.ContainerComponentFromContainerViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.components.cards.AccountFooter
import com.welbezo.shared.components.cards.PromotionCardComponent
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.miscellaneous.Loading
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope.Back
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.model.DepositInitiation
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.CasinoLobbyInteractorData
import com.welbezo.shared.casino.model.CasinoLobbyScreenData
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Both lobbyId and lobbyName may be null; they go unchanged into the interactor data, and the
 * content is always composed with the interactor the view model currently holds.
 */
@Composable
@Suppress("ParameterListWrapping", "LongParameterList", "detekt:ModifierMissing")
fun CasinoLobbyScreen(
    lobbyId: String?,
    lobbyName: String?,
    scaffoldState: HeaderOffsetState,
    navigate: (String) -> Unit,
    handleNavigationPath: (NavigationPath) -> Unit,
    onContentCardClicked: (NavigationPath) -> Unit,
    back: () -> Unit,
    showNavigation: Boolean,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    bannerActions: BetslipActionHandler,
    onOpenDebug: () -> Unit,
    openSearch: () -> Unit,
) {
    val appsFlyerManager = koinInject<AppsFlyerDeepLinkManager>()
    val context = LocalContext.current
    val pendingPathId = remember { mutableStateOf<String?>(null) }

    // The Koin parameters for the interactor are a single CasinoLobbyInteractorData carrying the
    // lobby id and name.
    val interactorParameters = arrayOf<Any?>(CasinoLobbyInteractorData(lobbyId, lobbyName))
    // Every value except the interactor is captured from this call's parameters, so the interactor
    // resolved below is the only argument still needed.
    val content: @Composable (CasinoLobbyInteractor) -> Unit = { target ->
        CasinoContent(
            target = target,
            lobbyId = lobbyId,
            context = context,
            appsFlyerManager = appsFlyerManager,
            pendingPathId = pendingPathId,
            scaffoldState = scaffoldState,
            navigate = navigate,
            handleNavigationPath = handleNavigationPath,
            back = back,
            showNavigation = showNavigation,
            onLinkClicked = onLinkClicked,
            onContentCardClicked = onContentCardClicked,
            bannerActions = bannerActions,
            onOpenDebug = onOpenDebug,
            openSearch = openSearch,
        )
    }

    // Resolve the view model for the lobby interactor, keyed by the interactor type
    val parametersDefinition: ParametersDefinition = remember(interactorParameters) {
        { parametersOf(*interactorParameters) }
    }
    // The type qualifier selects the SingleViewModel definition registered for
    // CasinoLobbyInteractor, and the parameter lambda hands that definition the lobby data.
    val viewModel = koinViewModel<SingleViewModel<CasinoLobbyInteractor>>(
        qualifier = TypeQualifier(CasinoLobbyInteractor::class),
        parameters = parametersDefinition,
    )
    // The interactor lives in the view model, so it survives recompositions and configuration
    // changes for as long as the view model does.
    val target = viewModel.target

    // Keep the target bound to the current lifecycle while composed
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(Unit, lifecycle) {
        // ON_START calls start() and ON_RESUME calls onResume(), and every other event is ignored.
        // An observer added to a lifecycle that is already past those states receives the missed
        // events when it registers, so entering an already resumed host runs both calls in order.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) target.start() else if (event == Lifecycle.Event.ON_RESUME) target.onResume()
        }
        lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves composition or restarts for a new
        // lifecycle object, so an old lifecycle can no longer call into the interactor.
        onDispose { lifecycle.removeObserver(observer) }
    }
    content(target)
}

/**
 * Draws the lobby view data as one vertical list, with the shared footer appended when one is
 * available.
 */
@Composable
@Suppress("ParameterListWrapping", "LongParameterList", "detekt:ModifierMissing")
fun CasinoLobbyList(
    data: CasinoLobbyScreenData,
    onNavigate: (Any?) -> Unit,
    listState: LazyListState,
    onHandleNavigationPath: (Any?) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
    openSearch: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered with no keys, so the footer flow is requested once while this list stays
    // composed, and collectAsState keeps a single subscription across recompositions.
    val footerFlow = remember { CommonUiInteractor.get().listenForFooterViewData() }
    // Calling collectAsState without an initial value requires a StateFlow. Its current value is
    // passed on as Any?, and casinoLobbyItems draws it only when it is FooterViewData.
    val footer = footerFlow.collectAsState()
    // The caller supplies listState, which is the header state's list state, so scrolling here is
    // what moves the top bar's offset fraction.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 4.dp, top = 0.dp, end = 4.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        casinoLobbyItems(
            data = data,
            itemSelected = itemSelected,
            openSearch = openSearch,
            onRetry = onRetry,
            onHandleNavigationPath = onHandleNavigationPath,
            onNavigate = onNavigate,
            footerData = footer.value,
        )
    }
}

/**
 * Draws a top bar with an optional back button on the start side and the account header on the end
 * side, over a background that fades with the elevation fraction.
 */
@Composable
@Suppress("LongParameterList")
fun CasinoTopBar(
    showBackButton: Boolean,
    elevation: Float,
    betslipActions: BetslipActionHandler,
    onBackClick: () -> Unit,
    onMenuClick: (String) -> Unit,
    onDebugClick: () -> Unit,
) {
    val walletFlags = DefaultWalletClientFlagService.get()
    // The quick-deposit flag is read on each composition and passed to the account header, so a
    // changed flag shows only after the next recomposition.
    val quickDepositsEnabled = walletFlags.getQuickDepositsConfig().enabled
    // The bar's background fades in with the given fraction
    val backgroundColor by animateColorAsState(
        targetValue = MaterialTheme.colors.background.copy(alpha = elevation),
        animationSpec = tween(durationMillis = 300),
        label = "",
    )
    // The bar's shadow elevation is zero, so the animated background is the only sign of
    // scrolling. A fraction of 0 gives a transparent bar, 0.5 a half-opaque one and 1 the full
    // background, each change easing in over 300 ms.
    CommonTopBar(
        startContent = {
            // Back is shown only on a pushed lobby.
            if (showBackButton) Back(onClick = onBackClick)
        },
        endContent = {
            // The account header follows the toolbar data; its deposits are tagged CASINO.
            Auth(initiation = DepositInitiation.CASINO, quickDepositsEnabled = quickDepositsEnabled)
        },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}

/**
 * The lobby for one interactor: its action effect, the pending modal, the top bar and the lobby
 * list, or the lobby's error.
 */
@Composable
@Suppress("LongParameterList")
private fun CasinoContent(
    target: CasinoLobbyInteractor,
    lobbyId: String?,
    context: Context,
    appsFlyerManager: AppsFlyerDeepLinkManager,
    pendingPathId: MutableState<String?>,
    scaffoldState: HeaderOffsetState,
    navigate: (String) -> Unit,
    handleNavigationPath: (NavigationPath) -> Unit,
    back: () -> Unit,
    showNavigation: Boolean,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onContentCardClicked: (NavigationPath) -> Unit,
    bannerActions: BetslipActionHandler,
    onOpenDebug: () -> Unit,
    openSearch: () -> Unit,
) {
    // Holds the modal to show. It is handed to the action effect, and the modal's click and
    // dismiss callbacks set it back to null, which removes the modal on the next composition.
    val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
    // Keyed on the interactor, so a different interactor cancels the collection and starts it
    // again.
    LaunchedEffect(target) {
        CasinoLobbyActionsEffect(target, navigate, handleNavigationPath, appsFlyerManager, modalViewData, context)
    }
    // The modal is drawn only while the value is non-null; a click or a dismissal closes it.
    modalViewData.value?.let { modal ->
        CommonModalComponent(modal, onClick = { modalViewData.value = null }, onDismissed = { modalViewData.value = null })
    }
    // The state flow's current view state decides, inside CommonViewStateScreen, whether the error
    // content or the lobby list is drawn.
    val viewState by target.screenViewData.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        // showNavigation decides whether the back button appears, and the header's offset fraction
        // drives the bar's background alpha.
        CasinoTopBar(showNavigation, scaffoldState.offsetFraction, bannerActions, back, navigate, openSearch)
        // The error branch invokes CasinoErrorContent's result with a Column's scope and the
        // error. In the list branch, navigation values are cast to String and content-card values
        // to NavigationPath, so any other type reaching them throws ClassCastException. The
        // selection and retry callbacks are remembered per interactor, so the list gets the same
        // instances across recompositions.
        CommonViewStateScreen(
            viewState = viewState,
            errorContent = { error -> Column { CasinoErrorContent(target)(this, error) } },
        ) { data ->
            CasinoLobbyList(
                data,
                { route -> navigate(route as String) },
                scaffoldState.lazyListState,
                { path -> onContentCardClicked(path as NavigationPath) },
                remember(target) { CasinoLobbyItemSelectedReference(target) },
                openSearch,
                remember(target) { CasinoLobbyRetryFunction(target) },
            )
        }
    }
}

/**
 * One list item per lobby display item, drawn with the shared casino components, then the footer
 * when there is one.
 */
private fun LazyListScope.casinoLobbyItems(
    data: CasinoLobbyScreenData,
    itemSelected: (ScreenInputAction) -> Unit,
    openSearch: () -> Unit,
    onRetry: () -> Unit,
    onHandleNavigationPath: (Any?) -> Unit,
    onNavigate: (Any?) -> Unit,
    footerData: Any?,
) {
    // Each display item becomes its own unkeyed list item in the order of data.containers. An
    // empty container list produces no items except the footer, when there is one.
    data.containers.forEach { displayItem ->
        item {
            // A Container passes the inverse of its carousel flag and forwards the tapped target
            // URL to onNavigate. The error and search items send taps to onRetry and openSearch,
            // and the promotion and casino container items pass itemSelected to the shared
            // components.
            when (displayItem) {
                is CasinoLobbyDisplayItem.Container -> CasinoContentCardContainer(
                    displayItem.items,
                    !displayItem.isCarousel,
                    16,
                ) { targetUrl -> onNavigate(targetUrl) }

                is CasinoLobbyDisplayItem.Tabs -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each tab is a clickable label. The selected tab uses onBackground and the
                    // others use onSurface, and a tap sends that tab's own tabSelectedAction to
                    // itemSelected.
                    displayItem.items.forEach { tab ->
                        Text(
                            text = tab.label,
                            color = if (tab.isSelected) MaterialTheme.colors.onBackground else MaterialTheme.colors.onSurface,
                            modifier = Modifier.clickable { itemSelected(tab.tabSelectedAction) }.padding(8.dp),
                        )
                    }
                }

                // LoadingItem is matched by equality rather than by type, and it takes a
                // full-width 120 dp loading placeholder.
                CasinoLobbyDisplayItem.LoadingItem -> Loading(Modifier.fillMaxWidth().height(120.dp))

                is CasinoLobbyDisplayItem.ErrorItem -> Text(
                    text = displayItem.text,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onRetry).padding(16.dp),
                )

                is CasinoLobbyDisplayItem.SearchBar -> Text(
                    text = displayItem.searchHintText,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = openSearch).padding(16.dp),
                )

                is CasinoLobbyDisplayItem.PromotionItem -> PromotionCardComponent(
                    viewData = displayItem.cardItemViewData,
                    itemSelected = itemSelected,
                )

                is CasinoLobbyDisplayItem.CasinoContainer -> ContainerComponentFromContainerViewData(
                    container = displayItem.viewData,
                    itemSelected = itemSelected,
                )
            }
        }
    }
    // The operator's footer closes the list.
    (footerData as? FooterViewData)?.let { footer -> item { AccountFooter(footer, { LinkClickResolution.Default }) } }
}
