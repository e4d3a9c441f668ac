/*
 * Shows the bet-placed receipt: a column with a small grey handle bar above the shared card screen
 * for the bet-placed dealer page. Navigation, link taps and dismissal come from the caller. The
 * deeplink and referral-share handlers are built from Koin-injected managers, the composition's
 * coroutine scope and the current context. Each handler is wrapped in remember, keyed on its
 * inputs, so recomposition reuses it until one of those inputs changes.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.buttons.ActionLambda
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import androidx.navigation.NavHostController
import org.koin.compose.koinInject

@Composable
fun BetPlacedContent(
    onActionEventNavigate: (NavigationPath) -> Unit,
    navController: NavHostController,
    onLinkClicked: (LinkClick) -> Unit,
    dismiss: () -> Unit,
) {
    // The scope is cancelled when this composable leaves the composition, which also cancels any
    // work the deeplink and share routers launch in it.
    val scope = rememberCoroutineScope()
    val deeplinkManager: DeeplinkManager = koinInject()
    val appsFlyerManager: AppsFlyerDeepLinkManager = koinInject()
    // The share router needs this context, and it is a key of that router's remember, so a new
    // context builds a new router.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        // A 36 by 4 dp grey bar drawn above the cards.
        Box(
            Modifier
                .width(36.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(8))
                .padding(top = 24.dp)
                .background(Color.Gray, RectangleShape)
        )
        // Built fresh on every recomposition, unlike the list state and handlers below, which are
        // remembered.
        val page = DealerPage.BetPlaced()
        // Remembered so the scroll position survives recomposition.
        val listState = rememberLazyListState()
        // Derived from the back-stack entry provided through the composition local, and its type
        // allows null.
        val currentPagePath: NavigationPath? =
            toNavigationPath(LocalBackStackEntry.current)
        // The caller's link handler handles every link tap. There is no debug menu, and banner
        // actions are dropped.
        CardsScreen(
            page,
            onLinkClicked = { link -> onLinkClicked(link); LinkClickResolution.Consumed },
            scrollState = listState,
            onBackClicked = dismiss,
            debugMenuEnabled = false,
            debugClicked = {},
            navigateTo = onActionEventNavigate,
            bannerActions = {},
            consumeAction = remember(dismiss) { ActionLambda(dismiss, 8) } as (ScreenConsumerAction) -> Boolean,
            enablePullToRefresh = false,
            // Closing the receipt stops its interactor: the bet-placed assistant takes the placed selections off the
            // betslip ("Done"), or only their stakes ("Reuse Bets").
            callStopOnDispose = true,
            handleDeeplink = remember(scope, deeplinkManager) { DeepLinkRouter(scope, deeplinkManager, 1) },
            shareLink = remember(scope, appsFlyerManager, context) {
                // Keyed on scope, manager and context, so a change to any of them builds a new
                // share router.
                ReferAFriendLinkRouter(scope, appsFlyerManager, context, 1)
            },
            navigationPath = currentPagePath
        )
    }
}
