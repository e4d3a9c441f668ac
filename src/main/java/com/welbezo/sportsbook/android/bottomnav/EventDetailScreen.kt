/*
 * Draws the event detail page of the cards screen. It decodes the EventDetail route, maps its
 * fields into a DealerPage.EventDetail and renders CardsScreen with it. A missing market id or tab
 * becomes an empty string. The link, back, deep-link and share handlers are remembered on their
 * inputs, while the betslip handler is rebuilt on every pass. onClose, not onNavigate, receives
 * the screen's navigateTo requests.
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
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.EventDetail
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * onNavigate reaches only the link and betslip handlers, and onClose reaches only navigateTo.
 */
class EventDetailScreen(
    val context: Context,
    val listState: LazyListState,
    val navController: NavHostController,
    val debugSettings: NavigationTarget,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerTracker: AppsFlyerDeepLinkManager,
    val onNavigate: (Any?) -> Unit,
    val onClose: (Any?) -> Unit,
    val scope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The suppression covers casting the LinkClickHandler and the DefaultValueSupplier to the
     * function types that CardsScreen takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decode the typed route from the entry's arguments and their declared defaults.
        val route = backStackEntry.toRoute<EventDetail>()
        // A null marketId or selectedTab becomes an empty string; for example, selectedTab = null
        // gives tabName = "". eventId, isTournament and searchQuery pass through unchanged.
        val eventDetail = DealerPage.EventDetail(
            eventId = route.eventId,
            marketDeeplinkId = route.marketId ?: "",
            tabName = route.selectedTab ?: "",
            isTournament = route.isTournament,
            searchQuery = route.searchQuery,
        )
        // Remembered on navController alone, so the back action lasts until the controller
        // instance changes.
        val onBack = remember(navController) { PopBackStackFunctionRef(navController) }
        // debugSettings is not otherwise used here.
        // The betslip handler is created anew on every call and is not held across calls.
        val betslipActionHandler = navController.createBetslipActionHandler(onNavigate)
        // Read from LocalBackStackEntry.current rather than from the backStackEntry parameter.
        val navigationPath = toNavigationPath(LocalBackStackEntry.current)
        // The handler is rebuilt if either navController or onNavigate changed.
        val onLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 3) }
        // DefaultValueSupplier(27) has no inputs, so it is created once.
        val onMarqueeRestart = remember { DefaultValueSupplier(27) }
        // The router is rebuilt when scope or the deeplink manager changes.
        val onDeepLink = remember(scope, deepLinkHandler) { DeepLinkRouter(scope, deepLinkHandler, 5) }
        // Keyed on the scope, the AppsFlyer manager and the context; a change to any of them
        // builds a new share router.
        val onReferLink = remember(scope, appsFlyerTracker, context) { ReferAFriendLinkRouter(scope, appsFlyerTracker, context, 5) }
        // The DefaultValueSupplier is passed as debugClicked after a cast to () -> Unit, with
        // debugMenuEnabled set to false.
        CardsScreen(
            page = eventDetail,
            onLinkClicked = onLinkClick as (com.welbezo.shared.ui.components.text.LinkClick) -> com.welbezo.shared.ui.components.text.LinkClickResolution,
            scrollState = listState,
            onBackClicked = onBack,
            debugMenuEnabled = false,
            debugClicked = onMarqueeRestart as () -> Unit,
            navigateTo = onClose,
            bannerActions = betslipActionHandler,
            handleDeeplink = onDeepLink,
            shareLink = onReferLink,
            navigationPath = navigationPath,
        )
    }
}
