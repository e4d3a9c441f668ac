/*
 * Renders the page-switcher cards screen as the body of a bottom-sheet navigation destination. On
 * each composition it reads the page id from the back-stack entry. It then hands CardsScreen
 * callbacks built from the navigation controller, the betslip and action lambdas, the deep-link
 * managers and the coroutine scope given at construction. Most callbacks are wrapped in remember
 * keyed on their inputs, so the same handler objects survive recomposition until one of those
 * inputs changes.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.foundation.layout.navigationBarsPadding
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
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
import com.welbezo.sportsbook.android.cards.destination.pageswitcher.PageSwitcherDestination
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

class CardsBottomSheetContent(
    private val context: Context,
    private val scrollState: LazyListState,
    private val navController: NavHostController,
    private val debugSettings: NavigationTarget,
    private val deepLinkHandler: DeeplinkManager,
    private val appsFlyerDeepLinkHandler: AppsFlyerDeepLinkManager,
    private val onBetslipChange: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val coroutineScope: CoroutineScope
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        entry: NavBackStackEntry
    ){
        // A missing arguments bundle or a missing pageId key falls back to an empty string rather
        // than failing. The same id then feeds both the destination and the DealerPage.
        val pageId = entry.arguments?.getString("pageId") ?: ""
        PageSwitcherDestination(pageId)
        // bannerActions is built without remember, so it is created anew on every recomposition.
        // navigationPath reads LocalBackStackEntry from the composition, not the entry parameter.
        CardsScreen(
            page = DealerPage.PageSwitcher(pageId),
            onLinkClicked = remember(navController, onBetslipChange){
                // The remembered handler is cast to the link-click function type CardsScreen
                // expects. It is rebuilt only when navController or onBetslipChange changes.
                LinkClickHandler(navController, onBetslipChange, 18)
            } as (LinkClick) -> LinkClickResolution,
            modifier = Modifier.navigationBarsPadding(),
            scrollState = scrollState,
            onBackClicked = remember(navController) {
                PopBackStackFunction(navController)
            },
            debugMenuEnabled = false,
            debugClicked = remember(navController, debugSettings){
                DebugLogAction(navController, debugSettings, 12)
            },
            navigateTo = onAction,
            bannerActions = navController.createBetslipActionHandler(onBetslipChange),
            navigationPath = toNavigationPath(LocalBackStackEntry.current),
            handleDeeplink = remember(deepLinkHandler, coroutineScope) {
                // Both link routers run their work in the injected coroutineScope. shareLink also
                // keys on context, so a new Context yields a new router.
                DeepLinkRouter(coroutineScope, deepLinkHandler, 16)
            },
            shareLink = remember(appsFlyerDeepLinkHandler, coroutineScope, context) {
                ReferAFriendLinkRouter(coroutineScope, appsFlyerDeepLinkHandler, context, 16)
            },
        )
    }
}
