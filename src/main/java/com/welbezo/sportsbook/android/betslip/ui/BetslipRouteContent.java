/*
 * Stores the arguments for one of two calls in a Function2, so that the call can be made later
 * with a composer passed to invoke. The first constructor sets routeKind to 0 and keeps sixteen
 * values for BetslipComposables.Teasers. The second sets it to 1 and keeps sixteen view models,
 * helpers and one callback for BottomNavScreens2.BottomNavContent. invoke switches on routeKind,
 * casts each field back to the type its constructor took, and forwards it with the composer. The
 * field names do not follow argument order, so the constructors and invoke must stay in step.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.TeaserSection;
import com.welbezo.sportsbook.android.bottomnav.BottomNavScreens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipRouteContent implements Function2 {

    /**
     * Only the constructors set this field, to 0 or 1. In invoke, 0 selects Teasers and any other
     * value selects BottomNavContent.
     */
    public final int routeKind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * In kind 0 this holds the constructor's viewModel argument, the seventh passed to Teasers. In
     * kind 1 it holds the last function argument passed to BottomNavContent before the composer.
     */
    public final Function1 onNavigate;
    public final Object arg8;
    public final Object arg9;
    public final Object arg12;
    public final Object arg6;
    public final Object arg7;
    public final kotlin.g arg13;
    public final Function0 arg14;
    public final Object arg10;
    public final Object arg11;
    /**
     * invoke passes flags | 1 to d.f0, so bit 0 is always set before that call. For example, 4
     * becomes 5 and 5 stays 5.
     */
    public final int flags;
    /**
     * Passed to d.f0 unchanged in both branches.
     */
    public final int changedFlags;

    /**
     * Kind 0 stores parameters under names that do not match them. viewModel goes to onNavigate,
     * lazyListState to arg12, optaScoreboard and appData to arg6 and arg7, and webAuthService and
     * data to arg10 and arg11. invoke reads them back in that mapped order, so Teasers receives
     * them in this constructor's declaration order.
     */
    public BetslipRouteContent(
            androidx.compose.ui.s teaserSection,
            TeaserSection betSlipColors,
            kotlinx.coroutines.internal.c coroutineScope,
            androidx.compose.ui.focus.j teasersState,
            androidx.compose.foundation.lazy.N focusManager,
            androidx.compose.runtime.q0 expandedStates,
            Function1 viewModel,
            Function1 betSlipCacheManager,
            Function1 coroutineScopeContent,
            Function2 lazyListState,
            androidx.compose.runtime.q0 optaScoreboard,
            androidx.compose.runtime.q0 appData,
            Function2 sectionLabel,
            Function0 onAddBet,
            Function1 webAuthService,
            Function1 data,
            int changed,
            int changed1) {

        this.routeKind = 0;
        this.arg0 = teaserSection;
        this.arg1 = betSlipColors;
        this.arg2 = coroutineScope;
        this.arg3 = teasersState;
        this.arg4 = focusManager;
        this.arg5 = expandedStates;
        this.onNavigate = viewModel;
        this.arg8 = betSlipCacheManager;
        this.arg9 = coroutineScopeContent;
        this.arg12 = lazyListState;
        this.arg6 = optaScoreboard;
        this.arg7 = appData;
        this.arg13 = sectionLabel;
        this.arg14 = onAddBet;
        this.arg10 = webAuthService;
        this.arg11 = data;
        this.flags = changed;
        this.changedFlags = changed1;
    }

    /**
     * Kind 1 stores its parameters in arg0 through arg14 in declaration order, with the final
     * function in onNavigate. invoke forwards them in that same order.
     */
    public BetslipRouteContent(
            com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel coroutineScope,
            androidx.navigation.v0 viewModel,
            com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel betslipViewModel,
            com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel showSheet,
            com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel betslipParlayViewModel,
            com.welbezo.sportsbook.android.viewmodels.PromotionViewModel watchBetslipCount,
            com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel pendingBetslipSelection,
            com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel viewModel1,
            com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel viewModel2,
            com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel disabledPlaceBet,
            androidx.compose.material.E0 selectedTabIndex,
            com.welbezo.sportsbook.android.deeplinks.DeeplinkManager cachedTopCarouselItems,
            com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager coroutineScopeBottomNav,
            com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction uam,
            com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction sportsbookViewModel,
            Function1 onNavigate,
            int nav,
            int bottomNav) {

        this.routeKind = 1;
        this.arg0 = coroutineScope;
        this.arg1 = viewModel;
        this.arg2 = betslipViewModel;
        this.arg3 = showSheet;
        this.arg4 = betslipParlayViewModel;
        this.arg5 = watchBetslipCount;
        this.arg6 = pendingBetslipSelection;
        this.arg7 = viewModel1;
        this.arg8 = viewModel2;
        this.arg9 = disabledPlaceBet;
        this.arg10 = selectedTabIndex;
        this.arg11 = cachedTopCarouselItems;
        this.arg12 = coroutineScopeBottomNav;
        this.arg13 = uam;
        this.arg14 = sportsbookViewModel;
        this.onNavigate = onNavigate;
        this.flags = nav;
        this.changedFlags = bottomNav;
    }

    @Override
    public final Object invoke(Object composer, Object defaultValue) {
        switch (routeKind) {
            case 0: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                ((Integer) defaultValue).getClass();
                BetslipComposables.Teasers(
                        (androidx.compose.ui.s) arg0,
                        (TeaserSection) arg1,
                        (kotlinx.coroutines.internal.c) arg2,
                        (androidx.compose.ui.focus.j) arg3,
                        (androidx.compose.foundation.lazy.N) arg4,
                        (androidx.compose.runtime.q0) arg5,
                        onNavigate,
                        (Function1) arg8,
                        (Function1) arg9,
                        (Function2) arg12,
                        (androidx.compose.runtime.q0) arg6,
                        (androidx.compose.runtime.q0) arg7,
                        (Function2) arg13,
                        arg14,
                        (Function1) arg10,
                        (Function1) arg11,
                        c,
                        androidx.compose.runtime.d.f0(flags | 1),
                        androidx.compose.runtime.d.f0(changedFlags));
                return Unit.INSTANCE;
            }
            // Field types are checked only by these casts, so a field of the wrong type fails here
            // at invoke time, not at construction.
            default: {
                androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
                ((Integer) defaultValue).getClass();
                BottomNavScreens2.BottomNavContent(
                        (com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel) arg0,
                        (androidx.navigation.v0) arg1,
                        (com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel) arg2,
                        (com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel) arg3,
                        (com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel) arg4,
                        (com.welbezo.sportsbook.android.viewmodels.PromotionViewModel) arg5,
                        (com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel) arg6,
                        (com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel) arg7,
                        (com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel) arg8,
                        (com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel) arg9,
                        (androidx.compose.material.E0) arg10,
                        (com.welbezo.sportsbook.android.deeplinks.DeeplinkManager) arg11,
                        (com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager) arg12,
                        (com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction) arg13,
                        (com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction) arg14,
                        onNavigate,
                        c,
                        androidx.compose.runtime.d.f0(flags | 1),
                        androidx.compose.runtime.d.f0(changedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
