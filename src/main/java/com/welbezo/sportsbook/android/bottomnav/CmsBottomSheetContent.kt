/*
 * Builds the body that a bottom sheet shows for a docs-style CMS page. The returned lambda reads
 * cmsRoute from the back stack entry, wraps it as DealerPage.DocsPage and passes it to CardsScreen
 * along with callbacks for links, back, debug, banners, deeplinks and sharing. The function is not
 * composable itself, so every remember call runs inside the returned lambda. CardsScreen's
 * navigationPath comes from LocalBackStackEntry, not from the entry handed to the lambda.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.cards.destination.cms.DocsContentBottomSheetDestination
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This builds the sheet body for each back stack entry. A missing cmsRoute argument becomes an
 * empty route, not an error. Each remembered callback is rebuilt only when its listed keys change.
 * The betslip handler is not remembered, so it is recreated on every recomposition. Debug mode is
 * fixed off through debugMenuEnabled = false.
 */
fun CmsBottomSheetContent(
    context: Context,
    listState: LazyListState,
    navController: NavHostController,
    debugSettings: NavigationTarget,
    deepLinkManager: DeeplinkManager,
    appsFlyerHandler: AppsFlyerDeepLinkManager,
    onBackClick: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val cmsRoute = backStackEntry.arguments?.getString("cmsRoute") ?: ""
    val cmsData = DocsContentBottomSheetDestination(cmsRoute)

    val modifier = Modifier.navigationBarsPadding()

    val dealerPage = DealerPage.DocsPage(cmsRoute)

    val linkClickHandler = remember(navController, onBackClick) {
        // Keyed on onBackClick as well, so a caller that passes a new lambda on each recomposition
        // rebuilds this handler each time.
        LinkClickHandler(navController, onBackClick, 0)
    }

    val onBackNavAction = remember(navController) {
        {
            navController.popBackStack()
            // Drops the Boolean from popBackStack, which reports whether an entry was removed, so
            // the lambda returns Unit. On an empty back stack it does nothing.
            Unit
        }
    }

    val debugLogAction = remember(navController, debugSettings) {
        // A new debugSettings instance yields a new action, even though CardsScreen never shows
        // the debug menu.
        DebugLogAction(navController, debugSettings, 0)
    }

    val betslipActionHandler = navController.createBetslipActionHandler(onBackClick)

    val onDeeplinkAction = remember(coroutineScope, deepLinkManager) {
        { destination: String ->
            coroutineScope.launch { deepLinkOpenCoroutineC(deepLinkManager, destination) }
            // The Job from launch is discarded, so a click never waits for the post. Cancelling
            // coroutineScope also cancels any post still pending.
            Unit
        }
    }

    val onReferAFriendAction = remember(coroutineScope, appsFlyerHandler, context) {
        // Also keyed on context, so a new Context leads to a new router.
        ReferAFriendLinkRouter(coroutineScope, appsFlyerHandler, context, 3)
    }

    val currentNavigationPath = toNavigationPath(LocalBackStackEntry.current)

    CardsScreen(
        dealerPage,
        linkClickHandler as (LinkClick) -> LinkClickResolution,
        modifier = modifier,
        scrollState = listState,
        onBackClicked = onBackNavAction,
        debugMenuEnabled = false,
        debugClicked = debugLogAction,
        navigateTo = onRetry,
        bannerActions = betslipActionHandler,
        handleDeeplink = onDeeplinkAction,
        shareLink = onReferAFriendAction,
        navigationPath = currentNavigationPath,
    )
}
