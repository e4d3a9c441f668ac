/*
 * Renders the cards schedule page for a nav destination. The page is the fixed
 * DealerPage.Schedule, and navigation requests from it go through a remembered
 * BottomNavPathHandler that combines the controller, the deeplink manager, both launch actions,
 * onSelect and context. onSelect also feeds the banner and link handlers, and the entry passed in
 * is never read.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content of the cards schedule destination.
 */
class CardsScreenDestination(
    val context: Context,
    val listState: LazyListState,
    val navController: NavHostController,
    val primaryCallback: CoroutineLaunchAction,
    val secondaryCallback: CoroutineLaunchAction,
    val debugConfig: NavigationTarget,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerTracker: AppsFlyerDeepLinkManager,
    val onSelect: (Any?) -> Unit,
    val coroutineScope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers the unchecked casts of the link handler and the back action at the
     * CardsScreen call.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This page takes no arguments, so nothing is decoded from entry.
        val schedule = DealerPage.Schedule
        // Not remembered, so a new handler is made on every invocation.
        val betslipNavigator = navController.createBetslipActionHandler(onSelect)
        // The path comes from LocalBackStackEntry rather than from entry.
        val path = toNavigationPath(LocalBackStackEntry.current)
        val cardsLinkClickHandler = remember(navController, onSelect) { LinkClickHandler(navController, onSelect, 7) }
        // The dismiss action has no inputs, so it is created once.
        val onSheetDismiss = remember { DefaultValueSupplier(1) }
        val onFrontEndRuntimeLog = remember(navController, debugConfig) { DebugLogAction(navController, debugConfig, 4) }
        // A new onSelect rebuilds both this handler and the link handler above. A new context
        // rebuilds this handler and the referral router below.
        val cardsOnNavigateToPath = remember(navController, deepLinkHandler, primaryCallback, secondaryCallback, onSelect, context) {
            BottomNavPathHandler(navController, deepLinkHandler, primaryCallback, secondaryCallback, onSelect, context, 1)
        }
        // Both routers are keyed on coroutineScope; only the referral router also depends on
        // context and the AppsFlyer manager.
        val onPerformDeepLink = remember(coroutineScope, deepLinkHandler) { DeepLinkRouter(coroutineScope, deepLinkHandler, 8) }
        val onReferAFriend = remember(coroutineScope, appsFlyerTracker, context) { ReferAFriendLinkRouter(coroutineScope, appsFlyerTracker, context, 8) }
        // onBackClicked receives the input-free DefaultValueSupplier rather than a navController
        // action, and navigateTo receives the path handler instead of onSelect directly.
        CardsScreen(
            page = schedule,
            onLinkClicked = cardsLinkClickHandler as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = onSheetDismiss as () -> Unit,
            debugMenuEnabled = false,
            debugClicked = onFrontEndRuntimeLog,
            navigateTo = cardsOnNavigateToPath,
            bannerActions = betslipNavigator,
            handleDeeplink = onPerformDeepLink,
            shareLink = onReferAFriend,
            navigationPath = path,
        )
    }
}
