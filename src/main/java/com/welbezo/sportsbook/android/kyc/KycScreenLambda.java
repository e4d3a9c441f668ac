/*
 * Composable body for two KYC-related destinations that share one FanCashConvertAction, nav
 * controller and onResult callback. The variant picks the branch: 0 takes the first, and any other
 * value takes the second. Both branches build the same three callbacks (an AuthNavigationAction,
 * an InputActionDispatcher and a BetslipActionHandler). Each callback is remade only when its
 * inputs report a change or M returns the n.a sentinel, and all three are passed to b.j. Only the
 * second branch reads a duplicateEmail argument from the back-stack entry.
 */
package com.welbezo.sportsbook.android.kyc;

import android.os.BaseBundle;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o;
import androidx.navigation.L;
import androidx.navigation.s;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction;
import com.welbezo.sportsbook.android.auth.AuthNavigationAction;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KycScreenLambda implements Function4 {
    /**
     * Fixed at construction and switched on by every invoke call, so one instance always renders
     * the same branch.
     */
    public final int variant;
    public final FanCashConvertAction fanCashConvertService;
    public final L navController;
    public final Function1 onResult;

    public KycScreenLambda(FanCashConvertAction fanCashConvertAction, L navController, Function1 function1, int variant) {
        this.variant = variant;
        this.fanCashConvertService = fanCashConvertAction;
        this.navController = navController;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                t composable = (t) obj;
                s it = (s) obj2;
                o composer = (o) obj3;
                // First branch: no nav arguments are read, so b.j later receives null for the
                // email and 6 as its last argument.
                CreatorComposeHelpers.checkComposableParams((Number) obj4, composable, "$this$composable", it, "it");
                androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                composerImpl.W(290506873);
                L navController = this.navController;
                boolean navChanged = composerImpl.j(navController);
                Object authNavigationValue = composerImpl.M();
                h0 empty = n.a;
                // AuthNavigationAction is rebuilt only when j reports a change in navController or
                // M returns the n.a sentinel, and is then handed to g0.
                if (navChanged || authNavigationValue == empty) {
                    authNavigationValue = new AuthNavigationAction(navController, 18);
                    composerImpl.g0(authNavigationValue);
                }
                Function0 authNavigation = (Function0) authNavigationValue;
                composerImpl.r(false);
                // The two callbacks that depend on onResult sit between a second W call and its
                // matching r(false).
                composerImpl.W(290511642);
                Function1 onResult = this.onResult;
                boolean resultChanged = composerImpl.h(onResult);
                Object inputDispatcherValue = composerImpl.M();
                // InputActionDispatcher depends only on onResult, so a change to the nav
                // controller alone keeps the value returned by M.
                if (resultChanged || inputDispatcherValue == empty) {
                    inputDispatcherValue = new InputActionDispatcher(onResult, 7);
                    composerImpl.g0(inputDispatcherValue);
                }
                Function0 inputDispatcher = (Function0) inputDispatcherValue;
                // The | operator evaluates both checks every time. The handler is rebuilt when
                // either the back-stack result or onResult reports a change.
                boolean bothChanged = CreatorComposeHelpers.rememberNavBackStack(composerImpl, false, 290514227, navController) | composerImpl.h(onResult);
                Object betslipHandlerValue = composerImpl.M();
                if (bothChanged || betslipHandlerValue == empty) {
                    betslipHandlerValue = new BetslipActionHandler(navController, onResult, 7);
                    composerImpl.g0(betslipHandlerValue);
                }
                Function1 betslipHandler = (Function1) betslipHandlerValue;
                composerImpl.r(false);
                org.chromium.support_lib_boundary.util.b.j(null, this.fanCashConvertService, authNavigation, inputDispatcher, betslipHandler, composerImpl, 6);
                return Unit.INSTANCE;
            default:
                t composable2 = (t) obj;
                s it2 = (s) obj2;
                o composer2 = (o) obj3;
                // Default branch: the bundle returned by bundleOfNavArgs is null-checked, so a
                // missing bundle gives a null duplicateEmail instead of a thrown exception.
                BaseBundle navArgs = CreatorComposeHelpers.bundleOfNavArgs((Number) obj4, composable2, "$this$composable", it2, "it");
                String duplicateEmail = navArgs != null ? navArgs.getString("duplicateEmail") : null;
                androidx.compose.runtime.s composerImpl2 = (androidx.compose.runtime.s) composer2;
                composerImpl2.W(290531065);
                L navController2 = this.navController;
                boolean navChanged2 = composerImpl2.j(navController2);
                Object authNavigationValue2 = composerImpl2.M();
                h0 empty2 = n.a;
                if (navChanged2 || authNavigationValue2 == empty2) {
                    // This follows the same rebuild rule as the first branch, but each callback
                    // constructor here receives a different variant number.
                    authNavigationValue2 = new AuthNavigationAction(navController2, 19);
                    composerImpl2.g0(authNavigationValue2);
                }
                Function0 authNavigation2 = (Function0) authNavigationValue2;
                composerImpl2.r(false);
                composerImpl2.W(290535834);
                Function1 onResult2 = this.onResult;
                boolean resultChanged2 = composerImpl2.h(onResult2);
                Object inputDispatcherValue2 = composerImpl2.M();
                if (resultChanged2 || inputDispatcherValue2 == empty2) {
                    inputDispatcherValue2 = new InputActionDispatcher(onResult2, 8);
                    composerImpl2.g0(inputDispatcherValue2);
                }
                Function0 inputDispatcher2 = (Function0) inputDispatcherValue2;
                boolean bothChanged2 = CreatorComposeHelpers.rememberNavBackStack(composerImpl2, false, 290538419, navController2) | composerImpl2.h(onResult2);
                Object betslipHandlerValue2 = composerImpl2.M();
                if (bothChanged2 || betslipHandlerValue2 == empty2) {
                    betslipHandlerValue2 = new BetslipActionHandler(navController2, onResult2, 8);
                    composerImpl2.g0(betslipHandlerValue2);
                }
                Function1 betslipHandler2 = (Function1) betslipHandlerValue2;
                composerImpl2.r(false);
                // Here duplicateEmail, which may be null, fills the first slot, and 0 replaces the
                // 6 used by the first branch.
                org.chromium.support_lib_boundary.util.b.j(duplicateEmail, this.fanCashConvertService, authNavigation2, inputDispatcher2, betslipHandler2, composerImpl2, 0);
                return Unit.INSTANCE;
        }
    }
}
