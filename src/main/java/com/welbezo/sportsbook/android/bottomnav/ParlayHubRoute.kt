package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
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
import com.welbezo.sportsbook.android.navigation.ParlayHub
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the dependencies given at construction and, on each invoke, builds the parlay hub
 * CardsScreen for one back stack entry. Reuse between calls comes only through the remembered
 * callbacks.
 */
class ParlayHubRoute(
    val context: Context,
    val navController: NavHostController,
    val debugConfig: NavigationTarget,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val onBack: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val scope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The id comes only from the decoded ParlayHub route.
        val arg = backStackEntry.toRoute<ParlayHub>().leagueId
        // If the id is null or blank, nothing is composed: no DealerPage is built and CardsScreen
        // is not shown.
        if (arg == null || arg.isBlank()) {
            return
        }
        val page = DealerPage.ParlayHub(arg)
        // The link handler is rebuilt only when navController or onBack changes.
        val function1 = remember(navController, onBack) { LinkClickHandler(navController, onBack, 20) }
        val state = rememberLazyListState()
        val function0 = remember(navController) { PopBackStackFunction2(navController) }
        // The debug callback depends on both navController and config. A change in either one
        // builds a new instance.
        val function02 = remember(navController, debugConfig) { DebugLogAction(navController, debugConfig, 14) }
        // The betslip handler is created fresh on every invoke. Unlike the callbacks around it, it
        // is never remembered.
        val betslipActionHandler = navController.createBetslipActionHandler(onBack)
        val function12 = remember(scope, deepLinkHandler) { DeepLinkRouter(scope, deepLinkHandler, 18) }
        // The referral router is rebuilt when the scope, appsFlyerHandler or context changes.
        val function2 = remember(scope, appsFlyerHandler, context) { ReferAFriendLinkRouter(scope, appsFlyerHandler, context, 18) }
        // The path is derived from the entry that LocalBackStackEntry supplies, not from
        // backStackEntry. The two can differ.
        val path = toNavigationPath(LocalBackStackEntry.current)
        CardsScreen(
            page = page,
            onLinkClicked = function1 as (LinkClick) -> LinkClickResolution,
            scrollState = state,
            onBackClicked = function0,
            debugMenuEnabled = false,
            debugClicked = function02,
            navigateTo = onRetry,
            bannerActions = betslipActionHandler,
            handleDeeplink = function12,
            shareLink = function2,
            navigationPath = path,
        )
    }
}
