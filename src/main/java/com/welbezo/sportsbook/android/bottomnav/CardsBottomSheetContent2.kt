package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.v0
import com.welbezo.shared.CardsScreenKt
import com.welbezo.shared.cards.creator.ComposerHelpers
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers

class CardsBottomSheetContent2(
    val context: Context,
    val lazyListState: androidx.compose.foundation.lazy.N,
    val navController: v0,
    val debugSettings: NavigationTarget,
    val deeplinkManager: DeeplinkManager,
    val appsFlyerManager: AppsFlyerDeepLinkManager,
    val onDismiss: Function1<Any?, Unit>,
    val onNavigate: Function1<Any?, Unit>,
    val coroutineScope: kotlinx.coroutines.internal.c
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        val backStackEntry = p2 as NavBackStackEntry
        (p4 as Number).toInt()
        // If arguments is null, all three values are null. With a Bundle present, getBoolean
        // returns false for a missing key, so isLive and isTournament are null only when arguments
        // is null.
        val args = backStackEntry.arguments
        val tournamentId = args?.getString("id")
        val args2 = backStackEntry.arguments
        val isLiveArg = args2?.getBoolean("isLive")
        val args3 = backStackEntry.arguments
        val isTournamentArg = args3?.getBoolean("isTournament")
        val switcher = DealerPage.Switcher(tournamentId, isLiveArg, isTournamentArg)
        val modifier = androidx.compose.foundation.layout.b.B(androidx.compose.ui.p.a)
        // This handler is rebuilt on every invoke, not held in a slot, so each call gets a new
        // instance.
        val betslipNavigatorRef = BetslipNavigator.betslipActionHandler(navController, onDismiss)
        val composer = p3 as androidx.compose.runtime.s
        val navHelperRef = NavigationHelpers.navigationPath(
            composer.m(BottomNavLocals.LocalNavBackStackEntry) as NavBackStackEntry?
        )
        // The keys passed to W and changedInNextGroup differ for each slot. Keep them unique when
        // adding or moving a slot.
        composer.W(-452182686)
        // Both checks are evaluated, because or does not short-circuit. LinkClickHandler is
        // rebuilt if either navController or onDismiss reports a change, or the slot is still n.a.
        val linkChanged = composer.j(navController) or composer.h(onDismiss)
        var linkUrl = composer.M()
        val empty = androidx.compose.runtime.n.a
        if (linkChanged || linkUrl === empty) {
            linkUrl = LinkClickHandler(navController, onDismiss, 8)
            composer.g0(linkUrl)
        }
        val onLinkClick = linkUrl as Function1<*, *>
        val navActionChanged = ComposerHelpers.changedInNextGroup(composer, false, -452169422, navController)
        var navActionRef = composer.M()
        if (navActionChanged || navActionRef === empty) {
            navActionRef = NavControllerActions(navController, 11)
            composer.g0(navActionRef)
        }
        val onNavAction = navActionRef as Function0<*>
        // This slot is rebuilt when navController or debugSettings reports a change, or when the
        // slot still holds n.a.
        val eventDestinationChanged =
            ComposerHelpers.changedInNextGroup(composer, false, -452167135, navController) or
                composer.j(debugSettings)
        var eventDestinationFn = composer.M()
        if (eventDestinationChanged || eventDestinationFn === empty) {
            eventDestinationFn = DebugLogAction(navController, debugSettings, 5)
            composer.g0(eventDestinationFn)
        }
        val onEventDestination = eventDestinationFn as Function0<*>
        composer.r(false)
        composer.W(-452156557)
        val scopeChanged = composer.j(coroutineScope)
        val deepLinkChanged = scopeChanged or composer.j(deeplinkManager)
        var deepLinkCallback = composer.M()
        if (deepLinkChanged || deepLinkCallback === empty) {
            deepLinkCallback = DeepLinkRouter(coroutineScope, deeplinkManager, 9)
            composer.g0(deepLinkCallback)
        }
        val onDeepLink = deepLinkCallback as Function1<*, *>
        // coroutineScope is checked again for this slot. The callback is rebuilt when the scope,
        // appsFlyerManager or context reports a change.
        val scopeChangedAgain = ComposerHelpers.changedScopeInNextGroup(composer, false, -452153383, coroutineScope)
        val appsFlyerManagerChanged = scopeChangedAgain or composer.j(appsFlyerManager)
        val appsFlyerChanged = appsFlyerManagerChanged or composer.j(context)
        var appsFlyerCallback = composer.M()
        if (appsFlyerChanged || appsFlyerCallback === empty) {
            appsFlyerCallback = ReferAFriendLinkRouter(
                coroutineScope, appsFlyerManager,
                context, 9
            )
            composer.g0(appsFlyerCallback)
        }
        val onAppsFlyerLink = appsFlyerCallback as Function2<*, *, *>
        composer.r(false)
        // The Boolean, null and trailing Int arguments are fixed literals. Only the switcher,
        // lazyListState and callbacks vary between calls.
        CardsScreenKt.CardsScreen(
            switcher,
            onLinkClick,
            modifier,
            lazyListState,
            onNavAction,
            false,
            onEventDestination,
            onNavigate,
            betslipNavigatorRef,
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            onDeepLink,
            onAppsFlyerLink,
            navHelperRef,
            null,
            composer,
            0,
            0,
            589312
        )
        return Unit
    }
}
