/*
 * Stores up to three arguments and a changed value for one of 30 branches, cases 0 to 28 plus a
 * default, and replays that composable call when invoked with a Composer. Each case casts first,
 * second and third to the types its target expects and computes flags as d.f0(changed | 1). The
 * boxed second invoke argument is touched only in a way that throws on null. Constructors differ
 * in which parameter lands in which field, so each case must read the fields its own caller
 * filled.
 */
package com.welbezo.sportsbook.android.casino.ui.modal;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.q0;
import androidx.compose.ui.s;
import androidx.compose.ui.text.P0;
import androidx.navigation.L;
import androidx.navigation.v0;

import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData;
import com.welbezo.shared.casinogameruntime.model.GameErrorViewData;
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData;
import com.welbezo.shared.commonui.model.InputAlertIcon;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.depositlimits.model.RestrictedMethodViewData;
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData;
import com.welbezo.shared.idupload.IdUploadStartViewData;
import com.welbezo.shared.kyc.model.DuplicateAccountScreenData;
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData;
import com.welbezo.shared.mybets.model.MyBetsWagerFooterViewData;
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData;
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem;
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData;
import com.welbezo.shared.shareablebetslip.models.ShareableHeaderViewData;
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData;
import com.welbezo.shared.transactions.model.fancash.FanCashExpirationViewData;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.composeable.settings.SwitchItem;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;
import com.welbezo.sportsbook.android.fancash.WhatIsFanCashContentKt;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsKt;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens2;
import com.welbezo.sportsbook.android.kyc.ui.review.KycFormComposablesKt;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreensKt;
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycVerificationState;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt2;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentViews;
import com.welbezo.sportsbook.android.mfa.MfaSuccessScreenContent;
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodComposables;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;
import com.welbezo.sportsbook.android.shareablebetslip.ShareableBetslipContent;
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel;
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.test.u;

import okhttp3.internal.platform.l;

import org.altbeacon.beacon.service.i;

// Recomposition lambdas of several composables, chosen by classId
public final class ModalContentLambda implements Function2 {
    /**
     * Values 0 to 28 have their own case; any other value, negative ones included, takes the
     * default BetslipBuilderScreen call.
     */
    public final int classId;
    /**
     * Typed as Object so one class can carry arguments for every branch. A value of the wrong type
     * for the chosen classId fails with ClassCastException in invoke, not at construction.
     */
    public final Object first;
    /**
     * Declared before second, but constructors fill it from different parameter positions, so
     * check the constructor used before relying on its place.
     */
    public final Object third;
    public final Object second;
    /**
     * Change bits of the original call; invoke always ORs in 1 before handing them to d.f0.
     */
    public final int changed;

    /**
     * Takes changed and classId first, then stores its fourth parameter in third and its fifth, a
     * kotlin.g, in second.
     */
    public ModalContentLambda(int changed, int classId, Object first, Object third, kotlin.g second) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes classId 22; case 22 passes first, second and third to u.m in this same order.
     */
    public ModalContentLambda(PromotionViewModel first, PromotionInformation second, Function0 third, int changed) {
        this.classId = 22;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * General form: values go to first, second and third in parameter order, and classId comes
     * last.
     */
    public ModalContentLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes classId 17 and stores the parameters as third, first, second. Case 17 reads them back
     * in that order, so LaunchGateContent gets them in the order the caller wrote them.
     */
    public ModalContentLambda(Function0 third, Function0 first, Function0 second, int changed) {
        this.classId = 17;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes classId 12 with the parameter order second, first, third, which matches the order case
     * 12 passes them to ReviewErrorHandler.
     */
    public ModalContentLambda(Function1 second, Function1 first, Function1 third, int changed) {
        this.classId = 12;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch has the same shape: cast, compute flags, call, return Unit. Only the target
        // and the order of fields differ.
        int classId = this.classId;
        Composer composer = (Composer) obj;
        // Casting a null second argument succeeds here, but each case then calls intValue or
        // getClass on it, and both throw on null; neither result is used.
        Integer changedArg = (Integer) obj2;
        switch (classId) {
            case 0:
                {
                    changedArg.intValue();
                    // For example, changed 8 becomes 9 before d.f0, while changed 9 stays 9, so
                    // the lowest bit is always set.
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    lib.android.paypal.com.magnessdk.filesystem.a.d((GameErrorViewData) first, (Function1) this.second,
                            (Function0) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    P0 textStyle = (P0) this.second;
                    s modifier = (s) this.third;
                    // first must be a String; the P0 value comes from second, and the s value in
                    // third is passed last.
                    CommonComposables.AnimatedText((String) first, textStyle, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // third goes in as the second argument and second as the last. Both are
                    // Function0, so swapping them at construction passes every cast but reverses
                    // the callbacks.
                    androidx.camera.core.impl.utils.executor.h.c((ParcelableSnapshotMutableState) first,
                            (Function0) this.third, (Function0) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    SwitchItem switchItem = (SwitchItem) this.third;
                    Function1 callback = (Function1) this.second;
                    // Callers fill first with the s value, third with the SwitchItem and second
                    // with the callback, which l.q takes last.
                    l.q((s) first, switchItem, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // The three fields are passed in declaration order first, second, third, as
                    // cases 0, 5 and 14 also do.
                    _COROUTINE.a.b((v0) first, (Uri) this.second, (BannerHostState) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // Both second and third are cast to s and passed in that order. Swapping them
                    // at construction would not fail a cast but would reorder the two values.
                    WhatIsFanCashContentKt.renderHowToEarn((WhatIsFanCashViewData.HowToEarn) first, (s) this.second,
                            (s) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    s modifier = (s) this.third;
                    Function1 callback = (Function1) this.second;
                    WhatIsFanCashContentKt.renderHowToSpend((WhatIsFanCashViewData.HowToSpend) first, modifier, callback,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    s modifier = (s) this.third;
                    Function1 callback = (Function1) this.second;
                    WhatIsFanCashContentKt.renderSpendSection((WhatIsFanCashViewData.HowToSpend.SectionViewData) first,
                            modifier, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    s modifier = (s) this.third;
                    Function1 callback = (Function1) this.second;
                    // Same slot layout as cases 6 and 7: the s value sits in third, the callback
                    // in second, and third is passed before second.
                    FanCashConvertUi.ConvertContent((FanCashConvertV2ViewData) first, modifier, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // Unlike cases 6 to 8, the callback in second comes before the s value in
                    // third.
                    FanCashDetailsKt.ExpirationCard((FanCashExpirationViewData) first, (Function1) this.second,
                            (s) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // third is cast to L and passed last, after the callback from second.
                    FanCashDetailsScreen.TransactionsContent((ViewState) first, (Function1) this.second, (L) this.third,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    String text = (String) this.second;
                    InputAlertIcon icon = (InputAlertIcon) this.third;
                    KycFormComposablesKt.InputAlert((s) first, text, icon, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // first, a Function1 like the other two, is passed in the middle.
                    KycScreens2.ReviewErrorHandler((Function1) this.second, (Function1) first, (Function1) this.third,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    IdUploadStartViewData viewData = (IdUploadStartViewData) this.third;
                    Function1 callback = (Function1) this.second;
                    // Here first holds the s value and third the view data, so first is not the
                    // data object it is in most cases.
                    KycScreensKt.IdUploadStartContent((s) first, viewData, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    i.h((BonusRewardsScreenViewData) first, (Function1) this.second, (Function0) this.third, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // second and third are both Function1, so a swap at construction would pass
                    // every cast and show up only when the callbacks run.
                    org.chromium.support_lib_boundary.util.b.i((DuplicateAccountScreenData) first,
                            (Function1) this.second, (Function1) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // Both trailing fields are Function0 and third precedes second, so the call
                    // order differs from the field declaration order.
                    _COROUTINE.b.i((KycVerificationState) first, (Function0) this.third, (Function0) this.second,
                            composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    LaunchGateScreenKt2.LaunchGateContent((Function0) this.third, (Function0) first,
                            (Function0) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    LaunchGateScreenKt.WaitlistContent((Function2) first, (Function0) this.third,
                            (Function0) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    Function1 callback = (Function1) this.second;
                    // This case casts third to Function2, while case 20 casts the same slot to the
                    // internal i type.
                    Function2 content = (Function2) this.third;
                    MfaEnrollmentViews.renderScreen((MFAEnrollmentScreenViewData.MFAEnrollmentScreen) first, callback,
                            content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // A third value that is a Function2 but not of this type fails here, even
                    // though case 19 accepts it.
                    androidx.compose.runtime.internal.i content = (androidx.compose.runtime.internal.i) this.third;
                    MfaSuccessScreenContent.showMfaSuccess((MFAEnrollmentScreenViewData.MFASuccessScreen) first,
                            (Function1) this.second, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    MyBetsWagerFooterViewData footer = (MyBetsWagerFooterViewData) this.second;
                    Function0 callback = (Function0) this.third;
                    // Here second holds the data and third the Function0, the reverse of cases 24
                    // and 26.
                    ToasterComponents.WagerFooter((s) first, footer, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    PromotionInformation promotion = (PromotionInformation) this.second;
                    Function0 callback = (Function0) this.third;
                    u.m((PromotionViewModel) first, promotion, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // third, a Function0, is passed before second, a Function1.
                    _COROUTINE.a.k((MyReferralsHistoryScreenViewData) first, (Function0) this.third,
                            (Function1) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    RestrictedMethodViewData method = (RestrictedMethodViewData) this.third;
                    Function1 callback = (Function1) this.second;
                    // Same layout as case 13: the s value in first, the data in third, and the
                    // callback in second passed last.
                    DepositMethodComposables.RestrictedMethodRow((s) first, method, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    Function1 callback = (Function1) this.second;
                    s modifier = (s) this.third;
                    // first carries the Frequency item; the callback in second is passed before
                    // the s value from third.
                    ResponsibleGamingGateScreens.renderFrequencyDropDown((LimitDropDownItem.Frequency) first, callback,
                            modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    RadioButtonGroupViewData group = (RadioButtonGroupViewData) this.third;
                    Function1 callback = (Function1) this.second;
                    // Follows the layout of cases 13 and 24, but the target is u.n.
                    u.n((s) first, group, callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // third is cast to q0 here, while case 28 reads its q0 from second, so the
                    // slot for q0 depends on the case.
                    l.v((ShareableBetslipScreenData) first, (dev.shreyaspatil.capturable.controller.b) this.second,
                            (q0) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    changedArg.getClass();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    q0 state = (q0) this.second;
                    s modifier = (s) this.third;
                    // The q0 value comes from second and the s value from third, which is passed
                    // last.
                    l.s((ShareableHeaderViewData) first, state, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedArg.intValue();
                    int flags = androidx.compose.runtime.d.f0(changed | 1);
                    // Reached by every classId outside 0 to 28. third, a Function0, is passed
                    // before second, a Function1, as in cases 23 and 16.
                    ShareableBetslipContent.BetslipBuilderScreen((SharedBetslipBuilderScreenData) first,
                            (Function0) this.third, (Function1) this.second, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
