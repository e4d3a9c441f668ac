/*
 * Composable body for a KYC review error destination. It builds two callbacks from the nav
 * controller and onSubmit, then passes them with onDismiss to KycScreens2.ReviewErrorHandler. Each
 * callback is rebuilt only when its inputs report a change or no earlier value exists; otherwise
 * the value returned by M is used as is.
 */
package com.welbezo.sportsbook.android.kyc;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.L;
import androidx.navigation.s;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.auth.AuthResultNavigator;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KycDialogLambda implements Function4 {
    public final L navController;
    public final Function1 onSubmit;
    public final Function1 onDismiss;

    public KycDialogLambda(L navController, Function1 function1, Function1 function12) {
        this.navController = navController;
        this.onSubmit = function1;
        this.onDismiss = function12;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        t composable = (t) obj;
        s it = (s) obj2;
        o composer = (o) obj3;
        // The fourth Function4 argument arrives as a Number and is checked by the shared helper
        // together with the scope and the back-stack entry.
        CreatorComposeHelpers.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(290437447);
        L navController = this.navController;
        boolean navChanged = composerImpl.j(navController);
        Object resultNavigatorValue = composerImpl.M();
        h0 empty = n.a;
        // A fresh AuthResultNavigator is made only when j reports a change in navController or M
        // yields the n.a sentinel; the new value is then handed to g0.
        if (navChanged || resultNavigatorValue == empty) {
            resultNavigatorValue = new AuthResultNavigator(navController, 14);
            composerImpl.g0(resultNavigatorValue);
        }
        Function1 resultNavigator = (Function1) resultNavigatorValue;
        boolean zRememberNavBackStack = CreatorComposeHelpers.rememberNavBackStack(composerImpl, false, 290483375, navController);
        Function1 onSubmit = this.onSubmit;
        // The non-short-circuit | makes sure h(onSubmit) is always called, even when the
        // back-stack check has already returned true.
        boolean bothChanged = zRememberNavBackStack | composerImpl.h(onSubmit);
        Object betslipHandlerValue = composerImpl.M();
        if (bothChanged || betslipHandlerValue == empty) {
            // The handler captures both navController and onSubmit, so a change in either one
            // forces a rebuild.
            betslipHandlerValue = new BetslipActionHandler(navController, onSubmit, 11);
            composerImpl.g0(betslipHandlerValue);
        }
        Function1 betslipHandler = (Function1) betslipHandlerValue;
        composerImpl.r(false);
        KycScreens2.ReviewErrorHandler(resultNavigator, betslipHandler, this.onDismiss, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
