/*
 * Supplies the content for three navigation destinations from one invoke method, with variant
 * choosing the branch. Variants 0 and 1 draw limit screens for a UserLimitsViewModel: flag picks
 * either an alternate screen that gets only a back callback, or LimitScreen or LimitsFormScreen
 * fed by null-initialised state holders and callbacks. Any other variant draws the fan-cash
 * convert content. The second constructor puts a v0 controller in target and the view model in
 * dependency, while the first fixes variant 2 with a FanCashConvertAction and an L. invoke casts
 * these fields by branch, so a non-null field that does not match its variant's branch fails with
 * ClassCastException.
 */
package com.welbezo.sportsbook.android.responsiblegaming;

import androidx.compose.animation.t;
import androidx.compose.runtime.h0;
import androidx.compose.runtime.q0;
import androidx.navigation.L;
import androidx.navigation.s;
import androidx.navigation.v0;

import com.welbezo.android.betslip.components.BetslipStringHelpers;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction;
import com.welbezo.sportsbook.android.auth.AuthDeferredAction;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker;
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher;
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher;
import com.welbezo.sportsbook.android.mfa.MfaFieldUpdater;
import com.welbezo.sportsbook.android.promotions.referafriend.ReferralActionCallback;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable route content; {@link #variant} selects which destination is rendered.
 */
public final class ResponsibleGamingRoutes implements kotlin.jvm.functions.m {
    /**
     * 0 selects the limit screen, 1 the limits form, and any other value the fan-cash convert
     * content.
     */
    public final int variant;
    /**
     * The v0 navigation controller for variants 0 and 1; the FanCashConvertAction in the default
     * branch.
     */
    public final Object target;
    /**
     * The UserLimitsViewModel for variants 0 and 1; the L controller in the default branch.
     */
    public final Object dependency;
    /**
     * For variants 0 and 1, true selects the alternate screen with a single back callback; in the
     * default branch it is passed unchanged to the content call.
     */
    public final boolean flag;

    /**
     * The fixed variant 2 has no case of its own, so it falls to the default branch in invoke.
     */
    public ResponsibleGamingRoutes(FanCashConvertAction target, L dependency, boolean flag) {
        variant = 2;
        this.target = target;
        this.dependency = dependency;
        this.flag = flag;
    }

    /**
     * Pass 0 or 1 as variant; any other value sends a v0 and a view model into the default
     * branch's casts to FanCashConvertAction and L.
     */
    public ResponsibleGamingRoutes(boolean flag, v0 navController, UserLimitsViewModel viewModel, int variant) {
        this.variant = variant;
        this.flag = flag;
        target = navController;
        dependency = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    t scope = (t) scopeArg;
                    s entry = (s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkComposableArgs((Number) changedArg, scope, "$this$composable", entry, "it");
                    // Marker value: whenever a value read back from M or nextGroupValue equals it,
                    // the object is built afresh and passed to g0.
                    h0 empty = androidx.compose.runtime.n.a;
                    boolean flag = this.flag;
                    v0 navController = (v0) this.target;
                    // When flag is true, only the back action is built. When it is false,
                    // LimitScreen gets two state holders and four callbacks.
                    if (flag) {
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        composerImpl.W(-1374741535);
                        composerImpl.W(-1984007098);
                        boolean navChanged = composerImpl.j(navController);
                        Object backValue = composerImpl.M();
                        // The back action is rebuilt only when j reports navController as changed
                        // or the read value is the marker. Otherwise the value read from M is
                        // reused as it is.
                        if (navChanged || backValue == empty) {
                            backValue = new LegacyLimitNavAction(navController);
                            composerImpl.g0(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        composerImpl.r(false);
                        androidx.camera.core.impl.utils.executor.h.b(onBack, composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        // Both state holders start as null through d.R with policy h0.f. They are
                        // created only on a marker read, because they depend on neither
                        // navController nor the view model.
                        Object firstStateValue = BetslipStringHelpers.startGroupsValue(composerImpl, -1374589449, -1984004043);
                        h0 policy = h0.f;
                        if (firstStateValue == empty) {
                            firstStateValue = androidx.compose.runtime.d.R(null, policy);
                            composerImpl.g0(firstStateValue);
                        }
                        q0 firstState = (q0) firstStateValue;
                        Object secondStateValue = unnamed.SharedUtils.nextGroupValue(-1984001516, composerImpl, false);
                        if (secondStateValue == empty) {
                            secondStateValue = androidx.compose.runtime.d.R(null, policy);
                            composerImpl.g0(secondStateValue);
                        }
                        q0 secondState = (q0) secondStateValue;
                        boolean navChanged = CreatorComposeHelpers.nextGroupChanged(composerImpl, false, -1983998266, navController);
                        Object backValue = composerImpl.M();
                        if (navChanged || backValue == empty) {
                            backValue = new LimitNavAction(navController);
                            composerImpl.g0(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        Object firstUpdaterValue = unnamed.SharedUtils.nextGroupValue(-1983996378, composerImpl, false);
                        if (firstUpdaterValue == empty) {
                            // Selector 6 ties this updater to firstState; it has no change check,
                            // so it is built only on a marker read.
                            firstUpdaterValue = new MfaFieldUpdater(firstState, 6);
                            composerImpl.g0(firstUpdaterValue);
                        }
                        Function1 onFirstChange = (Function1) firstUpdaterValue;
                        composerImpl.r(false);
                        composerImpl.W(-1983991863);
                        UserLimitsViewModel viewModel = (UserLimitsViewModel) this.dependency;
                        boolean viewModelChanged = composerImpl.j(viewModel);
                        Object submitValue = composerImpl.M();
                        // onSubmit captures the view model and both state holders, so it is
                        // rebuilt when j reports the view model changed. The holders need no check
                        // because they come from marker-only reads.
                        if (viewModelChanged || submitValue == empty) {
                            submitValue = new CasinoUiDispatcher(viewModel, 22, secondState, firstState);
                            composerImpl.g0(submitValue);
                        }
                        Function1 onSubmit = (Function1) submitValue;
                        composerImpl.r(false);
                        composerImpl.W(-1983974912);
                        boolean viewModelChangedAgain = composerImpl.j(viewModel);
                        Object secondaryValue = composerImpl.M();
                        if (viewModelChangedAgain || secondaryValue == empty) {
                            // Selector 2 wraps only the view model; this callback gets its own
                            // change check, separate from onSubmit's.
                            secondaryValue = new ReferralActionCallback(viewModel, 2);
                            composerImpl.g0(secondaryValue);
                        }
                        Function0 onSecondary = (Function0) secondaryValue;
                        composerImpl.r(false);
                        LimitsScreensKt.LimitScreen(onBack, onFirstChange, onSubmit, onSecondary, composerImpl, 48);
                        composerImpl.r(false);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    t scope = (t) scopeArg;
                    s entry = (s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkComposableArgs((Number) changedArg, scope, "$this$composable", entry, "it");
                    h0 empty = androidx.compose.runtime.n.a;
                    boolean flag = this.flag;
                    v0 navController = (v0) this.target;
                    // Same split as variant 0, except the alternate screen here receives a
                    // LegacyLimitsFormNavAction as its only callback.
                    if (flag) {
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        composerImpl.W(-1373472736);
                        composerImpl.W(-1983966138);
                        boolean navChanged = composerImpl.j(navController);
                        Object backValue = composerImpl.M();
                        if (navChanged || backValue == empty) {
                            backValue = new LegacyLimitsFormNavAction(navController);
                            composerImpl.g0(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        composerImpl.r(false);
                        androidx.versionedparcelable.a.i(onBack, composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                        // Three null-initialised holders back the form. KycActionDispatcher (18)
                        // takes firstState, the updaters with selectors 7, 8 and 9 are tied to the
                        // second, third and first holders, and AuthDeferredAction (13) takes all
                        // three with the view model.
                        Object firstStateValue = BetslipStringHelpers.startGroupsValue(composerImpl, -1373304530, -1983963083);
                        h0 policy = h0.f;
                        if (firstStateValue == empty) {
                            firstStateValue = androidx.compose.runtime.d.R(null, policy);
                            composerImpl.g0(firstStateValue);
                        }
                        q0 firstState = (q0) firstStateValue;
                        Object secondStateValue = unnamed.SharedUtils.nextGroupValue(-1983960556, composerImpl, false);
                        if (secondStateValue == empty) {
                            secondStateValue = androidx.compose.runtime.d.R(null, policy);
                            composerImpl.g0(secondStateValue);
                        }
                        q0 secondState = (q0) secondStateValue;
                        Object thirdStateValue = unnamed.SharedUtils.nextGroupValue(-1983958060, composerImpl, false);
                        if (thirdStateValue == empty) {
                            thirdStateValue = androidx.compose.runtime.d.R(null, policy);
                            composerImpl.g0(thirdStateValue);
                        }
                        q0 thirdState = (q0) thirdStateValue;
                        boolean navChanged = CreatorComposeHelpers.nextGroupChanged(composerImpl, false, -1983954810, navController);
                        Object backValue = composerImpl.M();
                        if (navChanged || backValue == empty) {
                            backValue = new LimitsFormNavAction(navController);
                            composerImpl.g0(backValue);
                        }
                        Function0 onBack = (Function0) backValue;
                        composerImpl.r(false);
                        composerImpl.W(-1983952493);
                        UserLimitsViewModel viewModel = (UserLimitsViewModel) this.dependency;
                        boolean viewModelChanged = composerImpl.j(viewModel);
                        Object dispatchValue = composerImpl.M();
                        // Rebuilt when the view model changes, since the dispatcher captures it;
                        // firstState needs no check because it comes from a marker-only read.
                        if (viewModelChanged || dispatchValue == empty) {
                            dispatchValue = new KycActionDispatcher(18, viewModel, firstState);
                            composerImpl.g0(dispatchValue);
                        }
                        Function0 onDispatch = (Function0) dispatchValue;
                        Object secondUpdaterValue = unnamed.SharedUtils.nextGroupValue(-1983943860, composerImpl, false);
                        if (secondUpdaterValue == empty) {
                            secondUpdaterValue = new MfaFieldUpdater(secondState, 7);
                            composerImpl.g0(secondUpdaterValue);
                        }
                        Function1 onSecondChange = (Function1) secondUpdaterValue;
                        Object thirdUpdaterValue = unnamed.SharedUtils.nextGroupValue(-1983938548, composerImpl, false);
                        if (thirdUpdaterValue == empty) {
                            thirdUpdaterValue = new MfaFieldUpdater(thirdState, 8);
                            composerImpl.g0(thirdUpdaterValue);
                        }
                        Function1 onThirdChange = (Function1) thirdUpdaterValue;
                        composerImpl.r(false);
                        composerImpl.W(-1983928937);
                        boolean viewModelChangedAgain = composerImpl.j(viewModel);
                        Object confirmValue = composerImpl.M();
                        if (viewModelChangedAgain || confirmValue == empty) {
                            // The assignment inside the g0 argument both keeps the new
                            // AuthDeferredAction in confirmValue for the cast below and passes it
                            // on.
                            composerImpl.g0(confirmValue = new AuthDeferredAction(viewModel, firstState, secondState, thirdState, 13));
                        }
                        Function0 onConfirm = (Function0) confirmValue;
                        // firstState's updater is read after onConfirm and is handed to
                        // LimitsFormScreen as its last callback.
                        Object firstUpdaterValue = unnamed.SharedUtils.nextGroupValue(-1983933370, composerImpl, false);
                        if (firstUpdaterValue == empty) {
                            firstUpdaterValue = new MfaFieldUpdater(firstState, 9);
                            composerImpl.g0(firstUpdaterValue);
                        }
                        Function1 onFirstChange = (Function1) firstUpdaterValue;
                        composerImpl.r(false);
                        // The int comes first, then the composer, then back, dispatch and confirm,
                        // and finally the updaters for the second, third and first holders.
                        LimitsScreensKt.LimitsFormScreen(200064, composerImpl, onBack, onDispatch, onConfirm, onSecondChange, onThirdChange, onFirstChange);
                        composerImpl.r(false);
                    }
                    return Unit.a;
                }
            // Fan-cash branch: the click action is rebuilt when h reports the action changed or j
            // reports the L controller changed.
            default:
                {
                    t scope = (t) scopeArg;
                    s entry = (s) entryArg;
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                    CreatorComposeHelpers.checkComposableArgs((Number) changedArg, scope, "$this$composable", entry, "it");
                    androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
                    composerImpl.W(290266486);
                    FanCashConvertAction action = (FanCashConvertAction) this.target;
                    boolean actionChanged = composerImpl.h(action);
                    L navController = (L) this.dependency;
                    // The non-short-circuit | runs both checks on every call, even when the first
                    // already reports a change.
                    boolean changed = actionChanged | composerImpl.j(navController);
                    Object clickValue = composerImpl.M();
                    if (changed || clickValue == androidx.compose.runtime.n.a) {
                        clickValue = new ActionInvoker(24, action, navController);
                        composerImpl.g0(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composerImpl.r(false);
                    // flag reaches b.j unchanged, together with the action and the click callback.
                    _COROUTINE.b.j(action, onClick, this.flag, composerImpl, 0);
                    return Unit.a;
                }
        }
    }
}
