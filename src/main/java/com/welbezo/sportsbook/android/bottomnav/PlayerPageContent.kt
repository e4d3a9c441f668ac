package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.v0
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers
import com.welbezo.sportsbook.android.navigation.PlayerPage
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the player page for the playerID carried in the PlayerPage navigation arguments.
 */
internal class PlayerPageContent(
    private val context: Context,
    private val navController: v0,
    private val debugConfig: NavigationTarget,
    private val deeplinkManager: DeeplinkManager,
    private val appsFlyerTracker: AppsFlyerDeepLinkManager,
    private val onNavigate: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val scope: CoroutineScope
) : @Composable ((PlayerPage) -> Unit) {

    @Composable
    override fun invoke(navArgs: PlayerPage) {

        val page = DealerPage.PlayerPage(navArgs.playerID)

        CardsScreen(
            page = page,
            linkNavigator = remember(navController, onNavigate) {
                LinkClickHandler(
                    navController = navController,
                    onNavigate = onNavigate
                )
            },
            listState = rememberLazyListState(),
            navigator = remember(navController) { PopBackStackAction(navController) },
            isEmbedded = false,
            navPath = NavigationHelpers.toNavigationPath(LocalNavBackStackEntry.current),
            debugLogAction = remember(navController, debugConfig) {
                DebugLogAction.create(navController, debugConfig)
            },
            onDismiss = onDismiss,
            betslipNavigator = BetslipNavigator.create(navController, onNavigate),
            onDeepLinkInvoked = remember(scope, deeplinkManager) {
                DeepLinkRouter(scope, deeplinkManager)
            },
            referAFriendLinkAction = remember(scope, appsFlyerTracker, context) {
                ReferAFriendLinkRouter(scope, appsFlyerTracker, context)
            }
        )
    }

}
