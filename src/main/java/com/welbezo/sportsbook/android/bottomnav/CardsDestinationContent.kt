/*
 * Builds the search page of the cards screen. It reads the query and the allowLanding flag from
 * the typed route, wraps them in a DealerPage.Search and draws CardsScreen with them, together
 * with the constructor's callbacks and handlers derived from them. Each handler built from the nav
 * controller, coroutine scope, deeplink managers or context is remembered with those values as
 * keys, so a recomposition with the same inputs reuses it. The betslip action handler and the
 * navigation path are worked out again on every pass. The value of enabledState is read during
 * composition, so a change to it recomposes this destination.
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
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen

/**
 * Search screen destination. It decodes a CardsSearchScreen from the back stack entry and hands
 * remembered callbacks to CardsScreen.
 */
class CardsDestinationContent(
    val navController: NavHostController,
    val debugMenu: NavigationTarget,
    val onNavigate: (Any?) -> Unit,
    val listState: LazyListState,
    val onSearchChanged: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val coroutineScope: CoroutineScope,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val context: Context,
    val enabledState: MutableState<Boolean>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The unchecked-cast suppression covers casting the LinkClickHandler to the (LinkClick) ->
     * LinkClickResolution type that CardsScreen expects; the AnimatedContentScope parameter is not
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decode the route arguments into the typed destination
        val cardsSearchScreen = backStackEntry.toRoute<CardsSearchScreen>()
        // The query goes into the page unchanged; DealerPage.Search takes allowLanding first and
        // the query second.
        val searchQuery = cardsSearchScreen.searchQuery
        val search = DealerPage.Search(cardsSearchScreen.allowLanding, searchQuery)
        // Remembered on navController alone, so the same back action lasts across recompositions
        // until the controller instance changes.
        val onBack = remember(navController) { PopBackStackAction3(navController) }
        // This handler is not remembered: a new one is created on every invocation.
        val betslipActionHandler = navController.createBetslipActionHandler(onNavigate)
        // Reading the state's value here subscribes this composition to it, so a new value
        // recomposes the destination and reaches CardsScreen as requestFocusOnBottomBarTap.
        val enabled = enabledState.value
        // The path comes from the entry supplied by LocalBackStackEntry, not from the
        // backStackEntry parameter.
        val path = toNavigationPath(LocalBackStackEntry.current)
        // The link handler is rebuilt when either input changes.
        val onLinkClick = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 12) }
        // The debug action is still built and passed, although debugMenuEnabled is set to false
        // below.
        val onDebug = remember(navController, debugMenu) { DebugLogAction(navController, debugMenu, 8) }
        // The deep link router is keyed on coroutineScope and the deeplink manager.
        val onDeepLink = remember(coroutineScope, deepLinkHandler) { DeepLinkRouter(coroutineScope, deepLinkHandler, 12) }
        // Keyed on all three of its inputs; a new scope, AppsFlyer manager or context builds a new
        // share router.
        val onReferLink = remember(coroutineScope, appsFlyerHandler, context) { ReferAFriendLinkRouter(coroutineScope, appsFlyerHandler, context, 12) }
        // onSearchChanged, not onNavigate, receives navigateTo requests, and onNavigate reaches
        // only the link and betslip handlers; onRetry is the bottom-bar focus callback.
        CardsScreen(
            page = search,
            onLinkClicked = onLinkClick as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = onBack,
            debugMenuEnabled = false,
            debugClicked = onDebug,
            navigateTo = onSearchChanged,
            bannerActions = betslipActionHandler,
            requestFocusOnBottomBarTap = enabled,
            onBottomBarRequestFocus = onRetry,
            hasTopBarSearch = true,
            handleDeeplink = onDeepLink,
            shareLink = onReferLink,
            navigationPath = path,
        )
    }
}
