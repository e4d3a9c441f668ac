/*
 * Routes a deep link string to one of many link-opening routines by launching a coroutine in the
 * supplied scope. The integer given at construction fixes the route for the lifetime of the
 * instance. invoke returns as soon as the coroutine is launched, so the link is handled
 * asynchronously and the work ends if the scope is cancelled. Each call starts a new coroutine,
 * and nothing here filters out repeated links.
 */
package com.welbezo.sportsbook.android.betplaced

import com.welbezo.sportsbook.android.betslip.betslipnew.postBetslipDeepLink
import com.welbezo.sportsbook.android.betslip.lightning.OpenDeeplinkAction
import com.welbezo.sportsbook.android.bottomnav.deepLinkHandlerCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeepLinkLaunchCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeepLinkOpenCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeepLinkOpenCoroutineAlt
import com.welbezo.sportsbook.android.bottomnav.DeeplinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeeplinkHandlerCoroutine
import com.welbezo.sportsbook.android.bottomnav.DeeplinkHandlerCoroutine2
import com.welbezo.sportsbook.android.bottomnav.deeplinkOpenAction
import com.welbezo.sportsbook.android.bottomnav.deepLinkOpenCoroutineA
import com.welbezo.sportsbook.android.bottomnav.deepLinkOpenCoroutineB
import com.welbezo.sportsbook.android.bottomnav.deepLinkOpenCoroutineD
import com.welbezo.sportsbook.android.bottomnav.HandleDeeplinkAction
import com.welbezo.sportsbook.android.bottomnav.openDeeplinkCoroutine
import com.welbezo.sportsbook.android.bottomnav.openDeeplinkSuspendLambda
import com.welbezo.sportsbook.android.bottomnav.openLinkCoroutine
import com.welbezo.sportsbook.android.casino.navigation.DeeplinkLaunchContinuation
import com.welbezo.sportsbook.android.casino.navigation.openDeeplinkCoroutine as casinoOpenDeeplinkCoroutine
import com.welbezo.sportsbook.android.casino.navigation.openDeeplinkFallbackCoroutine
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (String) -> Unit so an instance can be passed wherever a plain link callback is
 * expected.
 */
class DeepLinkRouter(
    private val scope: CoroutineScope,
    private val linkNavigator: DeeplinkManager,
    private val routeType: Int,
) : (String) -> Unit {

    // routeType picks the screen whose link-handling coroutine is launched
    override fun invoke(link: String) {
        // Two call styles are used here. Branches written as launch(block = ...) call the routine
        // right away, during invoke, and use the block it returns as the coroutine body. Braced
        // branches call their routine only inside the coroutine once it is running.
        when (routeType) {
            0 -> scope.launch { DeepLinkOpener(linkNavigator, link).open() }
            1 -> scope.launch { postBetslipDeepLink(linkNavigator, link) }
            2 -> scope.launch { OpenDeeplinkAction(linkNavigator, link)() }
            3 -> scope.launch(block = openLinkCoroutine(linkNavigator, link))
            4 -> scope.launch { HandleDeeplinkAction(linkNavigator, link) }
            5 -> scope.launch { DeepLinkLaunchCoroutine(linkNavigator, link) }
            6 -> scope.launch { DeepLinkOpenCoroutine(linkNavigator, link) }
            7 -> scope.launch(block = openDeeplinkCoroutine(linkNavigator, link))
            8 -> scope.launch { deeplinkOpenAction(linkNavigator, link) }
            9 -> scope.launch { deepLinkHandlerCoroutine(linkNavigator, link) }
            10 -> scope.launch(block = DeeplinkCoroutine(linkNavigator, link))
            11 -> scope.launch { deepLinkOpenCoroutineA(linkNavigator, link) }
            12 -> scope.launch { deepLinkOpenCoroutineB(linkNavigator, link) }
            13 -> scope.launch(block = openDeeplinkSuspendLambda(linkNavigator, link))
            14 -> scope.launch { deepLinkOpenCoroutineD(linkNavigator, link) }
            15 -> scope.launch { DeepLinkOpenCoroutineAlt(linkNavigator, link) }
            16 -> scope.launch(block = DeeplinkHandlerCoroutine(linkNavigator, link))
            17 -> scope.launch(block = DeeplinkHandlerCoroutine2(linkNavigator, link))
            // Routes 18 and 19 take the same path: neither calls a screen-specific routine, and
            // both post the link straight to the DeeplinkManager.
            18 -> scope.launch { linkNavigator.postDeeplink(link) }
            19 -> scope.launch { linkNavigator.postDeeplink(link) }
            // The launched coroutine's own scope is passed in as this, so the continuation runs
            // against that scope and not the outer one.
            20 -> scope.launch { DeeplinkLaunchContinuation(linkNavigator, link).launch(this) }
            // Values 0–21 have their own block; any other value, negative ones included, ends up
            // in openDeeplinkFallbackCoroutine.
            21 -> scope.launch { casinoOpenDeeplinkCoroutine(linkNavigator, link) }
            else -> scope.launch { openDeeplinkFallbackCoroutine(linkNavigator, link) }
        }
    }
}
