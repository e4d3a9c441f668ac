/*
 * Builds the composable shown for a back-stack entry that displays the stats page of cards for one
 * event. It reads eventId from the entry's arguments, builds the page, and hands CardsScreen a set
 * of callbacks. These callbacks handle link clicks, closing, debug logging, deeplinks and share
 * links. Each callback is a handler object built from the navigation controller, coroutine scope,
 * debug target or deeplink managers passed in. Each is remembered with those inputs as keys, so it
 * is rebuilt only when one of them changes.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.cards.destination.StatsDestination
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * A missing arguments bundle or eventId falls back to an empty string, which is used unchecked for
 * both StatsDestination and DealerPage.Stats. LinkClickHandler is typed as returning Any?, so it
 * is cast to the function type CardsScreen expects. Its result is whatever resolveLinkClick
 * returns.
 */
fun dealerBottomSheet(
    context: Context,
    navController: NavHostController,
    debugTarget: NavigationTarget,
    deeplinkManager: DeeplinkManager,
    appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager,
    onNavigate: (Any?) -> Unit,
    onCardAction: (Any?) -> Unit,
    scope: CoroutineScope,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { entry ->
    val eventId = entry.arguments?.getString("eventId") ?: ""
    StatsDestination(eventId)
    val page = DealerPage.Stats(eventId)
    val modifier = Modifier.navigationBarsPadding()
    val navigator = navController.createBetslipActionHandler(onNavigate)
    val listState = rememberLazyListState()
    val path = toNavigationPath(LocalBackStackEntry.current)
    val onLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 9) }
    val onClose = remember(navController) { NavigationActions(navController, 12) as () -> Unit }
    val onDebug = remember(navController, debugTarget) { DebugLogAction(navController, debugTarget, 6) }
    val onDeeplink = remember(scope, deeplinkManager) { DeepLinkRouter(scope, deeplinkManager, 10) }
    val onAppsFlyerDeeplink = remember(scope, appsFlyerDeepLinkManager, context) {
        // Context is a key here as well, so a new router is built when the context changes, not
        // only when the scope or manager changes.
        ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 10)
    }
    CardsScreen(
        page,
        onLinkClick as (LinkClick) -> LinkClickResolution,
        modifier,
        listState,
        onClose,
        false,
        onDebug,
        onCardAction,
        navigator,
        handleDeeplink = onDeeplink,
        shareLink = onAppsFlyerDeeplink,
        navigationPath = path,
    )
}
