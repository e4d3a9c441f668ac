package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.v0
import com.welbezo.sportsbook.android.cards.destination.cms.DocsContentBottomSheetDestination
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This builds the sheet body for each back stack entry. A missing cmsRoute argument becomes an
 * empty route, not an error. Each remembered callback is rebuilt only when its listed keys change.
 * The betslip handler is not remembered, so it is recreated on every recomposition. Debug mode is
 * fixed off through isDevBuild = false.
 */
private fun CmsBottomSheetContent(
    context: Context,
    listState: LazyListState,
    navController: v0,
    debugSettings: NavigationTarget,
    deepLinkManager: DeeplinkManager,
    appsFlyerHandler: AppsFlyerDeepLinkManager,
    onBackClick: (String) -> Unit,
    onRetry: (String) -> Unit,
    coroutineScope: CoroutineScope,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val cmsRoute = backStackEntry.arguments?.getString("cmsRoute") ?: ""
    val cmsData = DocsContentBottomSheetDestination(cmsRoute)

    b.e(currentComposer, b.B(Modifier))

    val dealerPage = DealerPage.DocsPage(cmsData.cmsRoute)

    val linkClickHandler = remember(navController, onBackClick) {
        { targetLink: String -> BottomNavNavigator.handleDealerboardLinkClickAction(navController, targetLink, onBackClick) }
    }

    val onBackNavAction = remember(navController) {
        {
            navController.popBackStack()
            // The explicit Unit makes the lambda return Unit instead of popBackStack's result.
            Unit
        }
    }

    val debugLogAction = remember(navController, debugSettings) {
        { BottomNavNavigator.navigateToDebugLog(navController, debugSettings) }
    }

    val betslipActionHandler = BottomNavNavigator.createBetslipActionHandler(navController, onBackClick)

    val onDeeplinkAction = remember(coroutineScope, deepLinkManager) {
        { destination: String? ->
            coroutineScope.launch { deepLinkOpenCoroutineC(deepLinkManager, destination) }
            // Returning Unit drops the Job, so the launched deeplink post is not awaited or
            // tracked here.
            Unit
        }
    }

    val onReferAFriendAction = remember(coroutineScope, appsFlyerHandler, context) {
        { clickStarePoint: String?, presentationMode: String? ->
            appsFlyerHandler.trackAppsFlyerInviteLinkClick(coroutineScope, clickStarePoint, presentationMode, context)
        }
    }

    val currentNavigationPath = NavigationHelpers.toNavigationPath(BottomNavScreens.ProvidedValueC.current)

    CardsScreen(
        dealerPage,
        linkClickHandler,
        dealerboardListState = listState,
        onBackClick = onBackNavAction,
        isDevBuild = false,
        onDebugLogsClick = debugLogAction,
        onRetry = onRetry,
        onBetslipClick = betslipActionHandler,
        onDeeplinkClick = onDeeplinkAction,
        onReferAFriendClick = onReferAFriendAction,
        currentNavigationPath = currentNavigationPath,
    )
}
