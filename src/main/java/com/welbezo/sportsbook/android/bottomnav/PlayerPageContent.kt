/*
 * Shows the cards screen for a single player, chosen by the playerID in the PlayerPage navigation
 * arguments. Every CardsScreen callback is built from the constructor's dependencies: link clicks,
 * banner actions, back, debug, deeplinks and sharing. Handlers are kept with remember, keyed on
 * what they capture, so recomposition reuses them until a dependency changes. Unlike the bottom
 * sheet variant, this screen owns its scroll state, and back simply pops the navigation back
 * stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.navigation.PlayerPage
import kotlinx.coroutines.CoroutineScope

internal class PlayerPageContent(
    private val context: Context,
    private val navController: NavHostController,
    private val debugConfig: NavigationTarget,
    private val deeplinkManager: DeeplinkManager,
    private val appsFlyerTracker: AppsFlyerDeepLinkManager,
    private val onNavigate: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val scope: CoroutineScope
) : @Composable ((PlayerPage) -> Unit) {

    @Composable
    override fun invoke(navArgs: PlayerPage) {

        // Only the player ID goes from the navigation arguments into the page model.
        val page = DealerPage.PlayerPage(navArgs.playerID)

        CardsScreen(
            page = page,
            onLinkClicked = remember(navController, onNavigate) {
                LinkClickHandler(
                    navController = navController,
                    onNavigate = onNavigate,
                    variant = 0
                )
            } as (LinkClick) -> LinkClickResolution,
            scrollState = rememberLazyListState(),
            onBackClicked = remember(navController) { PopBackStackReference(navController) },
            debugMenuEnabled = false,
            navigationPath = toNavigationPath(LocalBackStackEntry.current),
            debugClicked = remember(navController, debugConfig) {
                DebugLogAction(navController, debugConfig, 0)
            },
            navigateTo = onDismiss,
            bannerActions = navController.createBetslipActionHandler(onNavigate),
            handleDeeplink = remember(scope, deeplinkManager) {
                DeepLinkRouter(scope, deeplinkManager, 0)
            },
            shareLink = remember(scope, appsFlyerTracker, context) {
                ReferAFriendLinkRouter(scope, appsFlyerTracker, context, 3)
            }
        )
    }

}
