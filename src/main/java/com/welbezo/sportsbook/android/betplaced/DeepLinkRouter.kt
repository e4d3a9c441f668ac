package com.welbezo.sportsbook.android.betplaced

import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipDeepLinkRoute
import com.welbezo.sportsbook.android.betslip.lightning.OpenDeeplinkAction
import com.welbezo.sportsbook.android.bottomnav.DeepLinkHandlerCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeepLinkLaunchCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeepLinkOpenCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeeplinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeeplinkOpenAction
import com.welbezo.sportsbook.android.bottomnav.DispatchLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.FollowLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.ForwardLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.HandleDeeplinkAction
import com.welbezo.sportsbook.android.bottomnav.NavigateLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.OpenDeeplinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.OpenDeeplinkSuspendLambda
import com.welbezo.sportsbook.android.bottomnav.OpenLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.ProcessLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.ResolveLinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.RouteLinkCoroutine
import com.welbezo.sportsbook.android.casino.navigation.CasinoOpenLinkCoroutine
import com.welbezo.sportsbook.android.casino.navigation.CasinoRouteLinkCoroutine
import com.welbezo.sportsbook.android.casino.navigation.DeeplinkHandlingCoroutine
import com.welbezo.sportsbook.android.casino.navigation.DeeplinkLaunchContinuation
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used as a (String) -> Unit callback: invoke returns at once and the link is handled in a
 * coroutine launched in scope. If scope is already cancelled, that block does not run.
 */
class DeepLinkRouter(
    private val scope: CoroutineScope,
    private val linkNavigator: DeeplinkManager,
    private val routeType: Int,
) : (String) -> Unit {

    // routeType picks the screen whose link-handling coroutine is launched
    override fun invoke(link: String) {
        // Each call starts a new coroutine; nothing is awaited or returned, so failures surface
        // only through the scope.
        when (routeType) {
            // Every branch passes the same manager and link; only the block type differs per
            // routeType.
            0 -> scope.launch(block = DeepLinkOpener(linkNavigator, link, null))
            1 -> scope.launch(block = BetslipDeepLinkRoute(linkNavigator, link, null))
            2 -> scope.launch(block = OpenDeeplinkAction(linkNavigator, link, null))
            3 -> scope.launch(block = OpenLinkCoroutine(linkNavigator, link, null))
            4 -> scope.launch(block = HandleDeeplinkAction(linkNavigator, link, null))
            5 -> scope.launch(block = DeepLinkLaunchCoroutine(linkNavigator, link, null))
            6 -> scope.launch(block = DeepLinkOpenCoroutine(linkNavigator, link, null))
            7 -> scope.launch(block = OpenDeeplinkCoroutine(linkNavigator, link, null))
            8 -> scope.launch(block = DeeplinkOpenAction(linkNavigator, link, null))
            9 -> scope.launch(block = DeepLinkHandlerCoroutine(linkNavigator, link, null))
            10 -> scope.launch(block = DeeplinkCoroutine(linkNavigator, link, null))
            11 -> scope.launch(block = FollowLinkCoroutine(linkNavigator, link, null))
            12 -> scope.launch(block = RouteLinkCoroutine(linkNavigator, link, null))
            13 -> scope.launch(block = OpenDeeplinkSuspendLambda(linkNavigator, link, null))
            14 -> scope.launch(block = NavigateLinkCoroutine(linkNavigator, link, null))
            15 -> scope.launch(block = ResolveLinkCoroutine(linkNavigator, link, null))
            16 -> scope.launch(block = ProcessLinkCoroutine(linkNavigator, link, null))
            17 -> scope.launch(block = DispatchLinkCoroutine(linkNavigator, link, null))
            18 -> scope.launch(block = ForwardLinkCoroutine(linkNavigator, link, null))
            19 -> scope.launch(block = DeeplinkHandlingCoroutine(linkNavigator, link, null))
            20 -> scope.launch(block = DeeplinkLaunchContinuation(linkNavigator, link, null))
            // Values 0–21 have their own block; any other value, negative ones included, ends up
            // in CasinoRouteLinkCoroutine.
            21 -> scope.launch(block = CasinoOpenLinkCoroutine(linkNavigator, link, null))
            else -> scope.launch(block = CasinoRouteLinkCoroutine(linkNavigator, link, null))
        }
    }
}
