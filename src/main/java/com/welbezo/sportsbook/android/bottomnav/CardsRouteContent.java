/*
 * Renders the My Bets destination of the bottom navigation. It decodes the back stack entry's
 * arguments into a MyBetsRoute, wraps its myBetsArgument in a DealerPage.MyBets and passes that
 * page to CardsScreen along with a set of callbacks. Each callback is built from the controller,
 * navigate function, deeplink managers, view models, context and coroutine scope captured by the
 * constructor. Apart from the betslip handler, each one is rebuilt only when one of its own inputs
 * reports a change or M returns the sentinel n.a. The entry read from
 * BottomNavScreens.LocalNavBackStackEntry is converted to a NavigationPath and passed to
 * CardsScreen as well.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;
import android.os.Bundle;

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
import com.welbezo.sportsbook.android.navigation.MyBetsRoute;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CardsRouteContent implements Function4 {
    public final androidx.navigation.v0 navController;
    public final Function1 onNavigate;
    public final NavigationTarget debugSettings;
    public final androidx.compose.foundation.lazy.N listState;
    public final DeeplinkManager deepLinkHandler;
    public final CoroutineLaunchAction primaryViewModel;
    public final CoroutineLaunchAction secondaryViewModel;
    public final Context context;
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final AppsFlyerDeepLinkManager appsFlyerLinks;

    public CardsRouteContent(Context context, androidx.compose.foundation.lazy.N listState,
            androidx.navigation.v0 navController, CoroutineLaunchAction primaryViewModel,
            CoroutineLaunchAction secondaryViewModel, NavigationTarget debugSettings, DeeplinkManager deepLinkHandler,
            AppsFlyerDeepLinkManager appsFlyerLinks, Function1 onNavigate, kotlinx.coroutines.internal.c coroutineScope) {
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.debugSettings = debugSettings;
        this.listState = listState;
        this.deepLinkHandler = deepLinkHandler;
        this.primaryViewModel = primaryViewModel;
        this.secondaryViewModel = secondaryViewModel;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.appsFlyerLinks = appsFlyerLinks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) entryArg;
        androidx.compose.runtime.o composerHandle = (androidx.compose.runtime.o) composerArg;
        Bundle arguments = CreatorComposeHelpers.bundleOfNavArgs((Number) changedArg, composable, "$this$composable",
                backStackEntry, "backStackEntry");
        // When bundleOfNavArgs yields null, an empty Bundle is substituted so the serializer call
        // below always receives a non-null bundle.
        if (arguments == null) {
            arguments = new Bundle();
        }
        // typeMap pairs each declared argument name with the .a value of its androidx.navigation.m
        // and is passed alongside the bundle to decode MyBetsRoute; a destination with two
        // declared arguments yields two entries keyed by their names.
        Map argumentTypes = backStackEntry.b.getArguments();
        LinkedHashMap typeMap = new LinkedHashMap<>(kotlin.collections.U.a(argumentTypes.size()));
        for (Map.Entry argument : (Set<Map.Entry>) argumentTypes.entrySet()) {
            typeMap.put(argument.getKey(), ((androidx.navigation.m) argument.getValue()).a);
        }
        MyBetsRoute myBets = (MyBetsRoute) androidx.navigation.serialization.d.b(MyBetsRoute.Companion.serializer(),
                arguments, typeMap);
        DealerPage.MyBets page = new DealerPage.MyBets(myBets.myBetsArgument);
        androidx.navigation.v0 navController = this.navController;
        Function1 onNavigate = this.onNavigate;
        // This handler is built directly on each invocation rather than behind an M/g0 check, so
        // CardsScreen receives a new one every time.
        BetslipActionHandler betslipHandler = NavigationHandlers.createBetslipHandler(navController, onNavigate);
        NavigationTarget navigationTarget = this.debugSettings;
        androidx.compose.runtime.F localBackStackEntry = BottomNavScreens.LocalNavBackStackEntry;
        androidx.compose.runtime.s composer = (androidx.compose.runtime.s) composerHandle;
        NavigationPath currentPath = NavigationHelpers.toNavigationPath((androidx.navigation.s) composer.m(localBackStackEntry));
        composer.W(-453246058);
        boolean linkChanged = composer.j(navController) | composer.h(onNavigate);
        Object linkHandler = composer.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // The LinkClickHandler is rebuilt when navController or onNavigate reports a change, or
        // when M returns the sentinel; otherwise the value returned by M is passed on.
        if (linkChanged || linkHandler == empty) {
            linkHandler = new LinkClickHandler(navController, onNavigate, 17);
            composer.g0(linkHandler);
        }
        Function1 onGlobalLinkClick = (Function1) linkHandler;
        // rememberNavController receives a distinct integer key for each callback, and its boolean
        // result serves as the rebuild condition for navController.
        boolean promotionsChanged = CreatorComposeHelpers.rememberNavController(composer, false, -453233870, navController);
        Object promotionsAction = composer.M();
        if (promotionsChanged || promotionsAction == empty) {
            promotionsAction = new NavigationActions(navController, 24);
            composer.g0(promotionsAction);
        }
        Function0 onNavigateToPromotions = (Function0) promotionsAction;
        // The DebugLogAction depends on both navController and the NavigationTarget, so a change
        // to either one rebuilds it.
        boolean debugChanged = CreatorComposeHelpers.rememberNavController(composer, false, -453231447, navController)
                | composer.j(navigationTarget);
        Object debugAction = composer.M();
        if (debugChanged || debugAction == empty) {
            debugAction = new DebugLogAction(navController, navigationTarget, 11);
            composer.g0(debugAction);
        }
        Function0 onStartDebugClick = (Function0) debugAction;
        boolean pathNavChanged = CreatorComposeHelpers.rememberNavController(composer, false, -453221641, navController);
        DeeplinkManager deeplinkManager = this.deepLinkHandler;
        // The path handler has six inputs, and its checks are joined with | rather than ||, so
        // every j and h call runs on every pass; if only navController changed, the checks for
        // deeplinkManager, both view models, onNavigate and context still execute.
        boolean deeplinkChanged = pathNavChanged | composer.j(deeplinkManager);
        CoroutineLaunchAction primary = this.primaryViewModel;
        boolean primaryChanged = deeplinkChanged | composer.h(primary);
        CoroutineLaunchAction secondary = this.secondaryViewModel;
        boolean secondaryChanged = primaryChanged | composer.h(secondary) | composer.h(onNavigate);
        Context context = this.context;
        boolean pathChanged = secondaryChanged | composer.j(context);
        Object pathAction = composer.M();
        if (pathChanged || pathAction == empty) {
            pathAction = new BottomNavPathHandler(navController, deeplinkManager, primary, secondary, onNavigate, context, 2);
            composer.g0(pathAction);
        }
        Function1 pathHandler = (Function1) pathAction;
        composer.r(false);
        // A second W/r(false) bracket with its own key groups the two deep link routers, and like
        // the first it is closed before CardsScreen is called.
        composer.W(-453199213);
        kotlinx.coroutines.internal.c scope = this.coroutineScope;
        boolean routerChanged = composer.j(scope) | composer.j(deeplinkManager);
        Object router = composer.M();
        if (routerChanged || router == empty) {
            router = new DeepLinkRouter(scope, deeplinkManager, 15);
            composer.g0(router);
        }
        Function1 deepLinkRouter = (Function1) router;
        boolean scopeChanged = CreatorComposeHelpers.rememberScopeChanged(composer, false, -453195911, scope);
        AppsFlyerDeepLinkManager appsFlyerDeepLinkManager = this.appsFlyerLinks;
        // context is also an input of the path handler, so a change to context rebuilds both that
        // handler and this ReferAFriendLinkRouter.
        boolean referralChanged = scopeChanged | composer.j(appsFlyerDeepLinkManager) | composer.j(context);
        Object referralRouter = composer.M();
        if (referralChanged || referralRouter == empty) {
            referralRouter = new ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 15);
            composer.g0(referralRouter);
        }
        Function2 referAFriendLinkRouter = (Function2) referralRouter;
        composer.r(false);
        // The arguments are positional: the link, promotions, debug, path and betslip callbacks
        // come before or among the literal flags, and the two routers and currentPath come after
        // them; the trailing integers pass through unchanged.
        CardsScreenKt.CardsScreen(page, onGlobalLinkClick, null, this.listState, onNavigateToPromotions, false,
                onStartDebugClick, pathHandler, betslipHandler, false, null, null, false, false, false, false,
                deepLinkRouter, referAFriendLinkRouter, currentPath, null, composer, 0, 0, 589316);
        return Unit.INSTANCE;
    }
}
