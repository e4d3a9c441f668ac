package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.promotions.ui.feed.PromoFeedScreen
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import kotlinx.coroutines.CoroutineScope

/** Composable content of the promotions destination. */
class PromosRouteContent(
    val context: Context,
    val navController: NavHostController,
    val debugSettings: NavigationTarget,
    val deeplinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val onBetslipChanged: (Any?) -> Unit,
    val onPromoSelected: (Any?) -> Unit,
    val coroutineScope: CoroutineScope,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // No dependency is compared here, so the flag callback is built once and then reused.
        val featureFlagCallback = remember { BottomNavConfigLambda(27) }
        // The result picks the branch, and each branch builds its own set of callbacks, so
        // switching the flag swaps which remembered callbacks are in use.
        val isFeatureEnabled = isFeatureFlagEnabled(featureFlagCallback as (FeatureFlags) -> Boolean)
        // The enabled flag shows the promos feed as cards, otherwise the promo feed screen is shown.
        if (isFeatureEnabled) {
            val promosFeed = DealerPage.PromosFeed
            val popBackAction = remember(navController) { PopBackStackReference2(navController) }
            // Created inside this branch, so only the cards view has a list state and it is not
            // shared with the caller.
            val listState = rememberLazyListState()
            val betslipActionHandler = navController.createBetslipActionHandler(onBetslipChanged)
            val navigationPath = toNavigationPath(LocalBackStackEntry.current)
            val linkClickHandler = remember(navController, onBetslipChanged) { LinkClickHandler(navController, onBetslipChanged, 4) }
            // The debug action is replaced when either the nav controller or debugSettings
            // changes.
            val debugLogAction = remember(navController, debugSettings) { DebugLogAction(navController, debugSettings, 3) }
            val deepLinkAction = remember(coroutineScope, deeplinkHandler) { DeepLinkRouter(coroutineScope, deeplinkHandler, 6) }
            // The referral router is replaced when the scope, the AppsFlyer handler or the context
            // changes.
            val referAFriendAction = remember(coroutineScope, appsFlyerHandler, context) { ReferAFriendLinkRouter(coroutineScope, appsFlyerHandler, context, 6) }
            CardsScreen(
                page = promosFeed,
                onLinkClicked = linkClickHandler as (LinkClick) -> LinkClickResolution,
                scrollState = listState,
                onBackClicked = popBackAction,
                debugMenuEnabled = false,
                debugClicked = debugLogAction,
                navigateTo = onPromoSelected,
                bannerActions = betslipActionHandler,
                hasTopBarSearch = false,
                handleDeeplink = deepLinkAction,
                shareLink = referAFriendAction,
                navigationPath = navigationPath,
            )
        } else {
            val linkClickHandler2 = remember(navController, onBetslipChanged) { LinkClickHandler(navController, onBetslipChanged, 5) }
            // In this branch the back action depends only on the nav controller, so a changed
            // onBetslipChanged leaves the remembered back action in place.
            val popBackAction2 = remember(navController) { BackStackPopAction(navController) }
            PromoFeedScreen(
                onLinkClicked = { url -> linkClickHandler2(LinkClick(url)) },
                navigateTo = onPromoSelected,
                onNavigateUp = popBackAction2,
            )
        }
    }
}
