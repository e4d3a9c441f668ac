/*
 * Renders the cards search destination. It rebuilds the typed CardsSearchScreen route from the
 * back stack entry's arguments and turns it into a DealerPage.Search. It passes that to
 * CardsScreen together with callbacks built from the captured navigation, debug, deep link and
 * coroutine objects. Five of those callbacks follow a build-or-reuse rule: a new instance is made
 * only when a flag derived from its inputs is set or its slot holds the shared sentinel. The
 * betslip handler is created fresh on every call. enabledState is read through getValue on each
 * invocation, so the current Boolean is used every time.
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
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CardsDestinationContent implements Function4 {
    /**
     * Shared by the back callback, the betslip handler, the link handler and the debug callback,
     * so a change to it can rebuild all of those.
     */
    public final androidx.navigation.v0 navController;
    public final NavigationTarget debugMenu;
    public final Function1 onNavigate;
    public final androidx.compose.foundation.lazy.N listState;
    public final Function1 onSearchChanged;
    public final Function0 onRetry;
    public final kotlinx.coroutines.internal.c coroutineScope;
    public final DeeplinkManager deepLinkHandler;
    public final AppsFlyerDeepLinkManager appsFlyerHandler;
    public final Context context;
    /**
     * Read on every invocation. Its value must be a Boolean, or the cast throws
     * ClassCastException.
     */
    public final androidx.compose.runtime.q0 enabledState;

    public CardsDestinationContent(androidx.navigation.v0 navController, NavigationTarget debugMenu, Function1 onNavigate, androidx.compose.foundation.lazy.N listState, Function1 onSearchChanged, Function0 onRetry, kotlinx.coroutines.internal.c coroutineScope, DeeplinkManager deepLinkHandler, AppsFlyerDeepLinkManager appsFlyerHandler, Context context, androidx.compose.runtime.q0 enabledState) {
        this.navController = navController;
        this.debugMenu = debugMenu;
        this.onNavigate = onNavigate;
        this.listState = listState;
        this.onSearchChanged = onSearchChanged;
        this.onRetry = onRetry;
        this.coroutineScope = coroutineScope;
        this.deepLinkHandler = deepLinkHandler;
        this.appsFlyerHandler = appsFlyerHandler;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        // The helper checks the arguments and returns the entry's Bundle, which may be null. An
        // empty Bundle replaces null so that decoding always receives a non-null Bundle.
        Bundle bundle = CreatorComposeHelpers.composableArguments((Number) changed, composable, "$this$composable", backStackEntry, "backStackEntry");
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Decode the route arguments into the typed destination
        Map<String, NavArgument> arguments = backStackEntry.b.getArguments();
        // Builds a map from each route key to the a field of its NavArgument. The map is sized
        // from the argument count, and insertion follows the source map's iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.U.a(arguments.size()));
        for (Map.Entry<String, NavArgument> argument : arguments.entrySet()) {
            linkedHashMap.put(argument.getKey(), argument.getValue().a);
        }
        // Decodes the route with the CardsSearchScreen serializer, using the Bundle and the
        // key-to-argument map built above.
        CardsSearchScreen cardsSearchScreen = (CardsSearchScreen) androidx.navigation.serialization.d.b(CardsSearchScreen.Companion.serializer(), bundle, linkedHashMap);

                String searchQuery = cardsSearchScreen.searchQuery;
                // Only searchQuery and allowLanding reach the screen from the route, with
                // allowLanding first as the Search constructor takes them.
                DealerPage.Search search = new DealerPage.Search(cardsSearchScreen.allowLanding, searchQuery);
                ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-453332243);
                boolean navChanged = composerImpl.j(this.navController);
                Object remembered = composerImpl.M();
                androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
                // First of the build-or-reuse steps. PopBackStackAction3 is rebuilt only when
                // navController's flag is set or the slot still holds the sentinel.
                if (navChanged || remembered == empty) {
                    androidx.navigation.v0 navController = this.navController;
                    remembered = new PopBackStackAction3(navController);
                    composerImpl.g0(remembered);
                }
                Function0 onBack = (Function0) remembered;
                composerImpl.r(false);
                NavigationTarget navigationTarget = this.debugMenu;
                // getClass() throws NullPointerException when debugMenu is null, so a missing
                // debug target fails here, before the betslip handler and the later callbacks are
                // built.
                navigationTarget.getClass();
                Function1 onNavigate = this.onNavigate;
                // The betslip handler is created on every invocation instead of going through the
                // reuse rule.
                BetslipActionHandler betslipActionHandler = BetslipActions.createActionHandler(this.navController, onNavigate);
                boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                // The path comes from the LocalBackStackEntry value read through the composer, not
                // from this lambda's own entry argument.
                NavigationPath path = NavigationHelpers.navigationPathOf((NavBackStackEntry) composerImpl.m(BottomNavScreens.LocalBackStackEntry));
                composerImpl.W(-453340682);
                androidx.navigation.v0 navController2 = this.navController;
                // Bitwise OR instead of || makes both checks always run. The link handler is
                // rebuilt when either navController or onNavigate sets its flag.
                boolean linkChanged = composerImpl.j(navController2) | composerImpl.h(onNavigate);
                Object remembered2 = composerImpl.M();
                if (linkChanged || remembered2 == empty) {
                    remembered2 = new LinkClickHandler(navController2, onNavigate, 12);
                    composerImpl.g0(remembered2);
                }
                Function1 onLinkClick = (Function1) remembered2;
                androidx.navigation.v0 navController3 = this.navController;
                // The debug callback depends on both navController and debugMenu, again combined
                // with a non-short-circuit OR.
                boolean debugChanged = CreatorComposeHelpers.restartGroupChangedInstance(composerImpl, false, -453329975, navController3) | composerImpl.j(navigationTarget);
                Object remembered3 = composerImpl.M();
                if (debugChanged || remembered3 == empty) {
                    remembered3 = new DebugLogAction(navController3, navigationTarget, 8);
                    composerImpl.g0(remembered3);
                }
                Function0 onDebug = (Function0) remembered3;
                composerImpl.r(false);
                composerImpl.W(-453310093);
                kotlinx.coroutines.internal.c coroutineScope = this.coroutineScope;
                boolean scopeChanged = composerImpl.j(coroutineScope);
                DeeplinkManager deeplinkManager = this.deepLinkHandler;
        // The deep link router depends on coroutineScope and deepLinkHandler together. Both checks
        // run even when the first flag is already set.
        boolean deepLinkChanged = scopeChanged | composerImpl.j(deeplinkManager);
        Object remembered4 = composerImpl.M();
        if (deepLinkChanged || remembered4 == empty) {
            remembered4 = new DeepLinkRouter(coroutineScope, deeplinkManager, 12);
            composerImpl.g0(remembered4);
        }
        Function1 onDeepLink = (Function1) remembered4;
        // The refer-a-friend router depends on three inputs: coroutineScope, appsFlyerHandler and
        // context. A set flag for any one of them rebuilds it.
        boolean referChanged = CreatorComposeHelpers.restartGroupChanged(composerImpl, false, -453306791, coroutineScope);
                AppsFlyerDeepLinkManager appsFlyerDeepLinkManager = this.appsFlyerHandler;
        boolean referChanged2 = referChanged | composerImpl.j(appsFlyerDeepLinkManager);
        Context context = this.context;
        boolean referChanged3 = referChanged2 | composerImpl.j(context);
                Object remembered5 = composerImpl.M();
                if (referChanged3 || remembered5 == empty) {
                    remembered5 = new ReferAFriendLinkRouter(coroutineScope, appsFlyerDeepLinkManager, context, 12);
                    composerImpl.g0(remembered5);
                }
                Function2 onReferLink = (Function2) remembered5;
                composerImpl.r(false);
                // Passes, in the positions CardsScreen declares: search, link handler, list state,
                // back, debug, search change, betslip handler, enabled, retry, deep link, refer
                // link and path. Nulls and literal booleans fill the other positions. The trailing
                // 0, 390 and 583684 are flag words.
                CardsScreenKt.CardsScreen(search, onLinkClick, null, this.listState, onBack, false, onDebug, this.onSearchChanged, betslipActionHandler, enabled, this.onRetry, null, true, false, false, false, onDeepLink, onReferLink, path, null, composerImpl, 0, 390, 583684);

        return Unit.INSTANCE;
    }
}
