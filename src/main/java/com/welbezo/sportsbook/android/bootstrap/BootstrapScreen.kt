package com.welbezo.sportsbook.android.bootstrap

import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.bottomnav.LocalModalController
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import org.koin.compose.koinInject

/**
 * The bootstrap activity's content: the splash composition and the debug target are resolved
 * here and passed, with the activity, to the bootstrap navigation host.
 */
@Composable
internal fun BootstrapActivity.BootstrapScreen() {
    // The result from R.raw.splash is used only by the content passed to AppTheme below.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash))
    // Resolved from the Koin scope once and remembered.
    val debugTarget = koinInject<DebugNavigationTarget>()
    AppTheme(false) {
        BootstrapContent(debugTarget, this, composition)
    }
}

@Composable
private fun BootstrapContent(
    debugSettings: NavigationTarget,
    activity: BootstrapActivity,
    composition: LottieCompositionResult,
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetScaffoldState()
    // Collapse (0) and expand (1) of the sheet, kept while the scope and the sheet state stay.
    val collapseSheet = remember(coroutineScope, sheetState) { CoroutineLaunchAction(coroutineScope, sheetState, 0) }
    val expandSheet = remember(coroutineScope, sheetState) { CoroutineLaunchAction(coroutineScope, sheetState, 1) }
    val modalController = remember { ModalController() }
    val bannerHostState = remember { BannerHostState() }
    // The auth graph's screens (the login route's link handler) read the modal controller from the composition.
    CompositionLocalProvider(LocalModalController provides modalController) {
        BootstrapScreenContent2(
            navController,
            debugSettings,
            activity,
            composition,
            collapseSheet,
            expandSheet,
            context,
            modalController,
            bannerHostState,
        )
    }
}
