/*
 * Composes the bottom-navigation host as a Function2 that takes a composer and a changed bitmask
 * and holds 39 captured values. On each pass that is not skipped, it builds a semantics modifier
 * from a remembered SemanticsBlocks(18). It then builds or reuses a BottomNavGraph that receives
 * every captured value except viewModelClass. navController, viewModelClass, the modifier and that
 * graph go to ie.imobile.extremepush.beacons.f.q, and PromptsHost.PromptsScreen is composed right
 * after with the same navController. All fields are final, and reuse across passes lives only in
 * the composer's remembered slots.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParlayHubContent implements Function2 {
    public final androidx.navigation.v0 navController;
    /**
     * The only captured value not handed to BottomNavGraph; it goes straight to f.q.
     */
    public final kotlin.reflect.d viewModelClass;
    public final Function1 onNavigate;
    public final com.welbezo.sportsbook.android.debug.DebugConfig debugConfig;
    public final androidx.compose.foundation.lazy.N listState;
    public final Function1 onAction;
    public final kotlinx.coroutines.internal.c scope;
    public final com.welbezo.sportsbook.android.deeplinks.DeepLinkHandler deepLinkHandler;
    public final com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerHandler appsFlyerHandler;
    public final Context context;
    public final androidx.compose.foundation.lazy.N listStateB;
    public final androidx.compose.foundation.lazy.N listStateC;
    public final androidx.compose.foundation.lazy.N listStateD;
    public final CoroutineLaunchAction launchActionA;
    public final CoroutineLaunchAction launchActionB;
    public final androidx.compose.foundation.lazy.N listStateE;
    public final androidx.compose.foundation.lazy.N listStateF;
    public final androidx.compose.foundation.lazy.N listStateG;
    public final androidx.compose.foundation.lazy.N listStateH;
    public final com.welbezo.sportsbook.android.common.states.HeaderOffsetState headerOffsetState;
    public final com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel userLimitsViewModel;
    public final com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel fanCashTransactionsViewModel;
    public final com.welbezo.android.betslip.BetslipContent betslipContent;
    public final com.welbezo.sportsbook.android.viewmodels.PromotionViewModel promotionViewModel;
    public final com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel accountPreferencesViewModel;
    public final com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel fanCashDetailsViewModel;
    public final com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel convertFanCashViewModel;
    public final com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel bonusBetFlowViewModel;
    public final androidx.compose.foundation.lazy.N listStateI;
    public final androidx.compose.foundation.lazy.N listStateJ;
    public final androidx.lifecycle.t lifecycleOwner;
    public final com.welbezo.sportsbook.android.composeable.web.CookieRemover cookieRemover;
    public final BiometricsLaunchAction biometricsLaunchAction;
    public final com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel kycViewModel;
    /**
     * The only primitive captured; it is checked with i() rather than j() or h().
     */
    public final boolean enabled;
    public final androidx.compose.foundation.lazy.N listStateK;
    public final androidx.compose.foundation.lazy.N listStateL;
    public final Function0 onDismiss;
    public final androidx.compose.runtime.q0 visibilityState;

    /**
     * Stores each argument as it is. This order differs from the argument order of BottomNavGraph
     * below, so moving a value in one list does not move it in the other.
     */
    public ParlayHubContent(androidx.navigation.v0 navController, kotlin.reflect.d viewModelClass, Function1 onNavigate, com.welbezo.sportsbook.android.debug.DebugConfig debugConfig, androidx.compose.foundation.lazy.N listState, Function1 onAction, kotlinx.coroutines.internal.c scope, com.welbezo.sportsbook.android.deeplinks.DeepLinkHandler deepLinkHandler, com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerHandler appsFlyerHandler, Context context, androidx.compose.foundation.lazy.N listStateB, androidx.compose.foundation.lazy.N listStateC, androidx.compose.foundation.lazy.N listStateD, CoroutineLaunchAction launchActionA, CoroutineLaunchAction launchActionB, androidx.compose.foundation.lazy.N listStateE, androidx.compose.foundation.lazy.N listStateF, androidx.compose.foundation.lazy.N listStateG, androidx.compose.foundation.lazy.N listStateH, com.welbezo.sportsbook.android.common.states.HeaderOffsetState headerOffsetState, com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel userLimitsViewModel, com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel fanCashTransactionsViewModel, com.welbezo.android.betslip.BetslipContent betslipContent, com.welbezo.sportsbook.android.viewmodels.PromotionViewModel promotionViewModel, com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel accountPreferencesViewModel, com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel fanCashDetailsViewModel, com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel convertFanCashViewModel, com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel bonusBetFlowViewModel, androidx.compose.foundation.lazy.N listStateI, androidx.compose.foundation.lazy.N listStateJ, androidx.lifecycle.t lifecycleOwner, com.welbezo.sportsbook.android.composeable.web.CookieRemover cookieRemover, BiometricsLaunchAction biometricsLaunchAction, com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel kycViewModel, boolean enabled, androidx.compose.foundation.lazy.N listStateK, androidx.compose.foundation.lazy.N listStateL, Function0 onDismiss, androidx.compose.runtime.q0 visibilityState) {
        this.navController = navController;
        this.viewModelClass = viewModelClass;
        this.onNavigate = onNavigate;
        this.debugConfig = debugConfig;
        this.listState = listState;
        this.onAction = onAction;
        this.scope = scope;
        this.deepLinkHandler = deepLinkHandler;
        this.appsFlyerHandler = appsFlyerHandler;
        this.context = context;
        this.listStateB = listStateB;
        this.listStateC = listStateC;
        this.listStateD = listStateD;
        this.launchActionA = launchActionA;
        this.launchActionB = launchActionB;
        this.listStateE = listStateE;
        this.listStateF = listStateF;
        this.listStateG = listStateG;
        this.listStateH = listStateH;
        this.headerOffsetState = headerOffsetState;
        this.userLimitsViewModel = userLimitsViewModel;
        this.fanCashTransactionsViewModel = fanCashTransactionsViewModel;
        this.betslipContent = betslipContent;
        this.promotionViewModel = promotionViewModel;
        this.accountPreferencesViewModel = accountPreferencesViewModel;
        this.fanCashDetailsViewModel = fanCashDetailsViewModel;
        this.convertFanCashViewModel = convertFanCashViewModel;
        this.bonusBetFlowViewModel = bonusBetFlowViewModel;
        this.listStateI = listStateI;
        this.listStateJ = listStateJ;
        this.lifecycleOwner = lifecycleOwner;
        this.cookieRemover = cookieRemover;
        this.biometricsLaunchAction = biometricsLaunchAction;
        this.kycViewModel = kycViewModel;
        this.enabled = enabled;
        this.listStateK = listStateK;
        this.listStateL = listStateL;
        this.onDismiss = onDismiss;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.o lc = (androidx.compose.runtime.o) composer;
        androidx.compose.runtime.s skipping;
        // When the low two bits of changed equal 2 and D() on the composer returns true, Q() is
        // called and nothing is emitted on this pass; any other case runs the full body.
        if ((((Number) changed).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.s) lc).D()) {
            skipping.Q();
        } else {
            androidx.compose.ui.p modifier = androidx.compose.ui.p.a;
            androidx.compose.runtime.s lcStack = (androidx.compose.runtime.s) lc;
            // Each W(key) call is paired with the r(false) after its remembered block.
            lcStack.W(-319197992);
            Object rememberedValue = lcStack.M();
            Object obj = androidx.compose.runtime.n.a;
            // The n.a sentinel marks an empty slot. SemanticsBlocks(18) is therefore built only on
            // the first pass and reused after that, since no captured value feeds it.
            if (rememberedValue == obj) {
                rememberedValue = new SemanticsBlocks(18);
                lcStack.g0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            lcStack.r(false);
            androidx.compose.ui.s semantics = androidx.compose.ui.semantics.n.b(modifier, false, function1);
            lcStack.W(-319129672);
            // Bitwise | instead of || makes every j, h and i call run on each pass, even after one
            // has returned true. The chain covers exactly the 38 values passed to BottomNavGraph,
            // so a new argument left out of it would keep an old graph in place after that
            // argument changes.
            boolean invalid = lcStack.j(this.navController) | lcStack.h(this.onNavigate) | lcStack.j(this.debugConfig) | lcStack.h(this.listState) | lcStack.h(this.onAction);
            kotlinx.coroutines.internal.c scope = this.scope;
            boolean invalid2 = invalid | lcStack.j(scope) | lcStack.j(this.deepLinkHandler) | lcStack.j(this.appsFlyerHandler) | lcStack.j(this.context) | lcStack.h(this.listStateB) | lcStack.h(this.listStateC) | lcStack.h(this.listStateD);
            // These four values are read once into locals, and the same locals go into both the
            // check and the BottomNavGraph call.
            CoroutineLaunchAction coroutineLaunchAction = this.launchActionA;
            boolean invalid3 = invalid2 | lcStack.h(coroutineLaunchAction);
            CoroutineLaunchAction launchActionB = this.launchActionB;
            boolean invalid4 = invalid3 | lcStack.h(launchActionB) | lcStack.h(this.listStateE) | lcStack.h(this.listStateF) | lcStack.h(this.listStateG) | lcStack.h(this.listStateH) | lcStack.j(this.headerOffsetState) | lcStack.j(this.userLimitsViewModel) | lcStack.j(this.fanCashTransactionsViewModel);
            com.welbezo.android.betslip.BetslipContent obj2 = this.betslipContent;
            boolean invalid5 = invalid4 | lcStack.h(obj2) | lcStack.j(this.promotionViewModel) | lcStack.j(this.accountPreferencesViewModel) | lcStack.j(this.fanCashDetailsViewModel) | lcStack.j(this.convertFanCashViewModel) | lcStack.j(this.bonusBetFlowViewModel) | lcStack.h(this.listStateI) | lcStack.h(this.listStateJ) | lcStack.j(this.lifecycleOwner) | lcStack.j(this.cookieRemover);
            BiometricsLaunchAction obj3 = this.biometricsLaunchAction;
            boolean invalid6 = invalid5 | lcStack.h(obj3) | lcStack.j(this.kycViewModel) | lcStack.i(this.enabled) | lcStack.h(this.listStateK) | lcStack.h(this.listStateL) | lcStack.h(this.onDismiss) | lcStack.h(this.visibilityState);
            Object rememberedValue2 = lcStack.M();
            // The graph is rebuilt when any checked value changed or the slot is still empty;
            // otherwise the BottomNavGraph from an earlier pass is reused unchanged.
            if (invalid6 || rememberedValue2 == obj) {
                rememberedValue2 = new BottomNavGraph(this.navController, this.listStateH, this.listStateE, this.headerOffsetState, this.onDismiss, this.onAction, this.onNavigate, this.debugConfig, this.userLimitsViewModel, this.enabled, this.listState, scope, this.deepLinkHandler, this.appsFlyerHandler, this.context, this.listStateB, this.listStateC, this.listStateD, coroutineLaunchAction, launchActionB, this.visibilityState, this.listStateF, this.listStateG, this.fanCashTransactionsViewModel, obj2, this.promotionViewModel, this.accountPreferencesViewModel, this.fanCashDetailsViewModel, this.convertFanCashViewModel, this.bonusBetFlowViewModel, this.listStateI, this.listStateJ, this.lifecycleOwner, this.cookieRemover, obj3, this.kycViewModel, this.listStateK, this.listStateL);
                lcStack.g0(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            lcStack.r(false);
            // function12, the remembered BottomNavGraph, is the only lambda passed in; the null
            // arguments take nothing from this class.
            ie.imobile.extremepush.beacons.f.q(this.navController, this.viewModelClass, semantics, null, null, null, null, null, null, null, null, function12, lcStack, 0, 0, 2040);
            // Composed after f.q returns and given only navController, none of the other captured
            // values.
            com.welbezo.sportsbook.android.prompts.PromptsHost.PromptsScreen(this.navController, lcStack, 0);
        }
        // Unit.a is returned on both paths, including the skipped one.
        return Unit.a;
    }
}
