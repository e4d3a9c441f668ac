/*
 * Renders the live schedule cards destination. invoke receives the animated scope, the back stack
 * entry, the composer and an int, checks them, then passes DealerPage.ScheduleLive to CardsScreen
 * together with a set of callbacks. The pop-back, link-click, debug-log, deep-link and
 * refer-a-friend callbacks are each kept with the composer and rebuilt only when one of the fields
 * they capture changes. The betslip action handler and navigation path are built again on every
 * call. The list state and the promo callback come straight from the constructor, so the caller
 * owns the scroll position.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter;
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content of the live schedule cards destination. */
public final class CardsRouteContent2 implements kotlin.jvm.functions.m {

    public final Context context;
    /**
     * Scroll state supplied by the caller. It is passed to CardsScreen unchanged on every
     * invocation, so the position lives with the caller rather than in this class.
     */
    public final androidx.compose.foundation.lazy.N listState;
    public final androidx.navigation.v0 navController;
    public final NavigationTarget debugSettings;
    public final Function1 onBetslipChanged;
    public final Function1 onPromoSelected;
    /**
     * Captured by the deep-link and refer-a-friend routers, so a change to it causes both to be
     * rebuilt.
     */
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final DeeplinkManager deeplinkHandler;
    public final AppsFlyerDeepLinkManager appsFlyerHandler;

    public CardsRouteContent2(
            Context context,
            androidx.compose.foundation.lazy.N listState,
            androidx.navigation.v0 navController,
            NavigationTarget debugSettings,
            DeeplinkManager deeplinkHandler,
            AppsFlyerDeepLinkManager appsFlyerHandler,
            Function1 onBetslipChanged,
            Function1 onPromoSelected,
            kotlinx.coroutines.internal.c coroutineScope) {
        this.context = context;
        this.listState = listState;
        this.navController = navController;
        this.debugSettings = debugSettings;
        this.deeplinkHandler = deeplinkHandler;
        this.appsFlyerHandler = appsFlyerHandler;
        this.onBetslipChanged = onBetslipChanged;
        this.onPromoSelected = onPromoSelected;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object invoke(Object animatedVisibilityScope, Object navBackStackEntry, Object composer, Object intArg) {
        androidx.compose.animation.t animatedScope = (androidx.compose.animation.t) animatedVisibilityScope;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) navBackStackEntry;
        androidx.compose.runtime.s activeComposer = (androidx.compose.runtime.s) composer;
        CreatorComposeHelpers.checkComposableArgs((Number) intArg, animatedScope, "$this$composable", backStackEntry, "it");
        DealerPage.ScheduleLive scheduleLive = DealerPage.ScheduleLive.INSTANCE;
        activeComposer.W(-453285491);
        androidx.navigation.v0 navController = this.navController;
        // Caching rule used for every callback below: the object returned by M() is reused unless
        // a compared input reports a change or M() returns androidx.compose.runtime.n.a. In either
        // of those cases a new object is built and passed to g0. Keeping the same instance means
        // CardsScreen is not handed a new lambda on each pass while navController stays the same.
        boolean navChanged = activeComposer.j(navController);
        Object cachedBackAction = activeComposer.M();
        if (navChanged || cachedBackAction == androidx.compose.runtime.n.a) {
            cachedBackAction = new ScheduleLivePopBack(navController);
            activeComposer.g0(cachedBackAction);
        }
        Function0 popBackAction = (Function0) cachedBackAction;
        activeComposer.r(false);
        NavigationTarget debugSettings = this.debugSettings;
        Function1 onBetslipChanged = this.onBetslipChanged;
        // Not cached: a new BetslipActionHandler is built on every invocation from navController
        // and onBetslipChanged.
        BetslipActionHandler betslipActionHandler = BetslipNavigator.createBetslipActionHandler(navController, onBetslipChanged);
        // The path is taken from the entry in BottomNavScreens.LocalBackStackEntry, not from the
        // backStackEntry argument.
        Object currentEntry = activeComposer.m(BottomNavScreens.LocalBackStackEntry);
        NavigationPath navigationPath = NavigationHelpers.toNavigationPath((androidx.navigation.s) currentEntry);
        activeComposer.W(-453293930);
        // The non-short-circuit | makes both comparisons run on every pass. The sequence of calls
        // on the composer is therefore the same whether or not navController changed.
        boolean linkHandlerChanged = activeComposer.j(navController) | activeComposer.h(onBetslipChanged);
        Object cachedLinkHandler = activeComposer.M();
        if (linkHandlerChanged || cachedLinkHandler == androidx.compose.runtime.n.a) {
            cachedLinkHandler = new LinkClickHandler(navController, onBetslipChanged, 15);
            activeComposer.g0(cachedLinkHandler);
        }
        Function1 linkClickHandler = (Function1) cachedLinkHandler;
        // DebugLogAction is rebuilt when the helper reports a navController change or when
        // debugSettings changed.
        boolean debugActionChanged = CreatorComposeHelpers.endGroupStartNextChanged(activeComposer, false, -453283223, navController) | activeComposer.j(debugSettings);
        Object cachedDebugAction = activeComposer.M();
        if (debugActionChanged || cachedDebugAction == androidx.compose.runtime.n.a) {
            cachedDebugAction = new DebugLogAction(navController, debugSettings, 9);
            activeComposer.g0(cachedDebugAction);
        }
        Function0 debugLogAction = (Function0) cachedDebugAction;
        activeComposer.r(false);
        activeComposer.W(-453268013);
        kotlinx.coroutines.internal.c coroutineScope = this.coroutineScope;
        boolean deepLinkChanged = activeComposer.j(coroutineScope) | activeComposer.j(this.deeplinkHandler);
        Object cachedDeepLinkAction = activeComposer.M();
        if (deepLinkChanged || cachedDeepLinkAction == androidx.compose.runtime.n.a) {
            cachedDeepLinkAction = new DeepLinkRouter(coroutineScope, this.deeplinkHandler, 13);
            activeComposer.g0(cachedDeepLinkAction);
        }
        Function1 deepLinkAction = (Function1) cachedDeepLinkAction;
        // Three inputs feed this check, so the refer-a-friend router is rebuilt when the scope,
        // the AppsFlyer handler or the context changes.
        boolean referChanged = CreatorComposeHelpers.endGroupStartNextScopeChanged(activeComposer, false, -453264711, coroutineScope) | activeComposer.j(this.appsFlyerHandler) | activeComposer.j(this.context);
        Object cachedReferAction = activeComposer.M();
        if (referChanged || cachedReferAction == androidx.compose.runtime.n.a) {
            cachedReferAction = new ReferAFriendLinkRouter(coroutineScope, this.appsFlyerHandler, this.context, 13);
            activeComposer.g0(cachedReferAction);
        }
        Function2 referAFriendAction = (Function2) cachedReferAction;
        activeComposer.r(false);
        // Only the callbacks, listState, onPromoSelected and navigationPath vary from call to call
        // here; the other positional arguments are fixed null or false values.
        CardsScreenKt.CardsScreen(scheduleLive, linkClickHandler, null, this.listState, popBackAction, false, debugLogAction, this.onPromoSelected, betslipActionHandler, false, null, null, false, false, false, false, deepLinkAction, referAFriendAction, navigationPath, null, activeComposer, 0, 0, 589316);
        return Unit.a;
    }
}
