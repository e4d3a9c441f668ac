/*
 * Holds two captured arguments, a flag int and a case number. When invoked with a Composer and an
 * Integer, it calls one composable or helper from many screens (FanCash convert and details, auth,
 * KYC, MFA, My Bets, permissions, referrals, responsible gaming, deposit limits) with the captured
 * arguments. Every branch follows the same steps: cast composerArg to Composer, cast firstArg and
 * secondArg to the types its callee expects, derive a flag value from changedFlags, call the
 * callee and return Unit.INSTANCE. The caseIndex given at construction must match the kind of
 * arguments captured, because nothing checks the pairing before the casts.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import androidx.compose.runtime.Composer;
import androidx.navigation.L;
import androidx.work.G;

import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.modal.ModalViewData;
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction;
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultType;
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData;
import com.welbezo.shared.kyc.limitsprompt.PostRegLimitsPromptViewData;
import com.welbezo.shared.kyc.model.KYCFooterViewData;
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentContentViewData;
import com.welbezo.shared.mfaenrollment.model.MFAOptionViewData;
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon;
import com.welbezo.shared.mybets.model.MyBetsItemViewData;
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData;
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData;
import com.welbezo.shared.myreferrals.model.StatusBarViewData;
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData;
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData;
import com.welbezo.shared.permissions.PermissionPromptViewData;
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingInformationItemViewData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData;
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData;
import com.welbezo.sportsbook.android.auth.AuthComposables;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsBonusBetsScreen;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsKt;
import com.welbezo.sportsbook.android.kyc.ui.review.KycFormComposablesKt;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreensKt;
import com.welbezo.sportsbook.android.mfa.MfaComposablesKt;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreenKt;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentViews;
import com.welbezo.sportsbook.android.mybets.components.MyBetsComponents;
import com.welbezo.sportsbook.android.onboarding.screens.PermissionPromptComposables;
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags;
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodComposables;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents;
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.J;

// Recompose callback: re-runs the composable chosen by caseIndex with the captured arguments.
public final class ComposableDispatchLambda implements Function2 {
    /**
     * First argument forwarded to the chosen callee. Its runtime type depends on caseIndex (view
     * data, an androidx.compose.ui.s value, a String and so on), and only the cast in that branch
     * checks it.
     */
    public final Object firstArg;
    /**
     * Branch selector for invoke. Values 0 to 28 pick named branches, and every other value,
     * negative ones included, falls to the RestrictDepositMethods branch.
     */
    public final int caseIndex;
    /**
     * Second argument forwarded to the callee. It is most often a Function0 or Function1 callback,
     * and sometimes a String, a view model or view data, depending on caseIndex.
     */
    public final Object secondArg;
    /**
     * Flag int captured at construction. invoke never forwards it as it is; it always ORs in the
     * lowest bit first.
     */
    public final int changedFlags;

    /**
     * Stores the four values unchanged. The parameter order (firstArg, secondArg, changedFlags,
     * caseIndex) differs from the field declaration order, so callers must follow the
     * constructor's order.
     */
    public ComposableDispatchLambda(Object firstArg, Object secondArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs the branch for caseIndex. composerArg must be a Composer and changedArg an Integer, or
     * the casts throw ClassCastException. In every branch the value passed on is d.f0(changedFlags
     * | 1): changedFlags 0 gives f0 the input 1, 4 gives 5, and 5 stays 5. The result is always
     * Unit.INSTANCE.
     */
    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        switch (this.caseIndex) {
            // FanCash convert result: firstArg is the FanCashConvertV2ResultViewData and secondArg
            // a Function1, both handed to ResultScreenBackground.
            case 0:
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashConvertV2Content.ResultScreenBackground((FanCashConvertV2ResultViewData) this.firstArg, (Function1) this.secondArg, $composer, updatedFlags);
                return Unit.INSTANCE;
            // Success state: firstArg must be the Success subtype of FanCashConvertV2ResultType,
            // and a Failure value here throws at the cast.
            case 1:
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashConvertV2Content.SuccessContent((FanCashConvertV2ResultType.Success) this.firstArg, (Function1) this.secondArg, $composer2, updatedFlags);
                return Unit.INSTANCE;
            // Failure state, the mirror of case 1: firstArg is cast to the Failure subtype for
            // FailureContent.
            case 2:
                Composer $composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashConvertV2Content.FailureContent((FanCashConvertV2ResultType.Failure) this.firstArg, (Function1) this.secondArg, $composer3, updatedFlags);
                return Unit.INSTANCE;
            // firstArg here is an androidx.compose.ui.s value and secondArg the TextItemViewData,
            // so the data comes second, unlike in most branches.
            case 3:
                Composer $composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashDetailsKt.TextItemRow((androidx.compose.ui.s) this.firstArg, (TextItemViewData) this.secondArg, $composer4, updatedFlags);
                return Unit.INSTANCE;
            // firstArg is cast to androidx.work.G and secondArg to the String that AuthContent
            // receives.
            case 4:
                Composer $composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                AuthComposables.AuthContent((G) this.firstArg, (String) this.secondArg, $composer5, updatedFlags);
                return Unit.INSTANCE;
            // Route form of the transaction row: firstArg is cast to androidx.navigation.L and
            // secondArg holds the SimpleTransactionItemViewData.
            case 5:
                Composer $composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashDetailsScreen.TransactionItemRoute((L) this.firstArg, (SimpleTransactionItemViewData) this.secondArg, $composer6, updatedFlags);
                return Unit.INSTANCE;
            // Row form of the transaction item: here the SimpleTransactionItemViewData comes first
            // and secondArg is a no-argument Function0 callback.
            case 6:
                Composer $composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                FanCashDetailsScreen.TransactionItemRow((SimpleTransactionItemViewData) this.firstArg, (Function0) this.secondArg, $composer7, updatedFlags);
                return Unit.INSTANCE;
            // Bonus bets explainer: WhatIsBonusBetsScreenViewData plus a Function1 callback.
            case 7:
                Composer $composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                WhatIsBonusBetsScreen.WhatIsBonusBetsContent((WhatIsBonusBetsScreenViewData) this.firstArg, (Function1) this.secondArg, $composer8, updatedFlags);
                return Unit.INSTANCE;
            // firstArg must be PostRegLimitsPromptViewData and secondArg a Function1. Both go to
            // a.g together with the composer and the derived flags.
            case 8:
                Composer $composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                com.launchdarkly.sdk.android.integrations.a.g((PostRegLimitsPromptViewData) this.firstArg, (Function1) this.secondArg, $composer9, updatedFlags);
                return Unit.INSTANCE;
            // firstArg is a String and secondArg is cast to androidx.compose.ui.graphics.painter.d
            // before both go to u.e.
            case 9:
                Composer $composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                kotlinx.coroutines.test.u.e((String) this.firstArg, (androidx.compose.ui.graphics.painter.d) this.secondArg, $composer10, updatedFlags);
                return Unit.INSTANCE;
            // KYC footer: KYCFooterViewData with a Function1 callback.
            case 10:
                Composer $composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                KycFormComposablesKt.KycFooter((KYCFooterViewData) this.firstArg, (Function1) this.secondArg, $composer11, updatedFlags);
                return Unit.INSTANCE;
            // KycScreensKt.HomeScreen takes the androidx.compose.ui.s value first and a Function1
            // second.
            case 11:
                Composer $composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                KycScreensKt.HomeScreen((androidx.compose.ui.s) this.firstArg, (Function1) this.secondArg, $composer12, updatedFlags);
                return Unit.INSTANCE;
            // firstArg must be a FanCashConvertAction and secondArg a Function0, both forwarded to
            // _COROUTINE.a.h.
            case 12:
                Composer $composer13 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                _COROUTINE.a.h((FanCashConvertAction) this.firstArg, (Function0) this.secondArg, $composer13, updatedFlags);
                return Unit.INSTANCE;
            // MFA option row: MFAOptionViewData with a Function0 callback.
            case 13:
                Composer $composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MfaComposablesKt.MfaOptionItem((MFAOptionViewData) this.firstArg, (Function0) this.secondArg, $composer14, updatedFlags);
                return Unit.INSTANCE;
            // MFA modal: ModalViewData with a Function1 callback.
            case 14:
                Composer $composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MfaEnrollmentScreenKt.MfaModal((ModalViewData) this.firstArg, (Function1) this.secondArg, $composer15, updatedFlags);
                return Unit.INSTANCE;
            // Cases 15 and 16 both go through MfaEnrollmentViews, and each needs the matching
            // nested MFAEnrollmentContentViewData subtype: MFAEnrollmentOptions here,
            // MFAEnrollmentCodeEntry in case 16.
            case 15:
                Composer $composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MfaEnrollmentViews.renderOptions((MFAEnrollmentContentViewData.MFAEnrollmentOptions) this.firstArg, (Function1) this.secondArg, $composer16, updatedFlags);
                return Unit.INSTANCE;
            case 16:
                Composer $composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MfaEnrollmentViews.renderCodeEntry((MFAEnrollmentContentViewData.MFAEnrollmentCodeEntry) this.firstArg, (Function1) this.secondArg, $composer17, updatedFlags);
                return Unit.INSTANCE;
            // My Bets action row: the MyBetsAdditionalActionDisplayTextIcon and a String.
            case 17:
                Composer $composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MyBetsComponents.MyBetsAdditionalActionRow((MyBetsAdditionalActionDisplayTextIcon) this.firstArg, (String) this.secondArg, $composer18, updatedFlags);
                return Unit.INSTANCE;
            // My Bets card: MyBetsItemViewData and a Function1.
            case 18:
                Composer $composer19 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                MyBetsComponents.MyBetsItemCard((MyBetsItemViewData) this.firstArg, (Function1) this.secondArg, $composer19, updatedFlags);
                return Unit.INSTANCE;
            // Cases 19 and 20 both use PermissionPromptComposables. The screen takes
            // PermissionFlags and a Function0, and the content takes PermissionPromptViewData and
            // a Function1.
            case 19:
                Composer $composer20 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                PermissionPromptComposables.PermissionPromptScreen((PermissionFlags) this.firstArg, (Function0) this.secondArg, $composer20, updatedFlags);
                return Unit.INSTANCE;
            case 20:
                Composer $composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                PermissionPromptComposables.PermissionPromptContent((PermissionPromptViewData) this.firstArg, (Function1) this.secondArg, $composer21, updatedFlags);
                return Unit.INSTANCE;
            // PointsBetMigrationScreenData and a Function1, forwarded to J.k.
            case 21:
                Composer $composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                J.k((PointsBetMigrationScreenData) this.firstArg, (Function1) this.secondArg, $composer22, updatedFlags);
                return Unit.INSTANCE;
            // PromotionInformation with a PromotionViewModel as the second argument, forwarded to
            // u.d.
            case 22:
                Composer $composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                kotlinx.coroutines.test.u.d((PromotionInformation) this.firstArg, (PromotionViewModel) this.secondArg, $composer23, updatedFlags);
                return Unit.INSTANCE;
            // secondArg is cast into a local StatusBarViewData before the call, while the
            // androidx.compose.ui.s value is firstArg.
            case 23:
                Composer $composer24 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                StatusBarViewData secondArg = (StatusBarViewData) this.secondArg;
                org.slf4j.helpers.n.p((androidx.compose.ui.s) this.firstArg, secondArg, $composer24, updatedFlags);
                return Unit.INSTANCE;
            // The argument order is reversed compared with case 23: PastReferralsCardViewData
            // comes first and the androidx.compose.ui.s value second.
            case 24:
                Composer $composer25 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                _COROUTINE.a.j((PastReferralsCardViewData) this.firstArg, (androidx.compose.ui.s) this.secondArg, $composer25, updatedFlags);
                return Unit.INSTANCE;
            // MyReferralsPageViewData with a Function1, forwarded to _COROUTINE.b.k.
            case 25:
                Composer $composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                _COROUTINE.b.k((MyReferralsPageViewData) this.firstArg, (Function1) this.secondArg, $composer26, updatedFlags);
                return Unit.INSTANCE;
            // FirstTimeUXViewData with a Function1, forwarded to h.l.
            case 26:
                Composer $composer27 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.camera.core.impl.utils.executor.h.l((FirstTimeUXViewData) this.firstArg, (Function1) this.secondArg, $composer27, updatedFlags);
                return Unit.INSTANCE;
            // Cases 27 and 28 both call ResponsibleGamingComponents with a Function1. ToolsItem
            // needs ResponsibleGamingToolsItemViewData, and InformationItem needs
            // ResponsibleGamingInformationItemViewData.
            case 27:
                Composer $composer28 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                ResponsibleGamingComponents.ToolsItem((ResponsibleGamingToolsItemViewData) this.firstArg, (Function1) this.secondArg, $composer28, updatedFlags);
                return Unit.INSTANCE;
            case 28:
                Composer $composer29 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                ResponsibleGamingComponents.InformationItem((ResponsibleGamingInformationItemViewData) this.firstArg, (Function1) this.secondArg, $composer29, updatedFlags);
                return Unit.INSTANCE;
            // Catch-all: any caseIndex not matched above, such as 29 and above or a negative
            // value, renders RestrictDepositMethods. If the captured arguments are of another
            // kind, the call fails at these casts rather than doing nothing.
            default:
                Composer $composer30 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                DepositMethodComposables.RestrictDepositMethods((RestrictDepositMethodsViewData) this.firstArg, (Function1) this.secondArg, $composer30, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
