/*
 * Holds the arguments of one of several composable calls so that call can be run again later
 * through the two-argument function interface. A constructor records a case number, up to six
 * values in Object slots and an int of flags. invoke then takes a composer and a second argument,
 * picks the branch for the case number, casts each slot back to the type its target expects, and
 * calls that target with the composer and adjusted flags. No field changes after construction, so
 * one instance can be invoked any number of times with the same values. Which slot a value lands
 * in depends on the constructor used, so the constructor and the case must agree or a cast fails
 * when invoke runs.
 */
package com.welbezo.android.betslip;

import androidx.appcompat.app.P;
import androidx.compose.material.E0;
import androidx.compose.runtime.q0;
import androidx.navigation.L;

import com.welbezo.android.betslip.components.TotalWidthTracker;
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel;
import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.shared.betslip.BetslipPreviewViewData;
import com.welbezo.shared.betslip.QuickBetViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.core.commonui.FooterViewData;
import com.welbezo.shared.deeplink.usecases.AppsFlyerDeepLinkAttributes;
import com.welbezo.shared.fancash.FanCashData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertInputField;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData;
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem;
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData;
import com.welbezo.shared.ui.components.topbar.CollapsableState;
import com.welbezo.shared.wallet.model.DepositInitiation;
import com.welbezo.sportsbook.android.betplaced.BetPlacedScreenKt;
import com.welbezo.sportsbook.android.betslip.ui.QuickBetComposablesKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinController;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WinningItemAnimationState;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel;
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.promotions.ui.feed.PromoFeedComposables;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormContent;
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.FanCashComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by several composables: caseIndex selects which composable
 * is invoked again with the captured arguments.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Picks the branch in invoke. Each value from 0 through 16 selects a named case, and any other
     * value, negative included, runs the default branch. The constructor at 73 hard-codes 1 and
     * the one at 134 hard-codes 13; the rest take the number from the caller.
     */
    public final int caseIndex;
    /**
     * The six slots are typed Object and each case casts them to its own types. A value of the
     * wrong type stored here is only caught as a ClassCastException when invoke runs, not at
     * construction. A null slot passes any of these casts unchanged.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;
    /**
     * Forwarded to every target with its lowest bit set, for example 6 (binary 110) becomes 7 and
     * 7 stays 7. A stored value with bit 0 clear or set therefore leads to the same call.
     */
    public final int changedFlags;

    /**
     * Matches case 1 only. Its parameter order is the order in which case 1 passes the slots to
     * its target (fourth, first, second, third, fifth, sixth), so each value goes back out in the
     * position it came in. Unlike the general constructors, its typed parameters let the compiler
     * check each value.
     */
    public ComposeContentLambda(Function1 capturedFourth, Function1 capturedFirst, Function0 capturedSecond, E0 capturedThird,
                                L capturedFifth, Function1 capturedSixth,
                                int changedFlags) {
        this.caseIndex = 1;
        this.capturedFourth = capturedFourth;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.capturedSixth = capturedSixth;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor whose second parameter fills the fourth slot. This is the order in which
     * cases 0, 4, 5, 7, 9, 10 and 16 pass the slots to their targets: first, fourth, second,
     * third, fifth, sixth.
     */
    public ComposeContentLambda(Object capturedFirst, Object capturedFourth, Object capturedSecond, Object capturedThird,
                                Object capturedFifth, Object capturedSixth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.capturedSixth = capturedSixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order is first, second, third, fifth, sixth, fourth. This is the order in which
     * cases 11 and 15 and the default branch pass the slots, each casting the sixth slot to
     * Function0 and the fourth to Function1 as typed here.
     */
    public ComposeContentLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, Object capturedFifth,
                                Function0 capturedSixth, Function1 capturedFourth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.capturedSixth = capturedSixth;
        this.capturedFourth = capturedFourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order is first, second, third, fifth, fourth, sixth, which is the order in which
     * cases 2 and 14 pass the slots to their targets.
     */
    public ComposeContentLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, Object capturedFifth,
                                Function1 capturedFourth, kotlin.g capturedSixth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.capturedFourth = capturedFourth;
        this.capturedSixth = capturedSixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order is first, second, fourth, third, fifth, sixth. This is the order in which
     * cases 3, 6, 8 and 12 pass the slots, each of them casting the fourth slot to Function1.
     */
    public ComposeContentLambda(Object capturedFirst, Object capturedSecond, Function1 capturedFourth, kotlin.g capturedThird,
                                Object capturedFifth, Object capturedSixth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.capturedSixth = capturedSixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 13 only. The slots are filled in the same order that case 13 reads them, first through
     * sixth, so the values pass to the target without reordering.
     */
    public ComposeContentLambda(LimitDropDownItem limitItem, String firstText, String secondText, Function1 onValueChange,
                                androidx.compose.ui.focus.j focusRequester, androidx.compose.ui.s modifier, int changedFlags) {
        caseIndex = 13;
        this.capturedFirst = limitItem;
        this.capturedSecond = firstText;
        this.capturedThird = secondText;
        this.capturedFourth = onValueChange;
        this.capturedFifth = focusRequester;
        this.capturedSixth = modifier;
        this.changedFlags = changedFlags;
    }


    /**
     * Each branch casts the first argument to androidx.compose.runtime.o and unboxes the second
     * only to discard it. The flags come from changedFlags, not from that argument. A second
     * argument that is not a Number throws ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Every case forces the "changed" bit before re-invoking its composable.
        switch (caseIndex) {
            case 0:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                // Recomputed on every invoke from the stored flags, so repeated invocations pass
                // the same value. With changedFlags 4, the call receives f0 applied to 5.
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                // Each local takes its type from its cast, not its name: fanCashTransactionsVM
                // holds a BetslipCardsViewModel and developerFeaturesViewModel holds a P. The
                // slots are read in the order first, fourth, second, third, fifth, sixth.
                BetslipCardsScreenData BetslipCardsDataTransactionDetailListVm = (BetslipCardsScreenData) this.capturedFirst;
                Function1 layoutDirection = (Function1) this.capturedFourth;
                BetslipCardsViewModel fanCashTransactionsVM = (BetslipCardsViewModel) this.capturedSecond;
                P developerFeaturesViewModel = (P) this.capturedThird;
                TotalWidthTracker totalWidthTracker = (TotalWidthTracker) this.capturedFifth;
                androidx.compose.runtime.internal.i findFlow = (androidx.compose.runtime.internal.i) this.capturedSixth;
                BetslipScreens.showCardsScreen(BetslipCardsDataTransactionDetailListVm, layoutDirection, fanCashTransactionsVM, developerFeaturesViewModel, totalWidthTracker, findFlow, composer, changed);
                // Each branch returns Unit.INSTANCE because Function2 requires an Object result;
                // nothing from the target call is returned.
                return Unit.INSTANCE;
            }

            // Casts each slot to the type the constructor at 73 declared for it, so an instance
            // built through that constructor cannot fail these casts. An instance built through a
            // general constructor with caseIndex 1 can.
            case 1:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onItemAction = (Function1) this.capturedFourth;
                Function1 onSelection = (Function1) this.capturedFirst;
                Function0 onDismiss = (Function0) this.capturedSecond;
                E0 sheetState = (E0) this.capturedThird;
                L navController = (L) this.capturedFifth;
                Function1 onNavigate = (Function1) this.capturedSixth;
                BetPlacedScreenKt.BetPlacedBottomSheetContent(onItemAction, onSelection, onDismiss, sheetState, navController, onNavigate, composer, changed);
                return Unit.INSTANCE;
            }
            // Reads first, second, third, fifth, fourth, sixth. onSelection comes from the fourth
            // slot but is passed fifth, and the fifth slot, cast to Function0, is passed fourth.
            case 2:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onSelection = (Function1) this.capturedFourth;
                Function0 onDismiss = (Function0) this.capturedSixth;
                androidx.camera.core.impl.utils.r.a((BetslipPreviewViewData) this.capturedFirst, (androidx.compose.ui.s) this.capturedSecond, (E0) this.capturedThird, (Function0) this.capturedFifth, onSelection, onDismiss, composer, changed);
                return Unit.INSTANCE;
            }

            // The fourth slot is cast to Function1 and passed third, and the third slot is cast to
            // Function2 and passed fourth. Storing those two values the other way round fails both
            // casts.
            case 3:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onItemClick = (Function1) this.capturedFifth;
                Function1 onValueChange = (Function1) this.capturedSixth;
                QuickBetComposablesKt.QuickBetItemRow((androidx.compose.ui.s) this.capturedFirst, (QuickBetViewData) this.capturedSecond, (Function1) this.capturedFourth, (Function2) this.capturedThird, onItemClick, onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            // The first and second slots are both cast to IconViewData.Local, so exchanging them
            // fails no cast and only swaps which parameter gets which icon. The fifth slot must
            // hold a List and the sixth a TextItemViewData.
            case 4:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                List list = (List) this.capturedFifth;
                TextItemViewData textItemViewData = (TextItemViewData) this.capturedSixth;
                FanCashComponents.FanCashContent((IconViewData.Local) this.capturedFirst, (TextGroupViewData) this.capturedFourth, (IconViewData.Local) this.capturedSecond, (androidx.compose.ui.s) this.capturedThird, list, textItemViewData, composer, changed);
                return Unit.INSTANCE;
            }

            // Four String slots go out in the order first, fourth, second, third, followed by two
            // Function0 slots. Since all four strings share one type, no cast catches a slot
            // mix-up; it only changes which parameter receives which string.
            case 5:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                LimitComponentsKt.actionDialogBody((String) this.capturedFirst, (String) this.capturedFourth, (String) this.capturedSecond, (String) this.capturedThird, (Function0) this.capturedFifth, (Function0) this.capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }

            // Reads first, second, fourth, third, fifth, sixth: the fourth slot is passed third as
            // Function1 and the third slot is passed fourth as Function0.
            case 6:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                WheelSpinController wheelSpinController = (WheelSpinController) this.capturedFifth;
                WinningItemAnimationState winningItemAnimationState = (WinningItemAnimationState) this.capturedSixth;
                WheelSpinUiKt.WheelSpinWheel((androidx.compose.ui.s) this.capturedFirst, (WheelSpinViewData) this.capturedSecond, (Function1) this.capturedFourth, (Function0) this.capturedThird, wheelSpinController, winningItemAnimationState, composer, changed);
                return Unit.INSTANCE;
            }
            // The second, third and fifth slots are each cast to Function2, so values among them
            // can be exchanged without a cast error. The sixth slot must be an
            // androidx.compose.runtime.internal.i.
            case 7:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                CommonComposables.ActionContainer((androidx.compose.ui.s) this.capturedFirst, (HeaderOffsetState) this.capturedFourth, (Function2) this.capturedSecond, (Function2) this.capturedThird, (Function2) this.capturedFifth, (androidx.compose.runtime.internal.i) this.capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }
            // The fifth slot is cast to kotlin.jvm.functions.l, not Function1, and passed fifth.
            // The fourth and third slots are both Function1 and are passed third and fourth.
            case 8:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                kotlin.jvm.functions.l onInput = (kotlin.jvm.functions.l) this.capturedFifth;
                Function1 onValueChange = (Function1) this.capturedSixth;
                FanCashConvertUi.AmountInputField((FanCashConvertInputField) this.capturedFirst, (androidx.compose.ui.s) this.capturedSecond,
                        (Function1) this.capturedFourth, (Function1) this.capturedThird, onInput, onValueChange, composer, changed);
                return Unit.INSTANCE;
            }
            // The slots go to four view-model types followed by L and Function0, in the order
            // first, fourth, second, third, fifth, sixth; the wrapped call keeps that order.
            case 9:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                BetslipComposeHelpers.FanCashDetailsScreen((FanCashDetailsViewModel) this.capturedFirst, (FanCashTransactionsViewModel) this.capturedFourth,
                        (BonusBetFlowViewModel) this.capturedSecond, (ConvertFanCashViewModel) this.capturedThird, (L) this.capturedFifth,
                        (Function0) this.capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }
            // The fifth slot becomes coroutineScope, typed kotlinx.coroutines.internal.c, and the
            // sixth slot becomes onBack. The order is first, fourth, second, third, fifth, sixth.
            case 10:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                kotlinx.coroutines.internal.c coroutineScope = (kotlinx.coroutines.internal.c) this.capturedFifth;
                Function0 onBack = (Function0) this.capturedSixth;
                FanCashDetailsScreen.FanCashScreen((FanCashTransactionsViewModel) this.capturedFirst, (FanCashData) this.capturedFourth,
                        (L) this.capturedSecond, (E0) this.capturedThird,
                        coroutineScope, onBack, composer, changed);
                return Unit.INSTANCE;
            }
            // Three String slots go first, then the fifth slot as CollapsableState, then the sixth
            // as Function0, and the fourth slot as Function1 last. Because the three strings share
            // one type, their order is not checked by any cast.
            case 11:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function0 onToggle = (Function0) this.capturedSixth;
                Function1 onStateChange = (Function1) this.capturedFourth;
                okhttp3.internal.platform.l.i((String) this.capturedFirst, (String) this.capturedSecond,
                        (String) this.capturedThird, (CollapsableState) this.capturedFifth,
                        onToggle, onStateChange, composer, changed);
                return Unit.INSTANCE;
            }
            // The first slot is cast to q0. The read order is first, second, fourth, third, fifth,
            // sixth, with the fourth slot as Function1 and the third as Function0.
            case 12:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                Function1 onItemClick = (Function1) this.capturedFifth;
                Function0 onAction = (Function0) this.capturedSixth;
                PromoFeedComposables.PromoFeedContent((q0) this.capturedFirst, (FooterViewData) this.capturedSecond, (Function1) this.capturedFourth, (Function0) this.capturedThird, onItemClick, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Only case whose slots are read first through sixth with no reordering. The second
            // and third slots are both String, so no cast checks which one holds which text.
            case 13:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                androidx.compose.ui.focus.j focusRequester = (androidx.compose.ui.focus.j) this.capturedFifth;
                androidx.compose.ui.s localFieldModifier = (androidx.compose.ui.s) this.capturedSixth;
                ResponsibleGamingGateScreens.renderLimitInputField((LimitDropDownItem) this.capturedFirst, (String) this.capturedSecond, (String) this.capturedThird,
                        (Function1) this.capturedFourth, focusRequester, localFieldModifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Reads first, second, third, fifth, fourth, sixth. The fourth and sixth slots are
            // both cast to Function1, so exchanging them fails no cast.
            case 14:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                SelfExclusionFormContent.SelfExclusionForm((SelfExclusionFormViewData.SelfExclusionInternalFormViewData) this.capturedFirst, (UserLimitsViewModel) this.capturedSecond,
                        (SelfExclusionViewModel) this.capturedThird, (L) this.capturedFifth, (Function1) this.capturedFourth,
                        (Function1) this.capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }
            // Passes two Function0 slots, fifth then sixth, followed by the fourth slot as
            // Function1. The two Function0 values can be exchanged without a cast error.
            case 15:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                SignUpBonusComponents.SignUpBonusContent((SignUpBonusViewModel) this.capturedFirst, (String) this.capturedSecond, (AppsFlyerDeepLinkAttributes) this.capturedThird, (Function0) this.capturedFifth, (Function0) this.capturedSixth, (Function1) this.capturedFourth, composer, changed);
                return Unit.INSTANCE;
            }
            // After the DepositInitiation in the first slot come the fourth, second, fifth and
            // sixth slots, all cast to Function1, with the third slot as the lone Function0. Any
            // of the four Function1 values can be swapped without a cast error.
            case 16:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                _COROUTINE.a.e((DepositInitiation) this.capturedFirst, (Function1) this.capturedFourth, (Function1) this.capturedSecond, (Function0) this.capturedThird, (Function1) this.capturedFifth, (Function1) this.capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 to 16. It reads the slots in the same order as
            // case 15 but casts the second slot to KycViewModel and the third to String, where
            // case 15 expects a String second. An instance holding case 15's values with an
            // out-of-range index therefore fails here.
            default:
            {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = androidx.compose.runtime.d.f0(changedFlags | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.v((SignUpBonusViewModel) this.capturedFirst, (KycViewModel) this.capturedSecond, (String) this.capturedThird, (Function0) this.capturedFifth, (Function0) this.capturedSixth, (Function1) this.capturedFourth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
