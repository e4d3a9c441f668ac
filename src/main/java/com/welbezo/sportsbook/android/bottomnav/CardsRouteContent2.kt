/*
 * Renders CardsScreen's live schedule page for a nav destination. The page is the fixed
 * DealerPage.ScheduleLive, and the other arguments are handlers built from the constructor fields,
 * most of them remembered against the fields they capture. onBetslipChanged feeds both the banner
 * actions and the link handler, while onPromoSelected goes straight to navigateTo.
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

/** Composable content of the live schedule cards destination. */
class CardsRouteContent2(
    val context: Context,
    val listState: LazyListState,
    val navController: NavHostController,
    val debugSettings: NavigationTarget,
    val deeplinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val onBetslipChanged: (Any?) -> Unit,
    val onPromoSelected: (Any?) -> Unit,
    val coroutineScope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The nav host calls this for each composition of the destination; the suppression covers the
     * unchecked cast of the link handler.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // This page takes no arguments, so backStackEntry is never decoded here.
        val scheduleLive = DealerPage.ScheduleLive
        val popBackAction = remember(navController) { PopBackStackReference(navController) }
        // Not remembered, so a new handler is made on every invocation, unlike the handlers around
        // it.
        val betslipActionHandler = navController.createBetslipActionHandler(onBetslipChanged)
        // The path comes from LocalBackStackEntry, not from the entry passed to this destination.
        val navigationPath = toNavigationPath(LocalBackStackEntry.current)
        // This handler uses the same onBetslipChanged as the banner handler above, so both report
        // through one callback.
        val linkClickHandler = remember(navController, onBetslipChanged) { LinkClickHandler(navController, onBetslipChanged, 15) }
        val debugLogAction = remember(navController, debugSettings) { DebugLogAction(navController, debugSettings, 9) }
        // Both routers are keyed on coroutineScope. Only the referral router also depends on
        // appsFlyerHandler and context, so a new Context rebuilds it and leaves the deep-link
        // router alone.
        val deepLinkAction = remember(coroutineScope, deeplinkHandler) { DeepLinkRouter(coroutineScope, deeplinkHandler, 13) }
        val referAFriendAction = remember(coroutineScope, appsFlyerHandler, context) { ReferAFriendLinkRouter(coroutineScope, appsFlyerHandler, context, 13) }
        // navigateTo receives onPromoSelected unwrapped, so navigation requests from the page
        // reach the caller's callback directly rather than through a BottomNavPathHandler.
        CardsScreen(
            page = scheduleLive,
            onLinkClicked = linkClickHandler as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = popBackAction,
            debugMenuEnabled = false,
            debugClicked = debugLogAction,
            navigateTo = onPromoSelected,
            bannerActions = betslipActionHandler,
            handleDeeplink = deepLinkAction,
            shareLink = referAFriendAction,
            navigationPath = navigationPath,
        )
    }
}
