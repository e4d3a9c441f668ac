package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.CardsScreenKt
import com.welbezo.shared.cards.creator.ComposeHelpers
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.NavigationHelpers
import unnamed.Outlines

// Destination content that lays out the Discover cards page inside a layout node.
class DealerDiscoverContent(val context: Context,
                            val lazyListState: androidx.compose.foundation.lazy.N,
                            val navController: NavHostController,
                            val debugConfig: NavigationTarget,
                            val deepLinkHandler: DeeplinkManager,
                            val appsFlyerHandler: AppsFlyerDeepLinkManager,
                            val onBetslipClick: (Any?) -> Any?,
                            val onNavigate: (Any?) -> Any?,
                            val scope: kotlinx.coroutines.internal.c) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 to p4 must be the AnimatedContentScope, the NavBackStackEntry, the Composer and a Number;
     * any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val animatedScope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        ComposeHelpers.checkComposableArgs(p4 as Number, animatedScope, "\$this\$composable", entry, "it")
        val modifier = Modifier
        val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
        val composerImpl = composer as ComposerImpl
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.a.d(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.q.b
        composerImpl.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
        androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
        val setCompositeKeyHash = androidx.compose.ui.node.q.g
        // The key hash is written on first insert, or when the remembered value differs from the
        // current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            Outlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d.a0(composer, materializedModifier, androidx.compose.ui.node.q.d)
        val discover = DealerPage.Discover
        val navController = navController
        val onBetslipClick = onBetslipClick
        val betslipActions = BetslipNavigator.betslipActions(navController, onBetslipClick)
        val debugConfig = debugConfig
        // The initial page comes from the entry in LocalNavEntry, which must be a
        // NavBackStackEntry or the cast throws.
        val initialPage = NavigationHelpers.toNavigationPath(
            composerImpl.consume(BottomNavScreens.LocalNavEntry) as NavBackStackEntry)
        composerImpl.W(1560468585)
        val linkClickChanged = composerImpl.j(navController) or composerImpl.h(onBetslipClick)
        var linkClick = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.n.a
        // Rebuilt only when linkClickChanged is set or the remembered value is `empty`. Otherwise
        // the remembered handler is reused, so CardsScreen keeps receiving the same instance.
        if (linkClickChanged || linkClick === empty) {
            linkClick = LinkClickHandler(navController, onBetslipClick, 0)
            composerImpl.updateRememberedValue(linkClick)
        }
        val onLinkClick = linkClick as Function1<*, *>
        val navigationChanged = ComposeHelpers.nextGroupChanged(composerImpl, false, 1560481649, navController)
        var navigationAction = composerImpl.rememberedValue()
        // Same reuse rule: a new NavigationActions2 is made only when navigationChanged is set or
        // nothing is remembered yet.
        if (navigationChanged || navigationAction === empty) {
            navigationAction = NavigationActions2(navController, 8)
            composerImpl.updateRememberedValue(navigationAction)
        }
        val onNavigationAction = navigationAction as Function0<*>
        val debugChanged = ComposeHelpers.nextGroupChanged(composerImpl, false, 1560484208, navController) or composerImpl.j(debugConfig)
        var debugAction = composerImpl.rememberedValue()
        if (debugChanged || debugAction === empty) {
            debugAction = DebugLogAction(navController, debugConfig, 1)
            composerImpl.updateRememberedValue(debugAction)
        }
        val onDebugAction = debugAction as Function0<*>
        composerImpl.r(false)
        composerImpl.W(1560496306)
        val scope = scope
        val scopeChanged = composerImpl.j(scope)
        val deepLinkHandler = deepLinkHandler
        // Folds in both scope and deepLinkHandler, so a change in either rebuilds the deep-link
        // router.
        val deepLinkChanged = scopeChanged or composerImpl.j(deepLinkHandler)
        var deepLinkAction = composerImpl.rememberedValue()
        if (deepLinkChanged || deepLinkAction === empty) {
            deepLinkAction = DeepLinkRouter(scope, deepLinkHandler, 3)
            composerImpl.updateRememberedValue(deepLinkAction)
        }
        val onDeepLink = deepLinkAction as Function1<*, *>
        val scopeRegroupChanged = ComposeHelpers.nextGroupScopeChanged(composerImpl, false, 1560499736, scope)
        val appsFlyerHandler = appsFlyerHandler
        val appsFlyerChanged = scopeRegroupChanged or composerImpl.j(appsFlyerHandler)
        val context = context
        // Folds in scope, appsFlyerHandler and context, so a change in any of them rebuilds the
        // referral router.
        val contextChanged = appsFlyerChanged or composerImpl.j(context)
        var appsFlyerAction = composerImpl.rememberedValue()
        if (contextChanged || appsFlyerAction === empty) {
            appsFlyerAction = ReferAFriendLinkRouter(scope, appsFlyerHandler, context, 3)
            composerImpl.updateRememberedValue(appsFlyerAction)
        }
        val onAppsFlyerLink = appsFlyerAction as Function2<*, *, *>
        composerImpl.r(false)
        // Arguments are positional, so inserting or reordering one shifts every later slot,
        // including the callbacks.
        CardsScreenKt.CardsScreen(
            discover,
            onLinkClick,
            null,
            lazyListState,
            onNavigationAction,
            false,
            onDebugAction,
            onNavigate,
            betslipActions,
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            onDeepLink,
            onAppsFlyerLink,
            initialPage,
            null,
            composer,
            0,
            0,
            589316)
        composerImpl.r(true)
        return Unit
    }
}
