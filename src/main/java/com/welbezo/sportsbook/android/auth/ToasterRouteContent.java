/*
 * Navigation destination content that renders ToasterScreen with three callbacks built from the
 * captured navController and handler. Two Function0 callbacks are AuthNavigationAction with ids 6
 * and 7, and the Function1 is a MiscellaneousActionLambda with id 8. Each one is built anew only
 * when its input check reports a change or M() returned n.a. Otherwise the object M() returned is
 * used.
 */
package com.welbezo.sportsbook.android.auth;

import androidx.compose.runtime.h0;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.ui.components.miscellaneous.MiscellaneousActionLambda;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ToasterRouteContent implements Function4 {
    public final AuthResultNavigator $handler;
    public final androidx.navigation.L $navController;

    @Override
    public final Object invoke(Object $this$composable, Object it, Object composerArg, Object changed) {
        androidx.compose.animation.t scope = (androidx.compose.animation.t) $this$composable;
        androidx.navigation.s entry = (androidx.navigation.s) it;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        CreatorComposeHelpers.checkParameters((Number) changed, scope, "$this$composable", entry, "it");
        androidx.compose.runtime.s composer2 = (androidx.compose.runtime.s) composer;
        composer2.W(-1492951559);
        androidx.navigation.L navController = $navController;
        // The result of j(navController), together with the n.a check, decides whether a new id-6
        // action is made.
        boolean navChanged = composer2.j(navController);
        Object current = composer2.M();
        h0 empty = androidx.compose.runtime.n.a;
        if (navChanged || current == empty) {
            current = new AuthNavigationAction(navController, 6);
            composer2.g0(current);
        }
        Function0 firstAction = (Function0) current;
        boolean navChanged2 = CreatorComposeHelpers.endGroupAndStartChanged(composer2, false, -1492949767, navController);
        Object current2 = composer2.M();
        if (navChanged2 || current2 == empty) {
            current2 = new AuthNavigationAction(navController, 7);
            composer2.g0(current2);
        }
        Function0 secondAction = (Function0) current2;
        composer2.r(false);
        composer2.W(-1492947323);
        AuthResultNavigator handler = this.$handler;
        // The non-short-circuit | calls both h(handler) and j(navController) on every pass; ||
        // would skip j whenever h returned true.
        boolean handlerChanged = composer2.h(handler) | composer2.j(navController);
        Object current3 = composer2.M();
        if (handlerChanged || current3 == empty) {
            current3 = new MiscellaneousActionLambda(8, handler, navController);
            composer2.g0(current3);
        }
        Function1 resultAction = (Function1) current3;
        composer2.r(false);
        // The Function0 arguments go in id order, 6 before 7, followed by the Function1 built with
        // id 8.
        ToasterComponents.ToasterScreen(0, composer2, firstAction, secondAction, resultAction);
        return Unit.INSTANCE;
    }

    /**
     * Parameters come navController first and handler second, the reverse of the field declaration
     * order.
     */
    public ToasterRouteContent(androidx.navigation.L $navController, AuthResultNavigator $handler) {
        this.$navController = $navController;
        this.$handler = $handler;
    }

}
