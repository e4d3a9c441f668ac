/*
 * Renders CardsScreen for a navigation destination. The back-stack entry's arguments become a
 * DealerPage.Switcher, and the constructor's controller, managers and callbacks are wrapped into
 * handler objects for links, back, debug, deep links and sharing. Most handlers are cached with
 * remember and keyed on the values they capture, so recomposition reuses them until a key changes.
 * The betslip banner handler, the modifier and the navigation path are recomputed on every call,
 * and the columnScope parameter is never read.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.navigationBarsPadding
import android.content.Context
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
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

class CardsBottomSheetContent2(
    val context: Context,
    val lazyListState: LazyListState,
    val navController: NavHostController,
    val debugSettings: NavigationTarget,
    val deeplinkManager: DeeplinkManager,
    val appsFlyerManager: AppsFlyerDeepLinkManager,
    val onDismiss: Function1<Any?, Unit>,
    val onNavigate: Function1<Any?, Unit>,
    val coroutineScope: CoroutineScope
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    /**
     * Needed for the cast of onLinkClick to (LinkClick) -> LinkClickResolution below, which the
     * compiler cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(columnScope: ColumnScope, backStackEntry: NavBackStackEntry) {
        val args = backStackEntry.arguments
        // With no arguments Bundle, tournamentId and both flags are null rather than defaulted.
        val tournamentId = args?.getString("id")
        // Bundle.getBoolean returns false for a missing key, so null here means there is no Bundle
        // at all, while an absent key yields false.
        val isLiveArg = backStackEntry.arguments?.getBoolean("isLive")
        val isTournamentArg = backStackEntry.arguments?.getBoolean("isTournament")
        val switcher = DealerPage.Switcher(tournamentId, isLiveArg, isTournamentArg)
        val modifier = Modifier.navigationBarsPadding()
        // This handler is rebuilt on every invoke, not remembered, so each call gets a new
        // instance.
        val betslipNavigatorRef = navController.createBetslipActionHandler(onDismiss)
        // The path comes from the LocalBackStackEntry composition local, not from the
        // backStackEntry parameter.
        val navHelperRef = toNavigationPath(LocalBackStackEntry.current)
        // LinkClickHandler is rebuilt if either navController or onDismiss changes.
        val onLinkClick = remember(navController, onDismiss) { LinkClickHandler(navController, onDismiss, 8) }
        // Keyed only on navController, unlike the link handler, so a new onDismiss does not
        // rebuild this one.
        val onNavAction = remember(navController) { NavigationActions2(navController, 11) }
        // This one is rebuilt when navController or debugSettings changes.
        val onEventDestination = remember(navController, debugSettings) { DebugLogAction(navController, debugSettings, 5) }
        // Rebuilt only when coroutineScope or deeplinkManager changes, so it keeps the scope it
        // was created with until then.
        val onDeepLink = remember(coroutineScope, deeplinkManager) { DeepLinkRouter(coroutineScope, deeplinkManager, 9) }
        // The callback is rebuilt when the scope, appsFlyerManager or context changes.
        val onAppsFlyerLink = remember(coroutineScope, appsFlyerManager, context) {
            ReferAFriendLinkRouter(
                coroutineScope, appsFlyerManager,
                context, 9
            )
        }
        // debugMenuEnabled is fixed to false, and onNavigate is passed through as-is, neither
        // wrapped nor remembered.
        CardsScreen(
            page = switcher,
            onLinkClicked = onLinkClick as (LinkClick) -> LinkClickResolution,
            modifier = modifier,
            scrollState = lazyListState,
            onBackClicked = onNavAction,
            debugMenuEnabled = false,
            debugClicked = onEventDestination,
            navigateTo = onNavigate,
            bannerActions = betslipNavigatorRef,
            handleDeeplink = onDeepLink,
            shareLink = onAppsFlyerLink,
            navigationPath = navHelperRef,
        )
    }
}
