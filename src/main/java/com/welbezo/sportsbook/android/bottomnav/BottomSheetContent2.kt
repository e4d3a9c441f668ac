/*
 * Renders the parlay editor inside a bottom sheet for a navigation back stack entry. It reads the
 * comma-separated "selectionIds" argument from the entry and builds a DealerPage.ParlayEditor page
 * from it. It then passes that page to CardsScreen together with handlers for link clicks, banner
 * actions, back presses, debug, deeplinks and sharing. Each handler is built from the
 * constructor's dependencies and kept with remember, so it is rebuilt only when one of its keys
 * changes.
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
import com.welbezo.sportsbook.android.cards.destination.EditParlayDestination
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function type so it can be passed where a (ColumnScope,
 * NavBackStackEntry) content lambda is expected. The caller owns listState, so the scroll position
 * outlives this composable.
 */
internal class BottomSheetContent2(
    private val context: Context,
    private val listState: LazyListState,
    private val navController: NavHostController,
    private val debugConfig: NavigationTarget,
    private val deeplinkManager: DeeplinkManager,
    private val appsFlyerTracker: AppsFlyerDeepLinkManager,
    private val onNavigate: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val scope: CoroutineScope,
) : @Composable  ((ColumnScope, NavBackStackEntry) -> Unit) {

    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        entry: NavBackStackEntry
    ) {

        // A missing arguments bundle or missing key gives an empty list, and spaces around each id
        // are trimmed; for example "12, 34" becomes ["12", "34"].
        val selectionIds = entry.arguments
            ?.getString("selectionIds")
            ?.split(",")
            ?.map { it.trim() }
            ?: emptyList()

        EditParlayDestination(selectionIds)
        val page = DealerPage.ParlayEditor(selectionIds = selectionIds)

        // navigationBarsPadding keeps the sheet content clear of the system navigation bar.
        CardsScreen(
            page = page,
            modifier = Modifier.navigationBarsPadding(),
            scrollState = listState,
            onLinkClicked = remember(navController, onNavigate) {
                // Keyed on navController and onNavigate, so the same handler instance survives
                // recomposition until either of them changes.
                LinkClickHandler(
                    navController = navController,
                    onNavigate = onNavigate,
                    variant = 0
                )
            } as (LinkClick) -> LinkClickResolution,
            bannerActions = navController.createBetslipActionHandler(
                onNavigate
            ),
            navigationPath = toNavigationPath(LocalBackStackEntry.current),
            onBackClicked = remember(navController) { NavigationActions(navController, 6) } as () -> Unit,
            debugMenuEnabled = false,
            debugClicked = remember(navController, debugConfig) {
                DebugLogAction(
                    navController,
                    debugConfig, 0
                )
            },
            handleDeeplink = remember(scope, deeplinkManager) {
                // Keyed on scope and deeplinkManager, so recomposition does not build a new
                // router.
                DeepLinkRouter(scope, deeplinkManager, 0)
            },
            navigateTo = onDismiss,
            shareLink = remember(scope, appsFlyerTracker, context) {
                ReferAFriendLinkRouter(scope, appsFlyerTracker, context, 3)
            }
        )
    }

}
