/*
 * Stores one call to one of many composable functions as a single two-argument function object, so
 * the call can be made later with the same inputs. Each constructor puts up to five captured
 * values into the five Object slots and records a branch number, either fixed by that constructor
 * or supplied by the caller. invoke receives a Composer and an Integer, picks the case by
 * caseIndex, casts the slots back to the callee's parameter types and calls it. Constructors send
 * the same parameter position to different slots, so the slot layout a caller picks must match the
 * casts of the branch it names.
 */
package com.welbezo.android.betslip.components;

import androidx.compose.material.E0;
import androidx.compose.material.Y1;
import androidx.compose.runtime.Composer;
import androidx.navigation.v0;

import com.welbezo.android.betslip.BetslipViewModel;
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.shared.cards.GameComponentsHelperKt;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.filters.FilterBadge;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem;
import com.welbezo.shared.casino.model.Categories;
import com.welbezo.shared.commonmarketui.model.OddsState;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.NetworkIconViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.components.cards.ParlayEditorLegCardComponentKt;
import com.welbezo.shared.fancashconvertv2.FanCashConvertViewData;
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceButton;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData;
import com.welbezo.shared.filter.CardsFilterSelectionContainerKt;
import com.welbezo.shared.kyc.model.KYCReviewPageViewData;
import com.welbezo.shared.kyc.model.KYCUnifiedViewData;
import com.welbezo.shared.limits.model.LimitDetailsItemViewData;
import com.welbezo.shared.limits.model.LimitTimeoutViewData;
import com.welbezo.shared.myreferrals.model.ReferralHistoryViewData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData;
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda;
import com.welbezo.sportsbook.android.betplaced.BetPlacedScreenKt;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.ErrorScreenComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitDetailsComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.WheelSpinScreens;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoComponentsKt;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.eventdetail.component.DataVizComponentKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashProgramDetailsViewData;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens2;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity;
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingUiState;
import com.welbezo.sportsbook.android.prompts.PromptHost;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingSection;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreens;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda shared by several composables; caseIndex selects which one is re-invoked
 * with the captured arguments.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Branch number read by invoke. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default case, which calls renderGateWidget.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose type depends on the branch. For example, it holds the title text in case
     * 6, the referral data in case 24 and a Function0 in case 9.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Holds the modifier in cases 0, 6, 10 to 13, 16, 17, 24 and the default. In cases 9, 18, 20,
     * 21 and 26 to 28 it holds the screen view data.
     */
    public final Object fifthArg;
    /**
     * Flags handed over by the caller. Cases 1 to 3 forward them unchanged next to the unboxed
     * Integer. Every other case first ORs in bit 0 and passes the result through d.f0 before the
     * call.
     */
    public final int changedFlags;

    /**
     * Fixes the branch to 6 and fills firstArg through fifthArg in the callee's own parameter
     * order, so case 6 reads them back straight through, with the modifier last.
     */
    public ComposeContentLambda(TextItemViewData title, String text, TextItemViewData buttonText, Function0 function0, androidx.compose.ui.s modifier, int changedFlags) {
        this.caseIndex = 6;
        this.firstArg = title;
        this.secondArg = text;
        this.thirdArg = buttonText;
        this.fourthArg = function0;
        this.fifthArg = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the branch to 24. The referral data goes to firstArg, but the modifier goes to
     * fifthArg, because case 24 passes fifthArg as the second callee argument, right after the
     * data.
     */
    public ComposeContentLambda(ReferralHistoryViewData data, androidx.compose.ui.s modifier, androidx.compose.ui.c alignment,
            androidx.compose.foundation.layout.j arrangement, Function0 function0, int changedFlags) {
        this.caseIndex = 24;
        this.firstArg = data;
        this.fifthArg = modifier;
        this.secondArg = alignment;
        this.thirdArg = arrangement;
        this.fourthArg = function0;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the branch to 23. In that case firstArg is the activity whose OnBoardingContent member
     * is called, not an argument of it. The modifier in fifthArg is passed before the Function0 in
     * fourthArg.
     */
    public ComposeContentLambda(OnBoardingActivity activity, OnBoardingUiState uiState, v0 navController,
            androidx.compose.ui.s modifier, Function0 function0, int changedFlags) {
        this.caseIndex = 23;
        this.firstArg = activity;
        this.secondArg = uiState;
        this.thirdArg = navController;
        this.fifthArg = modifier;
        this.fourthArg = function0;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic layout for callers that choose the branch. The first value lands in fifthArg and the
     * next four in firstArg to fourthArg in order. That fits branches such as 3, 5, 15, 16, 17 and
     * 19, whose calls read fifthArg first and then firstArg, secondArg, thirdArg, fourthArg.
     */
    public ComposeContentLambda(Object object, Object object2, Object object3, Object object4, Object object5, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fifthArg = object;
        this.firstArg = object2;
        this.secondArg = object3;
        this.thirdArg = object4;
        this.fourthArg = object5;
        this.changedFlags = changedFlags;
    }

    /**
     * Puts the third value in fourthArg and the Function1 in thirdArg, with the modifier in
     * fifthArg. Case 10 reads its slots in exactly this arrangement: the list state, the
     * categories, the String, the callback, then the modifier.
     */
    public ComposeContentLambda(Object object, Object object2, Object object3, Function1 function1, androidx.compose.ui.s modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = object;
        this.secondArg = object2;
        this.fourthArg = object3;
        this.thirdArg = function1;
        this.fifthArg = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The Function1 goes to thirdArg and the Function0 to secondArg. That suits branches whose
     * calls read fifthArg, firstArg, thirdArg, secondArg, fourthArg, as cases 14, 20 and 21 do.
     */
    public ComposeContentLambda(Object object, Object object2, Function1 function1, Function0 function0, kotlin.g function, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fifthArg = object;
        this.firstArg = object2;
        this.thirdArg = function1;
        this.secondArg = function0;
        this.fourthArg = function;
        this.changedFlags = changedFlags;
    }

    /**
     * The three Function0 values go to firstArg, secondArg and fourthArg, and the Function1 to
     * thirdArg. Cases 9 and 11 read fifthArg, then firstArg, secondArg, fourthArg and thirdArg,
     * which yields this constructor's parameter order.
     */
    public ComposeContentLambda(Object object, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int changedFlags,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.fifthArg = object;
        this.firstArg = function0;
        this.secondArg = function02;
        this.fourthArg = function03;
        this.thirdArg = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Records the first Function1 in thirdArg and the second in secondArg. Cases 7 and 8 read
     * fifthArg, thirdArg, firstArg, secondArg, fourthArg, which reproduces this parameter order
     * exactly.
     */
    public ComposeContentLambda(Object object, Function1 function1, Object object2, Function1 function12, kotlin.g function, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fifthArg = object;
        this.thirdArg = function1;
        this.firstArg = object2;
        this.secondArg = function12;
        this.fourthArg = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the branch to 13. Case 13 passes fifthArg, firstArg, secondArg, fourthArg, thirdArg,
     * so the modifier stored here becomes DataVizContent's first argument and the Integer comes
     * before the Function1.
     */
    public ComposeContentLambda(String str, String str2, androidx.compose.ui.s modifier, Integer integer, Function1 function1, int changedFlags) {
        this.caseIndex = 13;
        this.firstArg = str;
        this.secondArg = str2;
        this.fifthArg = modifier;
        this.fourthArg = integer;
        this.thirdArg = function1;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the Function1 first and stores it in thirdArg. Cases 2 and 4 read thirdArg first, then
     * fifthArg, firstArg, secondArg and fourthArg, which mirrors this parameter order.
     */
    public ComposeContentLambda(Function1 function1, Object object, Object object2, Object object3, Object object4, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = function1;
        this.fifthArg = object;
        this.firstArg = object2;
        this.secondArg = object3;
        this.fourthArg = object4;
        this.changedFlags = changedFlags;
    }

    /**
     * Cases 1 to 3 return whatever their callee returns; every other case returns Unit. A slot
     * holding a value of the wrong type for the chosen branch throws ClassCastException. A null
     * second argument throws NullPointerException in every branch, through unboxing or through
     * getClass/intValue.
     */
    @Override
    public final Object invoke(Object object, Object integer) {
        // Only caseIndex is consulted. Slot contents are never inspected before the casts, so a
        // mismatched layout shows up only as a cast failure inside the chosen branch.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                // Bit 0 is forced on before d.f0 runs. Stored flags 4 give 4 | 1 = 5, and stored
                // flags 5 also give 5, so the result does not depend on whether the caller already
                // set that bit. The Integer is only checked for null and then dropped.
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Passes the modifier from fifthArg first and the width tracker from fourthArg
                // last.
                ie.imobile.extremepush.beacons.f.d((androidx.compose.ui.s) fifthArg, (BetslipCardsScreenData) firstArg, (BetslipCardsViewModel) secondArg, (Function1) thirdArg, (TotalWidthTracker) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Here the Integer is unboxed and passed as its own argument, after the raw
                // changedFlags, instead of being dropped. Cases 2 and 3 do the same.
                int it = (Integer) integer;
                // The callee's return value goes straight back to the caller rather than
                // Unit.INSTANCE.
                return GameComponentsHelperKt.containerViewFromDisplayItemAction((CasinoLobbyDisplayItem) fifthArg, (Function1) thirdArg, (Function0) firstArg, (Function1) secondArg, (Function0) fourthArg, this.changedFlags, composer, it);
            }
            case 2: {
                Composer composer = (Composer) object;
                int it = (Integer) integer;
                // The Function1 from thirdArg is the first argument here, followed by the leg card
                // data from fifthArg.
                return ParlayEditorLegCardComponentKt.renderParlayEditableLegCard((Function1) thirdArg, (CardsViewData.ParlayEditorLegCard) fifthArg, (kotlinx.coroutines.C) firstArg, (Function0) secondArg, (Y1) fourthArg, this.changedFlags, composer, it);
            }
            case 3: {
                Composer composer = (Composer) object;
                int it = (Integer) integer;
                // The header receives the String from fifthArg first. firstArg and secondArg carry
                // the network icon and local icon data.
                return CardsFilterSelectionContainerKt.containerHeader((String) fifthArg, (NetworkIconViewData) firstArg, (IconViewData.Local) secondArg, (TextItemViewData) thirdArg, (FilterBadge) fourthArg, this.changedFlags, composer, it);
            }
            case 4: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // The callee's first two arguments are both Function1 values, taken from thirdArg
                // and fifthArg, and fourthArg supplies a third one.
                BetPlacedScreenKt.BetPlacedViewStateContent((Function1) thirdArg, (Function1) fifthArg, (Function0) firstArg, (E0) secondArg, (Function1) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.e((String) fifthArg, (TextItemViewData) firstArg, (TextGroupViewData) secondArg, (String) thirdArg, (OddsState) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Reads the slots in the same order the fixed-6 constructor filled them, firstArg
                // through fifthArg.
                ErrorScreenComponents.ErrorDetails((TextItemViewData) firstArg, (String) secondArg, (TextItemViewData) thirdArg, (Function0) fourthArg, (androidx.compose.ui.s) fifthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Cases 7 and 8 differ only in the view data type cast from fifthArg and the
                // content function called. The other four slots are read identically in both.
                LimitDetailsComponents.SimpleLimitDetailsContent((LimitDetailsItemViewData.SimpleLimitDetailsItemViewData) fifthArg, (Function1) thirdArg, (String) firstArg, (Function1) secondArg, (androidx.compose.runtime.internal.i) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                LimitDetailsComponents.StandardLimitDetailsContent((LimitDetailsItemViewData.StandardLimitDetailsItemViewData) fifthArg, (Function1) thirdArg, (String) firstArg, (Function1) secondArg, (androidx.compose.runtime.internal.i) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // View data comes from fifthArg, three Function0 callbacks from firstArg,
                // secondArg and fourthArg, and the Function1 from thirdArg last.
                WheelSpinScreens.WheelSpinScreen((WheelSpinViewData) fifthArg, (Function0) firstArg, (Function0) secondArg, (Function0) fourthArg, (Function1) thirdArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // firstArg is cast to the lazy list type, and the modifier from fifthArg is the
                // last argument rather than the first.
                CasinoComponentsKt.CategoryList((androidx.compose.foundation.lazy.N) firstArg, (Categories) secondArg, (String) fourthArg, (Function1) thirdArg, (androidx.compose.ui.s) fifthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                org.chromium.support_lib_boundary.util.b.e((androidx.compose.ui.s) fifthArg, (Function0) firstArg, (Function0) secondArg, (Function0) fourthArg, (Function1) thirdArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                kotlinx.coroutines.test.u.q((androidx.compose.ui.s) fifthArg, (androidx.compose.ui.focus.j) firstArg, (String) secondArg, (Function1) thirdArg, (InputFieldViewData) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Matches the fixed-13 constructor, so the modifier from fifthArg leads and the
                // Integer from fourthArg is passed as the fourth argument.
                DataVizComponentKt.DataVizContent((androidx.compose.ui.s) fifthArg, (String) firstArg, (String) secondArg, (Integer) fourthArg, (Function1) thirdArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // firstArg must hold a FanCashDetailsViewModel here, as in case 18, where fifthArg
                // holds the program details view data.
                androidx.camera.core.impl.utils.r.b((String) fifthArg, (FanCashDetailsViewModel) firstArg, (Function1) thirdArg, (Function0) secondArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.h((String) fifthArg, (List) firstArg, (FanCashMarketplaceButton) secondArg, (Function1) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                androidx.versionedparcelable.a.g((androidx.compose.ui.s) fifthArg, (String) firstArg, (String) secondArg, (androidx.compose.ui.graphics.z) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                androidx.work.G.n((androidx.compose.ui.s) fifthArg, (String) firstArg, (String) secondArg, (Function0) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                coil3.network.g.c((FanCashProgramDetailsViewData) fifthArg, (FanCashDetailsViewModel) firstArg, (Function0) secondArg, (Function0) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // The List cast from thirdArg is raw, so its element type is not checked at this
                // point.
                ToasterComponents.PromotionToaster((PromotionInformation) fifthArg, (BetslipViewModel) firstArg, (Function0) secondArg, (List) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Cases 20 and 21 share one slot layout: view data in fifthArg, the focus value in
                // firstArg, then Function1, Function0 and Function1 from thirdArg, secondArg and
                // fourthArg.
                okhttp3.internal.platform.l.h((KYCReviewPageViewData) fifthArg, (androidx.compose.ui.focus.j) firstArg, (Function1) thirdArg, (Function0) secondArg, (Function1) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                KycScreens2.SearchResultsContent((KYCUnifiedViewData) fifthArg, (androidx.compose.ui.focus.j) firstArg, (Function1) thirdArg, (Function0) secondArg, (Function1) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                org.chromium.support_lib_boundary.util.b.j((String) fifthArg, (FanCashConvertViewData) firstArg, (Function0) secondArg, (Function0) fourthArg, (Function1) thirdArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int stable = OnBoardingActivity.stable;
                // The call below is made on the activity held in firstArg, so that slot must hold
                // an OnBoardingActivity; a null there throws NullPointerException at the call.
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                ((OnBoardingActivity) firstArg).OnBoardingContent((OnBoardingUiState) secondArg, (v0) thirdArg, (androidx.compose.ui.s) fifthArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // fifthArg is the second callee argument here, placing the modifier right after
                // the referral data.
                lib.android.paypal.com.magnessdk.filesystem.a.p((ReferralHistoryViewData) firstArg, (androidx.compose.ui.s) fifthArg, (androidx.compose.ui.c) secondArg, (androidx.compose.foundation.layout.j) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Two Function0 callbacks come from firstArg and thirdArg, with the view model in
                // secondArg and the deep link manager in fourthArg.
                PromptHost.showPrompt((kotlin.jvm.functions.l) fifthArg, (Function0) firstArg, (KycViewModel) secondArg, (Function0) thirdArg, (AppsFlyerDeepLinkManager) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // secondArg must hold a DispatchingLambda rather than a plain function type, or
                // the cast fails.
                ResponsibleGamingComponents.ScreenContent((ResponsibleGamingScreenViewData) fifthArg, (Function0) firstArg, (DispatchingLambda) secondArg, (Function1) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                TimeoutScreens.TimeoutContent((LimitTimeoutViewData) fifthArg, (ResponsibleGamingSection) firstArg, (Function0) secondArg, (Function1) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) object;
                ((Integer) integer).intValue();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // firstArg and secondArg must be Function2 values, the same interface this class
                // implements.
                ResponsibleGamingGateScreens.renderGateScreen((ResponsibleGamingGateScreenViewData) fifthArg, (Function2) firstArg, (Function2) secondArg, (Function1) thirdArg, (Function0) fourthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
            // Handles caseIndex 29 and every other value not listed above.
            default: {
                Composer composer = (Composer) object;
                ((Integer) integer).getClass();
                int $dirty = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Reads the view data from firstArg and puts the modifier from fifthArg last,
                // unlike most cases.
                ResponsibleGamingGateScreens.renderGateWidget((ResponsibleGamingGateWidgetViewData) firstArg, (androidx.compose.ui.focus.j) secondArg, (Function0) fourthArg, (Function1) thirdArg, (androidx.compose.ui.s) fifthArg, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
