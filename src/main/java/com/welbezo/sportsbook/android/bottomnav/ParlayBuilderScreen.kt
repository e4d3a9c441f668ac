/*
 * Renders the parlay builder destination by decoding the ParlayBuilder route into a DealerPage
 * page and passing it to CardsScreen with callbacks built from the constructor's dependencies.
 * Most callbacks sit in remember blocks keyed on the values they capture, so CardsScreen gets the
 * same objects across recompositions until a key changes.
 */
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
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope
import com.welbezo.sportsbook.android.navigation.ParlayBuilder

/**
 * Content for the parlay builder destination. It decodes the typed route and renders the shared
 * cards screen. Every callback it needs is built from the dependencies captured in the
 * constructor.
 */
class ParlayBuilderScreen(
    val context: Context,
    val navController: NavHostController,
    val navigationTarget: NavigationTarget,
    val deeplinkManager: DeeplinkManager,
    val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager,
    val onNavigate: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val scope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers the cast of onLinkClick to the typed LinkClick callback that
     * CardsScreen expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val route = backStackEntry.toRoute<ParlayBuilder>()
        // cardPackId and deeplink go in by position, as decoded, with no null-to-empty defaulting
        // like EventDetailScreen applies to its fields.
        val parlayBuilder = DealerPage.ParlayBuilder(route.cardPackId, route.deeplink)
        // Uses variant 19, where EventDetailScreen passes 3; the handler is rebuilt when either
        // navController or onNavigate changes.
        val onLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 19) }
        // Unlike EventDetailScreen, the list state is created here for each destination.
        val listState = rememberLazyListState()
        // Rebuilt only when navController changes.
        val onBack = remember(navController) { PopBackStackRetryCallback(navController) }
        // Keyed on both values it captures, so a new navigationTarget also gives a new action.
        val onDebug = remember(navController, navigationTarget) { DebugLogAction(navController, navigationTarget, 13) }
        // Not remembered, so a new handler is made on every recomposition.
        val betslipActionHandler = navController.createBetslipActionHandler(onNavigate)
        // Both routers use variant 17, where EventDetailScreen passes 5.
        val onDeepLink = remember(scope, deeplinkManager) { DeepLinkRouter(scope, deeplinkManager, 17) }
        // Context is a key as well, so a new context rebuilds the refer-a-friend router.
        val onReferLink = remember(scope, appsFlyerDeepLinkManager, context) { ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 17) }
        // The path comes from LocalBackStackEntry, not from the backStackEntry argument. onSelect
        // fills the navigateTo slot.
        CardsScreen(
            page = parlayBuilder,
            onLinkClicked = onLinkClick as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = onBack,
            debugMenuEnabled = false,
            debugClicked = onDebug,
            navigateTo = onSelect,
            bannerActions = betslipActionHandler,
            handleDeeplink = onDeepLink,
            shareLink = onReferLink,
            navigationPath = toNavigationPath(LocalBackStackEntry.current),
        )
    }
}
