/*
 * Implements a composable destination body that renders the Discover page of CardsScreen inside a
 * Box. On each composition it turns the constructor's dependencies into the callbacks CardsScreen
 * needs for link clicks, back, debug, deep links and share links. Each of those is wrapped in
 * remember, keyed on exactly the dependencies it captures, so recompositions hand CardsScreen the
 * same instances until one of those keys changes. The betslip banner handler and the initial
 * navigation path are recomputed on every composition, and onNavigate is passed through unchanged.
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
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

// Destination content that lays out the Discover cards page inside a Box.
class DealerDiscoverContent(val context: Context,
                            val lazyListState: LazyListState,
                            val navController: NavHostController,
                            val debugConfig: NavigationTarget,
                            val deepLinkHandler: DeeplinkManager,
                            val appsFlyerHandler: AppsFlyerDeepLinkManager,
                            val onBetslipClick: (Any?) -> Unit,
                            val onNavigate: (Any?) -> Unit,
                            val scope: CoroutineScope) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers the cast of onLinkClick to (LinkClick) -> LinkClickResolution below:
     * function type arguments are erased, so at runtime the cast can only check that the object is
     * a function.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        Box(Modifier) {
            val discover = DealerPage.Discover
            // This handler is not remembered, so each recomposition builds a new one and passes it
            // as bannerActions.
            val betslipActions = navController.createBetslipActionHandler(onBetslipClick)
            // The initial page comes from the entry in LocalBackStackEntry.
            val initialPage = toNavigationPath(LocalBackStackEntry.current)
            // Rebuilt only when navController or onBetslipClick changes, so CardsScreen keeps
            // receiving the same instance.
            val onLinkClick = remember(navController, onBetslipClick) { LinkClickHandler(navController, onBetslipClick, 0) }
            // Keyed on navController alone, so the back handler lives across recompositions until
            // the controller instance changes.
            val onNavigationAction = remember(navController) { NavigationActions2(navController, 8) }
            // debugConfig is a key as well because the debug handler captures it; the debug menu
            // is still passed as disabled below.
            val onDebugAction = remember(navController, debugConfig) { DebugLogAction(navController, debugConfig, 1) }
            // A change in either scope or deepLinkHandler rebuilds the deep-link router.
            val onDeepLink = remember(scope, deepLinkHandler) { DeepLinkRouter(scope, deepLinkHandler, 3) }
            // A change in scope, appsFlyerHandler or context rebuilds the referral router.
            val onAppsFlyerLink = remember(scope, appsFlyerHandler, context) { ReferAFriendLinkRouter(scope, appsFlyerHandler, context, 3) }
            // onNavigate goes in as received, so if a caller supplies a fresh lambda on every
            // composition, CardsScreen gets a new navigateTo each time.
            CardsScreen(
                page = discover,
                onLinkClicked = onLinkClick as (LinkClick) -> LinkClickResolution,
                scrollState = lazyListState,
                onBackClicked = onNavigationAction,
                debugMenuEnabled = false,
                debugClicked = onDebugAction,
                navigateTo = onNavigate,
                bannerActions = betslipActions,
                handleDeeplink = onDeepLink,
                shareLink = onAppsFlyerLink,
                navigationPath = initialPage,
            )
        }
    }
}
