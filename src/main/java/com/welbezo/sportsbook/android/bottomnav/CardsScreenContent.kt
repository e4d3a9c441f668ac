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
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.League
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * Destination body for a league cards page. It decodes League from the entry's arguments and
 * renders CardsScreen, reusing remembered handlers where their inputs are unchanged.
 */
class CardsScreenContent(
    val context: Context,
    val listState: LazyListState,
    val navController: NavHostController,
    val navigationTarget: NavigationTarget,
    val deeplinkManager: DeeplinkManager,
    val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager,
    val onEvent: (Any?) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val scope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val league = backStackEntry.toRoute<League>()
        // Only leagueId and the selected tab from the decoded League reach the page.
        val leagueDetail = DealerPage.LeagueDetail(league.leagueId, league.selectedTab)
        // The card-event handler is rebuilt when either navController or onEvent changed.
        val onCardEvent = remember(navController, onEvent) { LinkClickHandler(navController, onEvent, 6) }
        val onBack = remember(navController) { NavigationActions2(navController, 25) }
        // DefaultValueSupplier(0) takes no inputs, so it is built once and then never replaced.
        val defaultAction = remember { DefaultValueSupplier(0) }
        // betslipActions is built anew on every call; it is not remembered like the handlers
        // around it.
        val betslipActions = navController.createBetslipActionHandler(onEvent)
        val onLinkClick = remember(scope, deeplinkManager) { DeepLinkRouter(scope, deeplinkManager, 7) }
        // The referral router depends on scope, appsFlyerDeepLinkManager and context. A change in
        // any of the three rebuilds it.
        val onReferLinkClick = remember(scope, appsFlyerDeepLinkManager, context) { ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 7) }
        // The path comes from the value provided through LocalBackStackEntry, not from this
        // destination's backStackEntry.
        val navigationPath = toNavigationPath(LocalBackStackEntry.current)
        CardsScreen(
            page = leagueDetail,
            onLinkClicked = onCardEvent as (LinkClick) -> LinkClickResolution,
            scrollState = listState,
            onBackClicked = onBack,
            debugMenuEnabled = false,
            debugClicked = defaultAction as () -> Unit,
            navigateTo = onItemClick,
            bannerActions = betslipActions,
            handleDeeplink = onLinkClick,
            shareLink = onReferLinkClick,
            navigationPath = navigationPath,
        )
    }
}
