/*
 * Supplies the body of a navigation destination that shows CardsScreen for DealerPage.Schedule.
 * Each invoke maps the current back stack entry to a NavigationPath, creates a betslip navigator,
 * and prepares six callbacks from the constructor's references. A cached callback is rebuilt only
 * when a change flag for one of its inputs is true or its slot equals the empty marker. The
 * callbacks are prepared inside two W and r(false) pairs, and then everything is passed to
 * CardsScreen.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.ComposeChecks;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.sportsbook.android.betplaced.ScopedContextAction;
import com.welbezo.sportsbook.android.betplaced.ScopedDeepLinkAction;
import com.welbezo.sportsbook.android.bottomnav.BetslipNavigator;
import com.welbezo.sportsbook.android.bootstrap.DebugNavigateAction;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.NavigationPathMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.GroupHelpers;

/**
 * Composable content of the cards schedule destination.
 */
public final class CardsScreenDestination implements Function4 {
    /**
     * Also an input of the runtime-log action, so a true change flag for it rebuilds
     * DebugNavigateAction.
     */
    public final NavigationTarget debugConfig;
    /**
     * Feeds the betslip navigator and the link-click, runtime-log and navigate-to-path actions.
     */
    public final androidx.navigation.v0 navController;
    public final Function1 onSelect;
    /**
     * Passed straight to CardsScreen; it is not an input of any cached action.
     */
    public final androidx.compose.foundation.lazy.N listState;
    public final DeeplinkManager deepLinkHandler;
    public final CoroutineLaunchAction primaryCallback;
    public final CoroutineLaunchAction secondaryCallback;
    public final Context context;
    /**
     * Shared by the deep-link and refer-a-friend actions, and part of both of their change flags.
     */
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final AppsFlyerDeepLinkManager appsFlyerTracker;

    /**
     * Parameters come in a different order from the fields, so a caller must follow this signature
     * order; nothing is checked here.
     */
    public CardsScreenDestination(Context context, androidx.compose.foundation.lazy.N listState,
            androidx.navigation.v0 navController, CoroutineLaunchAction primaryCallback,
            CoroutineLaunchAction secondaryCallback, NavigationTarget debugConfig, DeeplinkManager deepLinkHandler,
            AppsFlyerDeepLinkManager appsFlyerTracker, Function1 onSelect, kotlinx.coroutines.internal.c coroutineScope) {
        this.debugConfig = debugConfig;
        this.navController = navController;
        this.onSelect = onSelect;
        this.listState = listState;
        this.deepLinkHandler = deepLinkHandler;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.appsFlyerTracker = appsFlyerTracker;
    }

    /**
     * Expects an animation scope, a back stack entry, a composer and a Number, in that order, and
     * returns Unit after the screen call.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.t scope = (androidx.compose.animation.t) scopeArg;
        androidx.navigation.s entry = (androidx.navigation.s) entryArg;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ComposeChecks.checkComposableParams((Number) changedArg, scope, "$this$composable", entry, "it");
        DealerPage.Schedule schedule = DealerPage.Schedule.INSTANCE;
        NavigationTarget debugConfig = this.debugConfig;
        // getClass() throws NullPointerException if debugConfig is null, before any callback is
        // prepared.
        debugConfig.getClass();
        androidx.navigation.v0 navController = this.navController;
        Function1 onSelect = this.onSelect;
        // Created anew on every pass, not held in a slot like the callbacks below.
        BetslipNavigator betslipNavigator = BetslipNavigation.createNavigator(navController, onSelect);
        androidx.compose.runtime.F localBackStackEntry = BottomNavLocals.LocalBackStackEntry;
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        // The path reflects whatever back stack entry composerImpl.m returns for
        // LocalBackStackEntry, so it is recomputed on every pass.
        NavigationPath path = NavigationPathMapper.toNavigationPath(
                (androidx.navigation.s) composerImpl.m(localBackStackEntry));
        composerImpl.W(-453412138);
        // The non-short-circuit | makes every check call run on each pass; with || a true result
        // for navController would skip the onSelect call.
        boolean linkClickChanged = composerImpl.j(navController) | composerImpl.h(onSelect);
        Object linkClickValue = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // On the first pass the slot equals the empty marker, so NavSelectAction is built even
        // when no change is reported; later passes reuse it until a flag is true.
        if (linkClickChanged || linkClickValue == empty) {
            linkClickValue = new NavSelectAction(navController, onSelect, 7);
            composerImpl.g0(linkClickValue);
        }
        Function1 cardsLinkClickHandler = (Function1) linkClickValue;
        Object sheetDismissValue = GroupHelpers.restartGroupRemembered(-453403724, composerImpl, false);
        // onSheetDismiss has no inputs, so it is built only when the slot reads as the empty
        // marker; after that the same DismissAction is kept.
        if (sheetDismissValue == empty) {
            sheetDismissValue = new DismissAction(1);
            composerImpl.g0(sheetDismissValue);
        }
        Function0 onSheetDismiss = (Function0) sheetDismissValue;
        boolean runtimeLogChanged = ComposeChecks.restartGroupChanged(composerImpl, false, -453402231, navController)
                | composerImpl.j(debugConfig);
        Object runtimeLogValue = composerImpl.M();
        if (runtimeLogChanged || runtimeLogValue == empty) {
            runtimeLogValue = new DebugNavigateAction(navController, debugConfig, 4);
            composerImpl.g0(runtimeLogValue);
        }
        Function0 onFrontEndRuntimeLog = (Function0) runtimeLogValue;
        boolean navControllerChanged = ComposeChecks.restartGroupChanged(composerImpl, false, -453392382,
                navController);
        DeeplinkManager deepLinkHandler = this.deepLinkHandler;
        // The navigate-to-path flag collects six inputs: navController, deepLinkHandler,
        // primaryCallback, secondaryCallback, onSelect and context. A new context alone is enough
        // to replace NavigateToPathAction.
        boolean deepLinkChanged = navControllerChanged | composerImpl.j(deepLinkHandler);
        CoroutineLaunchAction primaryCallback = this.primaryCallback;
        boolean primaryChanged = deepLinkChanged | composerImpl.h(primaryCallback);
        CoroutineLaunchAction secondaryCallback = this.secondaryCallback;
        boolean callbacksChanged = primaryChanged | composerImpl.h(secondaryCallback) | composerImpl.h(onSelect);
        Context context = this.context;
        boolean navigateToPathChanged = callbacksChanged | composerImpl.j(context);
        Object navigateToPathValue = composerImpl.M();
        if (navigateToPathChanged || navigateToPathValue == empty) {
            // this.navController, this.deepLinkHandler, this.onSelect and this.context are the
            // same references as the locals checked above.
            navigateToPathValue = new NavigateToPathAction(this.navController, this.deepLinkHandler, primaryCallback,
                    secondaryCallback, this.onSelect, this.context, 1);
            composerImpl.g0(navigateToPathValue);
        }
        Function1 cardsOnNavigateToPath = (Function1) navigateToPathValue;
        // Pairs with W(-453412138); the two coroutineScope actions get their own W(-453366861) and
        // r(false) pair next.
        composerImpl.r(false);
        composerImpl.W(-453366861);
        kotlinx.coroutines.internal.c coroutineScope = this.coroutineScope;
        boolean deepLinkActionChanged = composerImpl.j(coroutineScope) | composerImpl.j(deepLinkHandler);
        Object deepLinkActionValue = composerImpl.M();
        if (deepLinkActionChanged || deepLinkActionValue == empty) {
            deepLinkActionValue = new ScopedDeepLinkAction(coroutineScope, deepLinkHandler, 8);
            composerImpl.g0(deepLinkActionValue);
        }
        Function1 onPerformDeepLink = (Function1) deepLinkActionValue;
        boolean scopeChanged = ComposeChecks.restartGroupChangedScope(composerImpl, false, -453363559,
                coroutineScope);
        AppsFlyerDeepLinkManager appsFlyerTracker = this.appsFlyerTracker;
        // Refer-a-friend depends on coroutineScope, appsFlyerTracker and context, and unlike the
        // other callbacks it is a Function2.
        boolean referChanged = scopeChanged | composerImpl.j(appsFlyerTracker) | composerImpl.j(context);
        Object referValue = composerImpl.M();
        if (referChanged || referValue == empty) {
            referValue = new ScopedContextAction(coroutineScope, appsFlyerTracker, context, 8);
            composerImpl.g0(referValue);
        }
        Function2 onReferAFriend = (Function2) referValue;
        composerImpl.r(false);
        // Receives the fixed Schedule page, listState, the prepared callbacks, the navigator and
        // the path; the remaining null, false and integer arguments are fixed literals.
        CardsScreenKt.CardsScreen(schedule, cardsLinkClickHandler, null, listState, onSheetDismiss, false,
                onFrontEndRuntimeLog, cardsOnNavigateToPath, betslipNavigator, false, null, null, false, false, false,
                false, onPerformDeepLink, onReferAFriend, path, null, composerImpl, 24576, 0, 589316);
        return Unit.INSTANCE;
    }
}
