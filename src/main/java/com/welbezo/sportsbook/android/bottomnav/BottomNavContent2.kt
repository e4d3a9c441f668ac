package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.welbezo.shared.ui.components.text.providesMarkddownView
import com.welbezo.shared.wallet.QuickDepositsService
import com.welbezo.shared.wallet.refunds.RefundsService
import com.welbezo.sportsbook.android.betslip.ui.Navigator
import com.welbezo.sportsbook.android.utils.network.ConnectionStatusProducer
import com.welbezo.sportsbook.android.utils.network.NetworkAvailable
import com.welbezo.sportsbook.android.utils.network.NetworkMonitor
import com.datadog.android.compose.NavigationViewTrackingEffect
import com.datadog.android.rum.tracking.AcceptAllNavDestinations
import com.google.accompanist.navigation.material.BottomSheetNavigator
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import lib.android.paypal.com.magnessdk.network.base.d

@Composable
@ExperimentalMaterialApi
fun BottomNavContent(
    activity: BottomNavActivity,
    snackbars: kotlin.m,
    networkMonitor: d,
    bcAuthenticationManager: d,
    bcActionTrackerProducer: d,
    resourceProvider: d,
    appLaunchTracker: d,
    heartbeatData: d,
    deeplinkManager: d,
    preferences: d,
) {

    // Both flags are collected as state so the sheet's dismiss check below reads their latest
    // values.
    val canDismissQuickDeposit = QuickDepositsService.get().canDismissQuickDepositSheet.collectAsState()
    val canDismissRefundsSheet = RefundsService.get().canDismissRefundsSheet.collectAsState()

    // The sheet may only change state while both the quick deposit and the refunds sheet allow dismissal
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden,
            confirmValueChange = { canDismissQuickDeposit.value && canDismissRefundsSheet.value },
            skipHalfExpanded = true)

    // Remembered so that recomposition keeps one navigator tied to this sheet state. The nav
    // controller is created with it, so sheet destinations can route through it.
    val bottomSheetNavigator: BottomSheetNavigator = remember { BottomSheetNavigator(sheetState = bottomSheetState) }
    val navController: NavHostController = rememberNavController(bottomSheetNavigator)
    // Every destination is tracked, with its arguments.
    NavigationViewTrackingEffect(
        navController = navController,
        trackArguments = true,
        destinationPredicate = AcceptAllNavDestinations()
    )
    val snackbarContext = LocalContext.current
    val lifecycleScope = activity.lifecycleScope
    val networkStatusMonitor = NetworkMonitor(snackbarContext, lifecycleScope)
    // Repeated statuses are dropped. Until the producer reports, the value is Unavailable. The
    // state lives in the activity's lifecycle scope, not the composition.
    val networkAvailable = callbackFlow(ConnectionStatusProducer(networkStatusMonitor))
        .distinctUntilChanged()
        .stateIn(lifecycleScope, kotlinx.coroutines.flow.x1.b, NetworkAvailable.Unavailable)
        .collectAsState()

    // Screens inside Navigator read the markdown view from this composition local.
    CompositionLocalProvider(providesMarkddownView(BottomNavMarkdownView)) {
        Navigator(
            bottomSheetState = bottomSheetState,
            bottomSheetNavigator = bottomSheetNavigator,
            navController = navController,
            activity = activity,
            snackbars = snackbars,
            networkMonitor = networkMonitor,
            bcAuthenticationManager = bcAuthenticationManager,
            bcActionTrackerProducer = bcActionTrackerProducer,
            resourceProvider = resourceProvider,
            appLaunchTracker = appLaunchTracker,
            heartbeatData= heartbeatData,
            deeplinkManager = deeplinkManager,
            preferences = preferences,
            networkAvailable = networkAvailable
        )
    }

    // Keyed on Unit, so deep link handling starts once when this enters composition, using the nav
    // controller created above.
    LaunchedEffect(Unit) {
        DeepLinkHandler(activity, navController)
    }
}
