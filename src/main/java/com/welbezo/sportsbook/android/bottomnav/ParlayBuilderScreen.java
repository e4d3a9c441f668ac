/*
 * Shows the parlay builder cards screen for one navigation destination. invoke decodes a
 * ParlayBuilder route from the entry's bundle and argument table and builds a
 * DealerPage.ParlayBuilder from its cardPackId and deeplink. It then builds or reuses a link
 * handler, back callback, debug action, DeepLinkRouter and ReferAFriendLinkRouter, and hands them
 * to CardsScreenKt.CardsScreen. Unlike EventDetailScreen, the list state is obtained inside invoke
 * rather than injected, and the slot that screen fills with its marquee restart action gets
 * DebugLogAction here.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;
import android.os.Bundle;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter;
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;
import com.welbezo.sportsbook.android.navigation.ParlayBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParlayBuilderScreen implements kotlin.jvm.functions.m {

    public final androidx.navigation.v0 navController;

    public final Function1 onNavigate;

    public final DeeplinkManager deepLinkHandler;

    /**
     * Passed to CardsScreen in the slot where EventDetailScreen passes its onClose.
     */
    public final Function1 onSelect;

    public final kotlinx.coroutines.internal.c scope;

    public final AppsFlyerDeepLinkManager appsFlyerTracker;

    public final Context context;

    /**
     * Checked for null through getClass in invoke, then used both as a change key and as an input
     * to DebugLogAction.
     */
    public final NavigationTarget debugSettings;

    public ParlayBuilderScreen(Context context, androidx.navigation.v0 navController, NavigationTarget debugSettings, DeeplinkManager deepLinkHandler, AppsFlyerDeepLinkManager appsFlyerTracker, Function1 onNavigate, Function1 onSelect, kotlinx.coroutines.internal.c scope) {
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.debugSettings = debugSettings;
        this.onSelect = onSelect;
        this.scope = scope;
        this.deepLinkHandler = deepLinkHandler;
        this.appsFlyerTracker = appsFlyerTracker;
        this.context = context;
    }

    /**
     * Takes the composable scope, the back stack entry, the composer and a Number, and returns
     * Unit after one CardsScreen call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        Bundle bundle = CreatorComposeHelpers.checkAndGetArguments((Number) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        // Falls back to an empty Bundle so the decoder never receives null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Decode the typed route from the entry's arguments and their declared defaults.
        Map arguments = backStackEntry.b.getArguments();
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.U.a(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            map.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        // A decoding failure is not caught here and propagates out of invoke.
        ParlayBuilder route = (ParlayBuilder) androidx.navigation.serialization.d.b(ParlayBuilder.Companion.serializer(), bundle, map);
        // Only cardPackId and deeplink are taken from the decoded route.
        DealerPage.ParlayBuilder parlayBuilder = new DealerPage.ParlayBuilder(route.cardPackId, route.deeplink);
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-453174698);
        androidx.navigation.v0 navController = this.navController;
        boolean navChanged = composerImpl.j(navController);
        Function1 onNavigate = this.onNavigate;
        boolean linkChanged = navChanged | composerImpl.h(onNavigate);
        Object linkHandler = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // The link handler is rebuilt when navController or onNavigate changes, or when the slot
        // holds the `empty` marker; it uses code 19, where EventDetailScreen uses 3.
        if (linkChanged || linkHandler == empty) {
            linkHandler = new LinkClickHandler(navController, onNavigate, 19);
            composerImpl.g0(linkHandler);
        }
        Function1 onLinkClick = (Function1) linkHandler;
        composerImpl.r(false);
        // The list state is requested from androidx.compose.foundation.lazy.Q.a with arguments 0,
        // the composer, 0 and 3, and goes to CardsScreen in the same slot as EventDetailScreen's
        // injected one.
        androidx.compose.foundation.lazy.N listState = androidx.compose.foundation.lazy.Q.a(0, composerImpl, 0, 3);
        composerImpl.W(-453164243);
        boolean backChanged = composerImpl.j(navController);
        Object backCallback = composerImpl.M();
        // Back uses PopBackStackRetryCallback, which is rebuilt only when the navController check
        // is true or the slot is empty.
        if (backChanged || backCallback == empty) {
            backCallback = new PopBackStackRetryCallback(navController);
            composerImpl.g0(backCallback);
        }
        Function0 onBack = (Function0) backCallback;
        composerImpl.r(false);
        NavigationTarget navigationTarget = this.debugSettings;
        // getClass only throws NullPointerException when debugSettings is null; its result is
        // discarded.
        navigationTarget.getClass();
        composerImpl.W(-453159659);
        // Both checks run because of `|`, so a change in either navController or navigationTarget
        // rebuilds DebugLogAction with code 13.
        boolean debugChanged = composerImpl.j(navController) | composerImpl.j(navigationTarget);
        Object debugAction = composerImpl.M();
        if (debugChanged || debugAction == empty) {
            debugAction = new DebugLogAction(navController, navigationTarget, 13);
            composerImpl.g0(debugAction);
        }
        Function0 onDebug = (Function0) debugAction;
        composerImpl.r(false);
        // Built fresh on every invoke from navController and onNavigate, without caching.
        BetslipActionHandler betslipActionHandler = BetslipNavigator.createBetslipActionHandler(navController, onNavigate);
        composerImpl.W(-453150445);
        kotlinx.coroutines.internal.c scope = this.scope;
        boolean scopeChanged = composerImpl.j(scope);
        DeeplinkManager deeplinkManager = this.deepLinkHandler;
        boolean routerChanged = scopeChanged | composerImpl.j(deeplinkManager);
        Object router = composerImpl.M();
        // Same rebuild rule as the other cached callbacks, keyed on scope and deeplinkManager,
        // with code 17.
        if (routerChanged || router == empty) {
            router = new DeepLinkRouter(scope, deeplinkManager, 17);
            composerImpl.g0(router);
        }
        Function1 onDeepLink = (Function1) router;
        boolean referScopeChanged = CreatorComposeHelpers.changedWithScope(composerImpl, false, -453147143, scope);
        AppsFlyerDeepLinkManager appsFlyerDeepLinkManager = this.appsFlyerTracker;
        boolean trackerChanged = referScopeChanged | composerImpl.j(appsFlyerDeepLinkManager);
        Context context = this.context;
        boolean contextChanged = trackerChanged | composerImpl.j(context);
        Object referRouter = composerImpl.M();
        // A change in scope, reported by changedWithScope, or in the tracker or context builds a
        // new ReferAFriendLinkRouter with code 17.
        if (contextChanged || referRouter == empty) {
            referRouter = new ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 17);
            composerImpl.g0(referRouter);
        }
        Function2 onReferLink = (Function2) referRouter;
        composerImpl.r(false);
        // onDebug fills the slot after the first false and onSelect the one after it. The
        // navigation path is computed inline from BottomNavScreens.LocalBackStackEntry. Unlike
        // EventDetailScreen, the first trailing integer is 0 here.
        CardsScreenKt.CardsScreen(parlayBuilder, onLinkClick, null, listState, onBack, false, onDebug, this.onSelect, betslipActionHandler, false, null, null, false, false, false, false, onDeepLink, onReferLink, NavigationHelpers.toNavigationPath((androidx.navigation.s) composerImpl.m(BottomNavScreens.LocalBackStackEntry)), null, composerImpl, 0, 0, 589316);
        return Unit.a;
    }
}
