/*
 * Draws the My Bets page of the cards screen. It decodes the MyBets route, turns its selected tab
 * into a DealerPage.MyBets and renders CardsScreen with it. Navigation requests from the screen go
 * through a BottomNavPathHandler, which combines the nav controller, the deeplink manager, the two
 * CoroutineLaunchAction sheet handlers, onNavigate and the context. The link, back, debug,
 * deep-link and share handlers are remembered on their inputs, while the betslip handler is
 * rebuilt on every pass.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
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
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable (AnimatedContentScope, NavBackStackEntry) content function type, so an
 * instance can be passed as destination content; every constructor value is read in invoke.
 */
class CardsRouteContent(
    val context: Context,
    val listState: LazyListState,
    val navController: NavHostController,
    val primaryViewModel: CoroutineLaunchAction,
    val secondaryViewModel: CoroutineLaunchAction,
    val debugSettings: NavigationTarget,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerLinks: AppsFlyerDeepLinkManager,
    val onNavigate: (Any?) -> Unit,
    val coroutineScope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers the casts of the link handler and the NavigationActions instance to
     * the function types that CardsScreen takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing bundle still decodes MyBets from its defaults.
        val myBets = backStackEntry.toRoute<MyBets>()
        // Only selectedTab is carried from the route into the page.
        val page = DealerPage.MyBets(myBets.selectedTab)
        // Not remembered, so a new betslip handler is created on every recomposition.
        val betslipHandler = navController.createBetslipActionHandler(onNavigate)
        // The path comes from the entry provided through LocalBackStackEntry, not from the
        // backStackEntry argument. The two can differ.
        val currentPath = toNavigationPath(LocalBackStackEntry.current)
        // A change in either input rebuilds the link handler.
        val onGlobalLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 17) }
        // Keyed on navController only; this instance becomes the back action after a cast to () ->
        // Unit.
        val onNavigateToPromotions = remember(navController) { NavigationActions(navController, 24) }
        val onStartDebugClick = remember(navController, debugSettings) { DebugLogAction(navController, debugSettings, 11) }
        // With six keys, replacing any sheet handler, the callback, the deeplink manager, the
        // controller or the context yields a new handler; it receives every navigateTo request
        // from CardsScreen.
        val pathHandler = remember(navController, deepLinkHandler, primaryViewModel, secondaryViewModel, onNavigate, context) {
            BottomNavPathHandler(navController, deepLinkHandler, primaryViewModel, secondaryViewModel, onNavigate, context, 2)
        }
        // Deep links are handled in coroutineScope, and the router is rebuilt when the scope or
        // the manager changes.
        val deepLinkRouter = remember(coroutineScope, deepLinkHandler) { DeepLinkRouter(coroutineScope, deepLinkHandler, 15) }
        val referAFriendLinkRouter = remember(coroutineScope, appsFlyerLinks, context) { ReferAFriendLinkRouter(coroutineScope, appsFlyerLinks, context, 15) }
        // requestFocusOnBottomBarTap, onBottomBarRequestFocus and hasTopBarSearch are omitted
        // here, so CardsScreen uses its parameter defaults for them.
        CardsScreen(
            page = page,
            onLinkClicked = onGlobalLinkClick as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = onNavigateToPromotions as () -> Unit,
            debugMenuEnabled = false,
            debugClicked = onStartDebugClick,
            navigateTo = pathHandler,
            bannerActions = betslipHandler,
            handleDeeplink = deepLinkRouter,
            shareLink = referAFriendLinkRouter,
            navigationPath = currentPath,
        )
    }
}
