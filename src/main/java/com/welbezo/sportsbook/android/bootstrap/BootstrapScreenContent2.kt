/*
 * Hosts the bootstrap navigation graph and, above it, an optional banner. The graph builder is
 * kept with remember and is rebuilt only when one of its keys changes. NavHost starts at the
 * "bootstrap" route. The same graph also registers the debug menu and the auth screens. Navigation
 * paths raised by the auth screens go through navigateToPath, which uses the deeplink manager, the
 * modal controller and the bottom navigation actions.
 */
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
import androidx.navigation.compose.composable
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.debug.DebugMenuScreen
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import com.welbezo.sportsbook.android.bottomnav.navigateToPath
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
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

    // A semantics block with no properties, passed to NavHost as its modifier.
    val modifier = Modifier.semantics { }

    // bannerHostState is not a key because it is read only outside this block, so a banner change
    // does not rebuild the graph.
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
        // The stored value is the builder function itself, and NavHost runs it to build the graph.
        // Inside onHandleNavigationPath, the deeplink manager, SupportModalHandler and
        // WindowEffectHandler are fetched or created again each time a path is handled, not once
        // per graph. The two LoginResultHandler instances differ only in their last argument and
        // are passed to buildAuthNavGraph in that order.
        val graph: NavGraphBuilder.() -> Unit = {
            // The builder is changed in place by both registrations below. The bootstrap
            // destination is added before the auth graph.
            // The parameter only requires a NavigationTarget, but this cast needs a
            // DebugNavigationTarget, so any other subtype throws here.
            val debugTarget = debugSettings as DebugNavigationTarget
            composable("bootstrap") {
                // headerImageCompositionResult is captured here, which is why it is a remember
                // key; a new result gives a new graph builder.
                BootstrapScreenContent(activity, navController, debugTarget, headerImageCompositionResult)
            }
            // The failure screen's "Debug menu" button goes to the debug menu.
            composable(debugTarget.route) { DebugMenuScreen() }
            val loginResultHandler = LoginResultHandler(activity, navController, 0)
            val passwordResetHandler = LoginResultHandler(activity, navController, 1)
            val popBackStack = PopBackStackReference(navController)
            val onHandleNavigationPath: (NavigationPath) -> Unit = { navPath ->
                val deeplinks = activity.lazyDelegate.value as DeeplinkManager
                val navigator = SupportModalHandler(context, navController, modalController, 0)
                val windowEffectHandler = WindowEffectHandler(context, 0)
                @Suppress("UNCHECKED_CAST")
                navController.navigateToPath(
                    navPath,
                    deeplinks,
                    bottomNavigationScreenContent,
                    bottomNavigationTransitionBuilder,
                    navigator as (String) -> Unit,
                    null,
                    windowEffectHandler as (String) -> Unit,
                )
            }
            AuthNavigator.buildAuthNavGraph(
                this,
                navController,
                loginResultHandler,
                passwordResetHandler,
                popBackStack,
                null,
                onHandleNavigationPath,
            )
        }
        graph
    }

    // The start route must match the "bootstrap" destination registered in navGraph, or NavHost
    // has no start screen.
    NavHost(
        navController,
        "bootstrap",
        modifier,
        builder = navGraph,
    )
    // The banner is composed only while currentBanner holds a value, and it is placed full width
    // with 16 dp padding on each side.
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
