package com.welbezo.sportsbook.android.bootstrap

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.airbnb.lottie.compose.LottieCompositionResult
import com.welbezo.shared.cards.creator.NavGraphLambda
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.core.ui.components.banner.BannerHost
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

@Composable
internal fun BootstrapScreenContent2(
    navController: NavHostController,
    debugSettings: NavigationTarget,
    activity: BootstrapActivity,
    headerImageCompositionResult: LottieCompositionResult,
    bottomNavigationScreenContent: CoroutineLaunchAction,
    bottomNavigationTransitionBuilder: CoroutineLaunchAction,
    context: Context,
    modalController: ModalController,
    bannerHostState: BannerHostState,
) {

    val modifier = Modifier.semantics { }

    // Keyed on every graph input, so the builder is rebuilt only when one of them changes.
    // bannerHostState is not a key because the graph does not take it.
    val navGraph = remember(
        debugSettings,
        navController,
        activity,
        headerImageCompositionResult,
        bottomNavigationScreenContent,
        bottomNavigationTransitionBuilder,
        context,
        modalController,
    ) {
        // The graph builder gets the debug target and both bottom-navigation actions along with
        // the controller and activity.
        NavGraphLambda(
            debugSettings,
            navController,
            activity,
            headerImageCompositionResult,
            bottomNavigationScreenContent,
            bottomNavigationTransitionBuilder,
            context,
            modalController,
        )
    }

    // The start destination route is "bootstrap". It must match a route defined in navGraph.
    NavHost(
        navController,
        "bootstrap",
        modifier,
        builder = @Suppress("UNCHECKED_CAST") (navGraph as NavGraphBuilder.() -> Unit),
    )
    // The banner container exists only while a banner is set. It spans the full width with 16 dp
    // side insets.
    if (bannerHostState.currentBanner.value != null) {

        Box(
            Modifier.fillMaxWidth(1.0f).padding(
                start = 16.dp,
                end = 16.dp,
            ),
        ) {
            BannerHost(
                hostState = bannerHostState,
            )
        }
    }

}
