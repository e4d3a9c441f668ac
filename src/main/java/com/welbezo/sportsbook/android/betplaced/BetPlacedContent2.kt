/*
 * Lays out the shared cards screen for the bet-placed page below a fixed top gap. It wires the
 * Android navigation controller, the two navigation callbacks, the continue action, the deep-link
 * manager and AppsFlyer referral sharing into the screen's event and action slots. It is invoked
 * as a composable with the caller's padding. Helper objects are wrapped in remember so they
 * survive recomposition, and keyed ones are rebuilt only when their inputs change.
 */
package com.welbezo.sportsbook.android.betplaced

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.L
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.buttons.ActionLambda
import com.welbezo.shared.ui.marquee.MarqueeRestartAction
import com.welbezo.sportsbook.android.auth.AuthNavigationAction2
import com.welbezo.sportsbook.android.bottomnav.LocalSession2
import com.welbezo.sportsbook.android.bottomnav.betslipNavConnection
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers

/**
 * Renders the shared cards-based bet-placed screen.
 */
internal class BetPlacedContent2(
    private val navController: L,
    private val onBetPlacedNavigate: (NavigationPath) -> Unit,
    private val onActionEventNavigate: (NavigationPath) -> Unit,
    private val onContinue: () -> Unit,
    private val scope: kotlinx.coroutines.internal.c,
    private val deeplinkManager: DeeplinkManager,
    private val appsFlyerManager: AppsFlyerDeepLinkManager,
    private val context: Context,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A fixed 40dp gap sits above the cards, inside the caller's padding.
            Spacer(modifier = Modifier.height(40.dp))
            // The cards screen gets isInFlight false and media controller integration disabled.
            // The two restart actions and the auth navigation action are remembered without keys,
            // so each is created once for the life of this composition. betslipAddMore is keyed on
            // onContinue, so a new continue lambda yields a new wrapper. legalProvider reads
            // LocalSession2.current during composition.
            CardsScreen(
                content = DealerPage.BetPlaced(),
                events = onBetPlacedNavigate,
                listState = rememberLazyListState(),
                restartActionCallback = remember { MarqueeRestartAction(13) },
                isInFlight = false,
                restartAction = remember { MarqueeRestartAction(14) },
                callToAction = onActionEventNavigate,
                nestedScroll = betslipNavConnection(
                    navController,
                    remember { AuthNavigationAction2(15) }
                ),
                betslipAddMore = remember(onContinue) { ActionLambda(onContinue, 7) },
                disableLazyLoadCardEvents = false,
                disableMediaControllerIntegration = true,
                deepLinkLambda = remember(scope, deeplinkManager) {
                    // Keyed on scope and deeplinkManager, so the same router instance is reused
                    // across recompositions until either of them changes.
                    DeepLinkRouter(scope, deeplinkManager, 0)
                },
                shareReferralLinkCallback = remember(scope, appsFlyerManager, context) {
                    // Keyed on scope, appsFlyerManager and context, so the referral router is
                    // rebuilt only when one of those three inputs changes.
                    ReferAFriendLinkRouter(scope, appsFlyerManager, context, 0)
                },
                legalProvider = NavigationHelpers.toNavigationPath(
                    LocalSession2.current
                ),
            )
        }
    }
}
