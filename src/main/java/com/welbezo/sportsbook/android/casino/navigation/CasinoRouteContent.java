/*
 * Composable content for the casino game route. It is invoked with an animated scope, the
 * back-stack entry, a composer and a changed mask. It derives the game id and sourceFromAllGames
 * flag from the entry's arguments and builds the callbacks that CasinoGameScreens.CasinoGameRoute
 * needs, most of them wrappers around navController. Each callback is cached and rebuilt only when
 * its change check fires. The onSelectTab and onNavigate callbacks given at construction are
 * passed through; onNavigate is passed both directly and wrapped in an InputActionMapper.
 */
package com.welbezo.sportsbook.android.casino.navigation;

import androidx.navigation.L;

import com.welbezo.shared.cards.creator.ComposeHelpers;
import com.welbezo.sportsbook.android.auth.AuthNavigationAction;
import com.welbezo.sportsbook.android.auth.AuthNavigationCallback;
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk;
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Utils2;

public final class CasinoRouteContent implements kotlin.jvm.functions.m {
    public final L navController;
    public final Function1 onSelectTab;
    public final Function1 onNavigate;

    public CasinoRouteContent(L l, Function1 function1, Function1 function12) {
        this.navController = l;
        this.onSelectTab = function1;
        this.onNavigate = function12;
    }

    @Override // kotlin.jvm.functions.m
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t animatedScope = (androidx.compose.animation.t) obj;
        androidx.navigation.s entry = (androidx.navigation.s) obj2;
        ComposeHelpers.checkIntArgument((Number) obj4, animatedScope, "$this$composable", entry, "entry");
        List list = CasinoGameDestination.navArguments;
        // The game id is taken from this first destination and the sourceFromAllGames flag from
        // the second. Both are derived from the same entry.a() value.
        CasinoGameDestination casinoGameDestinationE = coil3.network.g.E(entry.a());
        CasinoGameDestination casinoGameDestinationE2 = coil3.network.g.E(entry.a());
        androidx.compose.runtime.s composer = (androidx.compose.runtime.s) obj3;
        // A new scope is created through Utils2.rememberScope only when the read value is the
        // empty marker n.a. Otherwise the stored holder is reused, so later passes keep the same
        // scope.
        Object scopeHolder = composer.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // Remembered coroutine scope tied to the composition
        kotlinx.coroutines.internal.c scope = ((androidx.compose.runtime.D) (scopeHolder == empty
                ? Utils2.rememberScope(androidx.compose.runtime.d.D(kotlin.coroutines.k.INSTANCE, composer), composer)
                : scopeHolder)).a;
        // The callbacks are built in three sections. Each section is opened by composer.W with its
        // own integer key and closed by composer.r(false).
        composer.W(474608528);
        L l = this.navController;
        boolean iJ = composer.j(l);
        Object objM = composer.M();
        // Every cached callback follows one rule: it is rebuilt and stored with composer.g0 when
        // its change check is true or the read value equals the empty marker; otherwise the
        // earlier instance is reused. Here the check is composer.j on navController.
        if (iJ || objM == empty) {
            objM = new PopBackStackFunction(l);
            composer.g0(objM);
        }
        Function0 function0 = (Function0) objM;
        boolean zRememberNavBackStack = ComposeHelpers.rememberNavBackStack(composer, false, 474644403, l);
        Object objM2 = composer.M();
        if (zRememberNavBackStack || objM2 == empty) {
            objM2 = new NavigateToLoginFunction(l);
            composer.g0(objM2);
        }
        Function0 function02 = (Function0) ((kotlin.reflect.g) objM2);
        boolean zChangedWithScope = ComposeHelpers.changedWithScope(composer, false, 474610694, scope);
        Object objM3 = composer.M();
        if (zChangedWithScope || objM3 == empty) {
            // This one is tied to the coroutine scope instead of navController, so it is rebuilt
            // only when the scope check reports a change.
            objM3 = new DispatchingThunk(scope, 7);
            composer.g0(objM3);
        }
        Function0 function03 = (Function0) objM3;
        boolean zRememberNavBackStack2 = ComposeHelpers.rememberNavBackStack(composer, false, 474621808, l);
        Object objM4 = composer.M();
        if (zRememberNavBackStack2 || objM4 == empty) {
            objM4 = new AuthNavigationCallback(l, 11);
            composer.g0(objM4);
        }
        Function1 function1 = (Function1) objM4;
        composer.r(false);
        composer.W(474646491);
        boolean zJ = composer.j(l);
        Object objM5 = composer.M();
        if (zJ || objM5 == empty) {
            objM5 = new AuthNavigationAction(l, 14);
            composer.g0(objM5);
        }
        Function0 function04 = (Function0) objM5;
        boolean zRememberNavBackStack3 = ComposeHelpers.rememberNavBackStack(composer, false, 474649150, l);
        Object objM6 = composer.M();
        if (zRememberNavBackStack3 || objM6 == empty) {
            objM6 = new AuthNavigationAction(l, 15);
            composer.g0(objM6);
        }
        Function0 function05 = (Function0) objM6;
        boolean zRememberNavBackStack4 = ComposeHelpers.rememberNavBackStack(composer, false, 474638017, l);
        String str = casinoGameDestinationE.gameId;
        // The non-short-circuit | evaluates composer.h(str) on every pass. The action is rebuilt
        // when either the navController check fires or the game id changes, for example from game
        // abc to game def.
        boolean iH = zRememberNavBackStack4 | composer.h(str);
        Object objM7 = composer.M();
        if (iH || objM7 == empty) {
            objM7 = new ActionInvoker(10, l, str);
            composer.g0(objM7);
        }
        Function0 function06 = (Function0) objM7;
        boolean zRememberNavBackStack5 = ComposeHelpers.rememberNavBackStack(composer, false, 474654324, l);
        Object objM8 = composer.M();
        if (zRememberNavBackStack5 || objM8 == empty) {
            objM8 = new AuthNavigationAction(l, 16);
            composer.g0(objM8);
        }
        Function0 function07 = (Function0) objM8;
        composer.r(false);
        composer.W(474657740);
        Function1 function12 = this.onNavigate;
        // This wrapper depends on onNavigate alone, so it is rebuilt whenever a different
        // onNavigate instance is held.
        boolean zH = composer.h(function12);
        Object objM9 = composer.M();
        if (zH || objM9 == empty) {
            objM9 = new InputActionMapper(function12, 15);
            composer.g0(objM9);
        }
        Function1 function13 = (Function1) objM9;
        composer.r(false);
        // Most arguments share the Function0 type, so reordering them would still compile but hand
        // the screen the wrong actions. The null slot and the two trailing zeros are the same on
        // every call.
        CasinoGameScreens.CasinoGameRoute(str, casinoGameDestinationE2.sourceFromAllGames, function0, function03, function1, function02, function04, function05, this.onSelectTab, function06, function07, null, function13, this.onNavigate, composer, 0, 0);
        return Unit.a;
    }
}
