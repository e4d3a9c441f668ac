/*
 * Shows the event detail cards screen for one navigation destination. invoke decodes an
 * EventDetail route from the back stack entry's bundle and argument table, turns it into a
 * DealerPage.EventDetail, then builds or reuses five callbacks: PopBackStackFunctionRef,
 * LinkClickHandler, MarqueeRestartAction, DeepLinkRouter and ReferAFriendLinkRouter. These
 * callbacks, the injected listState and onClose, a betslip handler and the current NavigationPath
 * all go into a single CardsScreenKt.CardsScreen call. The constructor only stores its nine
 * arguments, so every invoke works from the same navController, scope, managers and context.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;
import android.os.Bundle;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.ui.marquee.MarqueeRestartAction;
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter;
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.EventDetail;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Utils2;

public final class EventDetailScreen implements kotlin.jvm.functions.m {

    /**
     * Together with scope and context, this is part of the change check that decides whether
     * ReferAFriendLinkRouter is rebuilt.
     */
    public final AppsFlyerDeepLinkManager appsFlyerTracker;

    /**
     * invoke only calls getClass on this field and discards the result, which throws
     * NullPointerException when it is null.
     */
    public final NavigationTarget debugSettings;

    public final androidx.navigation.v0 navController;

    /**
     * Shared by LinkClickHandler and the betslip handler, and a change key for the link handler.
     */
    public final Function1 onNavigate;

    public final DeeplinkManager deepLinkHandler;

    public final Context context;

    /**
     * Passed unchanged to CardsScreen; invoke never creates one itself, unlike
     * ParlayBuilderScreen.
     */
    public final androidx.compose.foundation.lazy.N listState;

    /**
     * Goes to CardsScreen in the slot right after the marquee restart callback.
     */
    public final Function1 onClose;

    /**
     * Shared by DeepLinkRouter and ReferAFriendLinkRouter, and a change key for both.
     */
    public final kotlinx.coroutines.internal.c scope;

    /**
     * Each argument is stored as given. The parameter order differs from the field order, so
     * callers must follow the parameter list.
     */
    public EventDetailScreen(Context context, androidx.compose.foundation.lazy.N listState, androidx.navigation.v0 navController, NavigationTarget debugSettings, DeeplinkManager deepLinkHandler, AppsFlyerDeepLinkManager appsFlyerTracker, Function1 onNavigate, Function1 onClose, kotlinx.coroutines.internal.c scope) {
        this.navController = navController;
        this.debugSettings = debugSettings;
        this.onNavigate = onNavigate;
        this.listState = listState;
        this.onClose = onClose;
        this.scope = scope;
        this.deepLinkHandler = deepLinkHandler;
        this.appsFlyerTracker = appsFlyerTracker;
        this.context = context;
    }

    /**
     * Takes the composable scope, the back stack entry, the composer and a Number, which goes to
     * CreatorComposeHelpers.checkAndGetArguments along with the first two; returns Unit after one
     * CardsScreen call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        Bundle bundle = CreatorComposeHelpers.checkAndGetArguments((Number) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        // A null bundle is replaced by an empty one, so the decoding step below always receives a
        // non-null Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Decode the typed route from the entry's arguments and their declared defaults.
        Map arguments = backStackEntry.b.getArguments();
        // Keys keep the argument table's iteration order; each value is the `a` field of the
        // entry, cast to androidx.navigation.m.
        LinkedHashMap map = new LinkedHashMap<>(kotlin.collections.U.a(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            map.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        // Decodes through the EventDetail serializer over the bundle plus this map. Nothing here
        // catches a failure, so it propagates out of invoke.
        EventDetail route = (EventDetail) androidx.navigation.serialization.d.b(EventDetail.Companion.serializer(), bundle, map);
        String marketId = route.marketId;
        // A null marketId becomes "", so DealerPage.EventDetail never receives null for it; a
        // route whose marketId decodes as null yields marketId "".
        if (marketId == null) {
            marketId = "";
        }
        String selectedTab = route.selectedTab;
        // selectedTab gets the same null-to-"" treatment inline. eventId, isTournament and
        // searchQuery are copied as decoded, and the false, 2 and null arguments are fixed.
        DealerPage.EventDetail eventDetail = new DealerPage.EventDetail(route.eventId, false, marketId, selectedTab == null ? "" : selectedTab, route.isTournament, route.searchQuery, 2, null);
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-453488147);
        androidx.navigation.v0 navController = this.navController;
        boolean navChanged = composerImpl.j(navController);
        Object backCallback = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // The back callback is rebuilt only when the navController change check is true or the
        // value just read equals the `empty` marker; otherwise the object read back is reused as
        // onBack.
        if (navChanged || backCallback == empty) {
            backCallback = new PopBackStackFunctionRef(navController);
            composerImpl.g0(backCallback);
        }
        Function0 onBack = (Function0) backCallback;
        composerImpl.r(false);
        // This is only a null check on debugSettings; nothing else from it is used in this method.
        this.debugSettings.getClass();
        Function1 onNavigate = this.onNavigate;
        // Unlike the callbacks around it, this handler is built fresh on every invoke, from the
        // same navController and onNavigate as the link handler.
        BetslipActionHandler betslipActionHandler = BetslipNavigator.createBetslipActionHandler(navController, onNavigate);
        // The path comes from the value obtained through BottomNavScreens.LocalBackStackEntry,
        // cast to the same type as backStackEntry, not from the backStackEntry argument.
        NavigationPath navigationPath = NavigationHelpers.toNavigationPath((androidx.navigation.s) composerImpl.m(BottomNavScreens.LocalBackStackEntry));
        composerImpl.W(-453496586);
        // `|` rather than `||` makes both change checks run on every pass; the handler is rebuilt
        // if either navController or onNavigate reports a change.
        boolean linkChanged = composerImpl.j(navController) | composerImpl.h(onNavigate);
        Object linkHandler = composerImpl.M();
        if (linkChanged || linkHandler == empty) {
            linkHandler = new LinkClickHandler(navController, onNavigate, 3);
            composerImpl.g0(linkHandler);
        }
        Function1 onLinkClick = (Function1) linkHandler;
        // The marquee action has no change key. It is built only when Utils2.rememberFlag returns
        // the `empty` marker, and the stored MarqueeRestartAction is reused after that.
        Object marqueeAction = Utils2.rememberFlag(-453485996, composerImpl, false);
        if (marqueeAction == empty) {
            marqueeAction = new MarqueeRestartAction(27);
            composerImpl.g0(marqueeAction);
        }
        Function0 onMarqueeRestart = (Function0) marqueeAction;
        composerImpl.r(false);
        composerImpl.W(-453474445);
        kotlinx.coroutines.internal.c scope = this.scope;
        boolean scopeChanged = composerImpl.j(scope);
        DeeplinkManager deeplinkManager = this.deepLinkHandler;
        // The deep link router depends on both scope and deeplinkManager; a change in either
        // builds a new DeepLinkRouter from the same two inputs.
        boolean routerChanged = scopeChanged | composerImpl.j(deeplinkManager);
        Object router = composerImpl.M();
        if (routerChanged || router == empty) {
            router = new DeepLinkRouter(scope, deeplinkManager, 5);
            composerImpl.g0(router);
        }
        Function1 onDeepLink = (Function1) router;
        // The scope check here goes through CreatorComposeHelpers.changedWithScope. Its result is
        // ORed with the tracker and context checks, so a change in any of the three rebuilds
        // ReferAFriendLinkRouter.
        boolean referScopeChanged = CreatorComposeHelpers.changedWithScope(composerImpl, false, -453471143, scope);
        AppsFlyerDeepLinkManager appsFlyerDeepLinkManager = this.appsFlyerTracker;
        boolean trackerChanged = referScopeChanged | composerImpl.j(appsFlyerDeepLinkManager);
        Context context = this.context;
        boolean contextChanged = trackerChanged | composerImpl.j(context);
        Object referRouter = composerImpl.M();
        if (contextChanged || referRouter == empty) {
            referRouter = new ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 5);
            composerImpl.g0(referRouter);
        }
        Function2 onReferLink = (Function2) referRouter;
        composerImpl.r(false);
        // Argument position matters. eventDetail, onLinkClick, listState, onBack,
        // onMarqueeRestart, onClose and betslipActionHandler fill the early slots, and onDeepLink,
        // onReferLink and navigationPath the late ones. The nulls, falses and trailing integers
        // are fixed.
        CardsScreenKt.CardsScreen(eventDetail, onLinkClick, null, this.listState, onBack, false, onMarqueeRestart, this.onClose, betslipActionHandler, false, null, null, false, false, false, false, onDeepLink, onReferLink, navigationPath, null, composerImpl, 1572864, 0, 589316);
        return Unit.a;
    }
}
