/*
 * Composable body for a KYC navigation destination. It builds three callbacks from the nav
 * controller and onAction, each rebuilt only when its own inputs report a change or M returns the
 * n.a sentinel. It then passes the callbacks with the composer to l.e.
 */
package com.welbezo.sportsbook.android.kyc;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.L;
import androidx.navigation.s;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.auth.AuthNavigationAction;
import com.welbezo.sportsbook.android.auth.AuthResultNavigator;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import okhttp3.internal.platform.l;

public final class KycNavHostLambda implements Function4 {
    public final L navController;
    public final Function1 onAction;

    public KycNavHostLambda(L navController, Function1 function1) {
        this.navController = navController;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        t composable = (t) obj;
        s it = (s) obj2;
        o composer = (o) obj3;
        CreatorComposeHelpers.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(290353034);
        L navController = this.navController;
        boolean navChanged = composerImpl.j(navController);
        Object resultNavigatorValue = composerImpl.M();
        h0 empty = n.a;
        // AuthResultNavigator is rebuilt only when j reports a change in navController or no
        // earlier value exists.
        if (navChanged || resultNavigatorValue == empty) {
            resultNavigatorValue = new AuthResultNavigator(navController, 13);
            composerImpl.g0(resultNavigatorValue);
        }
        Function1 resultNavigator = (Function1) resultNavigatorValue;
        boolean zRememberNavBackStack = CreatorComposeHelpers.rememberNavBackStack(composerImpl, false, 290424235, navController);
        Object authNavigationValue = composerImpl.M();
        // Unlike the first callback, AuthNavigationAction depends only on the rememberNavBackStack
        // result and not on j, so a change to onAction never rebuilds it.
        if (zRememberNavBackStack || authNavigationValue == empty) {
            authNavigationValue = new AuthNavigationAction(navController, 20);
            composerImpl.g0(authNavigationValue);
        }
        Function0 authNavigation = (Function0) authNavigationValue;
        boolean zRememberNavBackStack2 = CreatorComposeHelpers.rememberNavBackStack(composerImpl, false, 290426388, navController);
        Function1 onAction = this.onAction;
        // Using | rather than || keeps h(onAction) evaluated on every pass. The handler captures
        // onAction, so a change in it forces a rebuild even when the back-stack result is false.
        boolean bothChanged = zRememberNavBackStack2 | composerImpl.h(onAction);
        Object betslipHandlerValue = composerImpl.M();
        if (bothChanged || betslipHandlerValue == empty) {
            betslipHandlerValue = new BetslipActionHandler(navController, onAction, 10);
            composerImpl.g0(betslipHandlerValue);
        }
        Function1 betslipHandler = (Function1) betslipHandlerValue;
        composerImpl.r(false);
        // The arguments go in as 0, the composer, then authNavigation, resultNavigator and
        // betslipHandler, which is not the order in which they were built.
        l.e(0, composerImpl, authNavigation, resultNavigator, betslipHandler);
        return Unit.INSTANCE;
    }
}
