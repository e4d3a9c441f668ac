/*
 * Builds the bottom-navigation UI. BottomNavScreens creates the modal bottom sheet state, its
 * navigator and the nav controller, and watches the network status. It passes all of these, with
 * the activity's view models and the intent's deep link, to BottomNavContent. BottomNavContent
 * holds the banner, modal and auth-sheet state, decides from the current route whether banners
 * show, and publishes that state through composition locals before it renders
 * BottomNavScreenContent. Authentication actions and the conversation deep link are handled in
 * LaunchedEffect coroutines that start once and run until their composable leaves.
 * MarketAccessPromptHost separately collects market access prompts into a modal.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeepLinkHost
import android.app.Activity
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.tween
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.datadog.android.compose.NavigationViewTrackingEffect
import com.datadog.android.rum.tracking.AcceptAllNavDestinations
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.welbezo.shared.ui.components.text.providesMarkddownView
import com.welbezo.shared.wallet.QuickDepositsService
import com.welbezo.shared.wallet.refunds.RefundsService
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.utils.network.ConnectionStatusProducer
import com.welbezo.sportsbook.android.utils.network.NetworkMonitor
import com.welbezo.sportsbook.android.utils.network.NetworkStatusBase
import com.welbezo.sportsbook.android.utils.network.NetworkUnavailable
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import org.koin.core.Koin
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.components.providesEventStreaming
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.screens.provideVideoPlayerFrame
import com.welbezo.shared.stateinterstitial.MarketAccessPrompt
import com.welbezo.shared.ui.components.miscellaneous.providesFooterInfo
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.topbar.providesTopBarAuthActionCallback
import com.welbezo.shared.ui.components.topbar.providesTopBarQuickDepositsCallback
import com.welbezo.shared.ui.dataviz.providesDataViz
import com.welbezo.sportsbook.android.cards.screens.video.WebViewVideoStreamHandler
import com.welbezo.sportsbook.android.casino.ui.modal.showMarketAccessModal
import com.welbezo.sportsbook.android.composeable.banner.NotificationBanner
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.navigation.KycResultRoute
import com.welbezo.sportsbook.android.navigation.KycStartRoute
import com.welbezo.sportsbook.android.navigation.KycStepRoute
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.banner.LocalBannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalStateHolder
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

// Modal handler shared with the bottom-navigation content.
internal val LocalModalController = compositionLocalOf<ModalController> {
    // Reading any of these four locals outside a provider throws instead of giving a default, so
    // only code under the CompositionLocalProvider in BottomNavContent may read them.
    error("CompositionLocal 'LocalModalController' not present")
}

// Current value of the bottom-navigation bottom sheet.
internal val LocalBottomSheetValue = compositionLocalOf<ModalBottomSheetValue> {
    error("CompositionLocal 'LocalBottomSheetValue' not present")
}

// Back stack entry currently shown by the bottom-navigation host.
internal val LocalCurrentBackStackEntry = compositionLocalOf<NavBackStackEntry?> {
    error("CompositionLocal 'LocalCurrentBackStackEntry' not present")
}

// Modal content state shared with the bottom-navigation content.
internal val LocalModalContent = compositionLocalOf<ModalStateHolder> {
    error("CompositionLocal 'LocalModalContent' not present")
}

/**
 * The whole UI of [BottomNavActivity]: one sheet state and navigator for the bottom sheet
 * destinations, the nav controller built on them, the network status, and the bottom navigation
 * content with the activity's view models. Koin is handed to the composition from the activity.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun BottomNavScreens(
    activity: BottomNavActivity,
    koin: Koin,
    viewModelBox: BottomNavViewModelsHolder,
) {
    KoinContext(context = koin) {
    // Both flows become Compose state, and confirmValueChange reads them when a change is
    // requested, so the latest values apply. For example, quick deposit false and refunds true
    // gives false && true = false, and the sheet rejects being hidden.
    val canDismissQuickDeposit = QuickDepositsService.get().canDismissQuickDepositSheet.collectAsState()
    val canDismissRefundsSheet = RefundsService.get().canDismissRefundsSheet.collectAsState()

    // The sheet may only change state while both the quick deposit and the refunds sheet allow dismissal
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden,
            confirmValueChange = { canDismissQuickDeposit.value && canDismissRefundsSheet.value },
            skipHalfExpanded = true)

    // The navigator is remembered so that it is built once around this sheet state; the nav
    // controller below registers it, and its sheet destinations render inside
    // ModalBottomSheetLayout.
    val bottomSheetNavigator: BottomSheetNavigator = remember { BottomSheetNavigator(sheetState = bottomSheetState) }
    val navController: NavHostController = rememberNavController(bottomSheetNavigator)
    // Datadog RUM records a view for every destination (AcceptAllNavDestinations) and includes the
    // navigation arguments.
    NavigationViewTrackingEffect(
        navController = navController,
        trackArguments = true,
        destinationPredicate = AcceptAllNavDestinations()
    )
    val snackbarContext = LocalContext.current
    val lifecycleScope = activity.lifecycleScope
    // The monitor has no remember keys, so one instance lives for the whole composition and works
    // in the activity's lifecycleScope.
    val networkStatusMonitor = remember { NetworkMonitor(snackbarContext, lifecycleScope) }
    // distinctUntilChanged drops repeated statuses. stateIn with Lazily starts collecting at the
    // first subscriber and keeps going in lifecycleScope. Until the first emission the value is
    // NetworkUnavailable, so the UI starts out treating the network as unavailable.
    val networkAvailable = remember(networkStatusMonitor) {
        networkStatusMonitor.ConnectionStatusProducer()
            .distinctUntilChanged()
            .stateIn(lifecycleScope, SharingStarted.Lazily, NetworkUnavailable)
    }.collectAsState()

    // Screens inside the sheet layout read the markdown view from this composition local.
    CompositionLocalProvider(providesMarkddownView { markdownText, color, textStyle -> MarkdownTextRenderer(markdownText, color, textStyle) }) {
        ModalBottomSheetLayout(bottomSheetNavigator) {
            // The deep link is the Uri stored under the intent extra "DeepLink", or null if there
            // is none. The network status is read on each recomposition and cast to
            // NetworkStatusBase.
            BottomNavContent(
                navController = navController,
                modifier = Modifier,
                accountViewModel = viewModelBox.sportsbookViewModel,
                kycMainViewModel = viewModelBox.kycViewModel,
                optInBonusViewModel = viewModelBox.optInBonusViewModel,
                settingsViewModel = viewModelBox.accountPreferencesViewModel,
                promotionViewModel = viewModelBox.promotionViewModel,
                whatIsFanCashViewModel = viewModelBox.fanCashTransactionsViewModel,
                fanCashViewModel = viewModelBox.fanCashDetailsViewModel,
                transactionsViewModel = viewModelBox.bonusBetFlowViewModel,
                convertedFanCashViewModel = viewModelBox.convertFanCashViewModel,
                destinationPath = IntentCompat.getParcelableExtra(activity.intent, "DeepLink", Uri::class.java),
                bottomSheetState = bottomSheetState,
                networkConnectivity = networkAvailable.value as NetworkStatusBase,
            )
        }
    }

    // Keyed on Unit, this effect runs once when BottomNavScreens enters composition. It is not
    // restarted by recomposition and is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        handleConversationDeepLink(activity, navController)
    }
    }
}

/**
 * Builds the state shared by the bottom-navigation screens and decides banner visibility from the
 * route. It hosts the authentication modal and the deep link host, then provides composition
 * locals and hands every view model, under a new parameter name, to BottomNavScreenContent.
 */
@Composable
fun BottomNavContent(
    navController: NavHostController,
    modifier: Modifier,
    accountViewModel: UserLimitsViewModel,
    kycMainViewModel: KycViewModel,
    optInBonusViewModel: OptInBonusViewModel,
    settingsViewModel: AccountPreferencesViewModel,
    promotionViewModel: PromotionViewModel,
    whatIsFanCashViewModel: FanCashTransactionsViewModel,
    fanCashViewModel: FanCashDetailsViewModel,
    transactionsViewModel: BonusBetFlowViewModel,
    convertedFanCashViewModel: ConvertFanCashViewModel,
    destinationPath: Uri?,
    bottomSheetState: ModalBottomSheetState,
    networkConnectivity: NetworkStatusBase,
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val bannerInteractor = remember { BannerHostState() }
    // Holds banner visibility. It is overwritten from the route on every recomposition, so its
    // initial true lasts only until the first assignment.
    val modalState = remember { mutableStateOf(true) }
    val modalContent = remember { ModalStateHolder() }
    val modalHandler = remember { ModalController() }
    // Both flags are read through isFeatureFlagEnabled during composition. suppressQuickLogin is
    // then captured by the authentication collector when it starts.
    val suppressQuickLogin = isFeatureFlagEnabled(FeatureFlags::rgLogoutEnabled)
    val inlineVideoEnabled = isFeatureFlagEnabled(FeatureFlags::blitzBetsEnabled)
    val deeplinkManager = koinInject<DeeplinkManager>()
    val appsFlyer = koinInject<AppsFlyerDeepLinkManager>()
    // The scaffold's sheet starts collapsed and animates over 450 ms. The same scaffold state
    // backs both auth sheet handlers and is passed on as materialTheme.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            animationSpec = tween(durationMillis = 450)
        )
    )
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // This is a safe cast, so a context that is not an Activity gives null instead of throwing.
    // The androidId lookup below depends on it.
    val activity = context as? Activity
    val authSheetHandler = rememberAuthSheetHandler(scaffoldState)
    val quickAuthSheetHandler = rememberQuickAuthSheetHandler(scaffoldState)
    // The route is null while no destination is on the back stack.
    val route = backStackEntry?.destination?.route

    // Banners stay hidden on the KYC and profile-editing screens.
    val showOverlayByRoute = when (route) {
        "KYC_REJECT_SCREEN/{source}",
        "km_kyc_steps",
        "km_kyc_review",
        "KycVerifyYourIdentityScreen",
        "VerificationScreen",
        "KycMultipleAccountsScreen",
        "edit_profile" -> false
        else -> {
            // Routes outside the list above are checked against the type-safe KYC routes. For
            // example, a KycStepRoute destination gives hasRoute true and hides banners. A null
            // destination gives true, so banners show before navigation starts.
            val destination = backStackEntry?.destination
            destination == null || !(
                destination.hasRoute(KycStartRoute::class) ||
                    destination.hasRoute(KycStepRoute::class) ||
                    destination.hasRoute(KycResultRoute::class)
                )
        }
    }
    // The value is reassigned on each recomposition, so banner visibility follows every navigation
    // change.
    modalState.value = showOverlayByRoute

    // Each banner action goes to handleBannerAction with the navigation, deep link, auth sheet,
    // banner and modal handlers it may need.
    NotificationBanner(bannerInteractor, modalState.value) { action ->
        handleBannerAction(
            action,
            navController,
            deeplinkManager,
            authSheetHandler,
            quickAuthSheetHandler,
            bannerInteractor,
            context,
            modalHandler
        )
    }

    // A non-null value shows CommonModalComponent, and every callback sets it back to null, which
    // removes the modal on the next recomposition. The authentication collector writes this state.
    val modalUiState = remember { mutableStateOf<ModalViewData?>(null) }
    val modalViewData = modalUiState.value
    if (modalViewData != null) {
        CommonModalComponent(
            modalViewData,
            { route ->
                modalUiState.value = null
                // The modal is cleared before navigating, so it is already closed when the route
                // opens.
                navController.navigate(route)
            },
            { modalUiState.value = null },
            onDismissed = { modalUiState.value = null },
            htmlTextAlignment = HtmlTextAlignment.Start,
        )
    }

    // The collector runs while BottomNavContent stays composed. Because the key is Unit, it keeps
    // the suppressQuickLogin value read at the first composition.
    LaunchedEffect(Unit) {
        collectAuthenticationActions(navController, modalUiState, suppressQuickLogin)
    }

    // DeepLinkHost receives the intent's deep link Uri, or null, together with the banner state.
    DeepLinkHost(navController, destinationPath, bannerInteractor)

    val androidId = if (activity != null) {
        // The non-null assertion makes a null ANDROID_ID lookup throw. When there is no Activity,
        // an empty identifier is passed to the footer info instead.
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)!!
    } else {
        ""
    }

    // bottomSheetState.currentValue is read here, so a sheet change recomposes readers of
    // LocalBottomSheetValue. Each top bar callback builds a new NavigationHandler per call. The
    // data-viz, streaming and markdown composables are supplied as lambdas.
    CompositionLocalProvider(
        LocalModalController provides modalHandler,
        LocalBannerHostState provides bannerInteractor,
        LocalModalContent provides modalContent,
        providesTopBarAuthActionCallback { route ->
            NavigationHandler(navController, 1).invoke(route)
        },
        providesTopBarQuickDepositsCallback { route ->
            NavigationHandler(navController, 2).invoke(route)
        },
        LocalBottomSheetValue provides bottomSheetState.currentValue,
        LocalCurrentBackStackEntry provides backStackEntry,
        providesDataViz { modifier, url, html, timeout, logCallback -> EventDetailComposable(modifier, url, html, timeout, logCallback) },
        providesFooterInfo("5.8.3-release", 202040307, androidId),
        providesEventStreaming { data, type, onShowTopBarChange, scroll -> StreamingPlayerComposable(data, type, onShowTopBarChange, scroll) },
        provideVideoPlayerFrame(WebViewVideoStreamHandler(context, inlineVideoEnabled)),
    ) {
        // The scaffold state is passed as materialTheme, and the auth and quick auth sheet
        // handlers are passed as primaryAction and secondaryAction.
        BottomNavScreenContent(
            navController = navController,
            modifier = modifier,
            sportsbookViewModel = accountViewModel,
            kycViewModel = kycMainViewModel,
            optInBonusViewModel = optInBonusViewModel,
            accountPreferencesViewModel = settingsViewModel,
            promotionViewModel = promotionViewModel,
            fanCashTransactionsViewModel = whatIsFanCashViewModel,
            fanCashDetailsViewModel = fanCashViewModel,
            bonusBetFlowViewModel = transactionsViewModel,
            convertFanCashViewModel = convertedFanCashViewModel,
            materialTheme = scaffoldState,
            deepLinkHandler = deeplinkManager,
            appsFlyerHandler = appsFlyer,
            primaryAction = authSheetHandler,
            secondaryAction = quickAuthSheetHandler,
            context = context,
            modalController = modalHandler,
            modalState = modalContent,
            bannerState = bannerInteractor,
            networkConnectivity = networkConnectivity,
            hapticFeedback = haptic,
        )
    }
}

/**
 * Shows market access prompts as a modal. The prompt starts as NoPrompt and the modal starts
 * visible. The timeout callback hides the modal until the collector sets visible to true again.
 */
@Composable
fun MarketAccessPromptHost() {
    // A null prompt is shown as NoPrompt.
    val modalState = remember { mutableStateOf<MarketAccessPrompt?>(MarketAccessPrompt.NoPrompt) }
    val modalHandler = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // Every prompt sets visible back to true, so a prompt shows again even after the
        // previous one was dismissed.
        marketAccessPromptCollector(modalHandler, modalState)
    }

    showMarketAccessModal(
        marketAccessPrompt = modalState.value ?: MarketAccessPrompt.NoPrompt,
        onTimeExpired = { modalHandler.value = false },
        showModal = modalHandler.value
    )
}

/**
 * Listens to the authentication actions of [AuthenticationService] until cancelled.
 * @param navController Navigation controller
 * @param modalState State of the modal that gets opened
 * @param suppressQuickLogin when true, an inactivity logout does not relaunch registration
 */
internal suspend fun collectAuthenticationActions(
    navController: NavHostController,
    modalState: MutableState<ModalViewData?>,
    suppressQuickLogin: Boolean
) {
    // The service is fetched once; the collector reads the logout modal and quick login from this
    // same instance.
    val service = AuthenticationService.get()
    // collect suspends until the calling coroutine is cancelled. Each action goes to one
    // AuthenticationActionCollector that holds the service, nav controller, modal state and flag.
    service.userAuthenticationActions.collect(
        AuthenticationActionCollector(service, navController, modalState, suppressQuickLogin)
    )
}
