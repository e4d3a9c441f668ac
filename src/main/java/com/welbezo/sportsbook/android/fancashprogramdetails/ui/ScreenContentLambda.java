/*
 * Packs the arguments of one of many composable calls into a single Function2 so the call can run
 * later with a Composer. Constructors store up to three objects, one Kotlin function, a changed
 * mask and a variant number. invoke switches on the variant, casts the stored slots to the types
 * that target expects, and calls it with the composer and the stored mask with its low bit set.
 * Variants 0 to 28 each select one target, and every other value goes to the transaction history
 * list.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q0;

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.settings.RadioButtonGroupViewData;
import com.welbezo.shared.commonui.components.settings.SwitchViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.core.commonui.NavigationButtonViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction;
import com.welbezo.shared.kyc.model.KYCPageViewData;
import com.welbezo.shared.myreferrals.model.MyReferralsCardViewData;
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData;
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem;
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData;
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData;
import com.welbezo.shared.transactionhistory.model.EmptyFilteredResultsViewData;
import com.welbezo.shared.transactions.model.TransactionGroupViewData;
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData;
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda;
import com.welbezo.shared.w9collection.model.bigwinbetscreen.BigWinBetScreenData;
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData;
import com.welbezo.shared.wallet.model.WalletError;
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData;
import com.welbezo.shared.wallet.model.WireTransferInfoViewData;
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs;
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.ui.LaunchQuickBetAction;
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction;
import com.welbezo.sportsbook.android.bottomnav.NavigationActions2;
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt;
import com.welbezo.sportsbook.android.mfa.MfaComposablesKt;
import com.welbezo.sportsbook.android.onboarding.screens.PermissionPromptComposables;
import com.welbezo.sportsbook.android.promoDetailsPage.ui.PromoDetailsScreens;
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendPromoDetailsScreen;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComponents;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionScreen;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.shareablebetslip.ShareableBetslipContent;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailScreens;
import com.welbezo.sportsbook.android.wallet.ui.WalletErrorScreen;
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalComposables;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreens;
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which slot feeds which parameter differs per variant, so a caller must store objects in the
 * slots that the chosen case reads back; a mismatch is not caught when the object is built but
 * throws ClassCastException when invoke runs.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    /**
     * Third slot; the modifier-taking constructors put the modifier here, and many cases read it
     * as a modifier, while others read a callback, a String or extra data.
     */
    public final Object third;
    /**
     * First slot; in most cases the main view data, state or list handed to the target.
     */
    public final Object first;
    /**
     * Second slot; read as a second data object, a callback, a focus or navigation object, or a
     * list state depending on the variant.
     */
    public final Object second;
    /**
     * Typed as kotlin.Function so any arity fits; only cases 2 and 6 cast it to Function0, and
     * every other case, default included, casts it to Function1.
     */
    public final kotlin.Function function;
    // Changed flags of the calling composition scope.
    public final int changed;

    /**
     * Puts the modifier in the third slot, the layout read by cases such as 0, 2, 11 and 25; the
     * caller supplies the variant.
     */
    public ScreenContentLambda(androidx.compose.ui.s modifier, Object first, Object second, kotlin.Function function,
            int changed, int variant) {
        this.variant = variant;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Fixes variant 1: items go to first, the list state to second and the modifier to third,
     * which case 1 reorders into TabRow's modifier, items, function, list state order.
     */
    public ScreenContentLambda(androidx.compose.ui.s modifier, List items, Function1 function,
            androidx.compose.foundation.lazy.N listState, int changed) {
        this.variant = 1;
        this.third = modifier;
        this.first = items;
        this.function = function;
        this.second = listState;
        this.changed = changed;
    }

    /**
     * Fixes variant 8: the input field goes to first, the modifier to third and the Function0
     * action to second, matching the casts in case 8.
     */
    public ScreenContentLambda(InputFieldViewData inputField, androidx.compose.ui.s modifier, Function1 function,
            Function0 action, int changed) {
        this.variant = 8;
        this.first = inputField;
        this.third = modifier;
        this.function = function;
        this.second = action;
        this.changed = changed;
    }

    /**
     * General form that stores first, second and third in order, with the function, mask and
     * variant after them.
     */
    public ScreenContentLambda(Object first, Object second, Object third, kotlin.Function function, int changed,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Same slot layout as the general form, but the Function1 is taken as the third argument and
     * the third slot's value as the fourth.
     */
    public ScreenContentLambda(Object first, Object second, Function1 function, Object third, int changed,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.function = function;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Here the Function1 argument is stored in function, while the kotlin.Function argument after
     * it goes to the second slot, not to function.
     */
    public ScreenContentLambda(Object first, Function1 function, kotlin.Function second, Object third, int changed,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.function = function;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * No branch checks for skipping, so every call reaches its target; composerArg is cast to
     * Composer and changedArg unboxed as an Integer first, so a null changedArg throws
     * NullPointerException and a non-Integer one throws ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 to 28 have their own case; a negative or larger variant reaches default instead
        // of failing.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask passed on is always this.changed with bit 0 set, e.g. 4 becomes 5 and 5
                // stays 5; no case forwards changedArg. first must be a FanCashActivityViewData
                // and second a FanCashTransactionsViewModel.
                FanCashDetailsKt.FanCashActivityScreen((FanCashActivityViewData) this.first, (FanCashTransactionsViewModel) this.second, (androidx.compose.ui.s) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // TabRow takes the modifier first, so third is passed ahead of the list in first
                // and the list state in second.
                FanCashDetailsKt.TabRow((androidx.compose.ui.s) this.third, (List) this.first, (Function1) this.function, (androidx.compose.foundation.lazy.N) this.second, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The modifier from third comes first, then first as a Function0, second as an
                // Integer and function as a Function0.
                ie.imobile.extremepush.beacons.f.g((androidx.compose.ui.s) this.third, (Function0) this.first, (Integer) this.second, (Function0) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second holds a focus object here, and third is a second Function1 passed after
                // the one in function.
                KycScreens.KycPage((KYCPageViewData) this.first, (androidx.compose.ui.focus.j) this.second, (Function1) this.function, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first is cast to ViewState and second to FanCashConvertAction, then the
                // Function1 values from function and third follow.
                org.chromium.support_lib_boundary.util.b.h((ViewState) this.first, (FanCashConvertAction) this.second, (Function1) this.function, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first is a navigation object, second a NavigationActions2 and third a String,
                // passed before the Function1 from function.
                org.slf4j.helpers.n.l((androidx.navigation.L) this.first, (NavigationActions2) this.second, (String) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first must be a Function2, and the three Function0 values come from second,
                // third and function in that order.
                LaunchGateScreenKt.TopBarScaffold((Function2) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first is a String; third must be a LaunchQuickBetAction and is passed after the
                // Function1 from function.
                LaunchGateScreenKt.ValidationCodeSection((String) this.first, (Function0) this.second, (Function1) this.function, (LaunchQuickBetAction) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reads the slots exactly as the variant 8 constructor fills them, passing the
                // Function1 before the Function0 in second.
                MfaComposablesKt.MfaInputField((InputFieldViewData) this.first, (androidx.compose.ui.s) this.third, (Function1) this.function, (Function0) this.second, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both ButtonWithAction values come from first and second, and the modifier from
                // third goes last.
                PermissionPromptComposables.ConfirmDeclineButtons((ButtonWithAction) this.first, (ButtonWithAction) this.second, (Function1) this.function, (androidx.compose.ui.s) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second is a String here, and the Function0 from third follows the Function1.
                PromoDetailsScreens.PromoDetailContent((PromoDetailViewData.DefaultPromoDetailsViewData) this.first, (String) this.second, (Function1) this.function, (Function0) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The modifier from third comes first, then two MyReferralsCardViewData values
                // from first and second.
                org.altbeacon.beacon.service.i.e((androidx.compose.ui.s) this.third, (MyReferralsCardViewData) this.first, (MyReferralsCardViewData) this.second, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // function is passed before the CoroutineLaunchAction held in second, and third is
                // a Function0.
                ReferAFriendPromoDetailsScreen.ReferAFriendPromoDetailsContent((PromoDetailViewData.ReferAFriendPromoDetailsViewData) this.first, (Function1) this.function, (CoroutineLaunchAction) this.second, (Function0) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The two Function0 values from second and third come before the Function1 from
                // function.
                androidx.work.impl.u.i((EditRealityCheckScreenData) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // first is a Function0 and second a DispatchingLambda; third supplies the trailing
                // Function0.
                ResponsibleGamingComponents.ResponsibleGamingScreen((Function0) this.first, (DispatchingLambda) this.second, (Function1) this.function, (Function0) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second holds a focus object, as in case 3, and the modifier from third goes
                // last.
                ResponsibleGamingGateScreens.renderLimitDropDownItem((LimitDropDownItem) this.first, (androidx.compose.ui.focus.j) this.second, (Function1) this.function, (androidx.compose.ui.s) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second holds a navigation object, and two Function1 values come from function
                // and third.
                SelfExclusionScreen.SelfExclusionForm((SelfExclusionFormViewData.SelfExclusionExternalViewData) this.first, (androidx.navigation.L) this.second, (Function1) this.function, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A SwitchViewData and a RadioButtonGroupViewData from first and second, then two
                // Function1 values from function and third.
                SettingsComposablesKt.CasinoGameSettings((SwitchViewData) this.first, (RadioButtonGroupViewData) this.second, (Function1) this.function, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // function is passed right after first, then second as a Function1 and third as a
                // navigation object.
                okhttp3.internal.platform.l.u((ShareableBetslipScreenData) this.first, (Function1) this.function, (Function1) this.second, (androidx.navigation.L) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second is a Function0 and the modifier from third goes last.
                ShareableBetslipContent.ShareableBetslipState((ViewState) this.first, (Function0) this.second, (Function1) this.function, (androidx.compose.ui.s) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Three Function1 values are passed in the order function, second, third.
                AuthContent.BigWinBetScreen((BigWinBetScreenData) this.first, (Function1) this.function, (Function1) this.second, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // TextItemViewData, ButtonWithAction and NavigationButtonViewData come from first,
                // second and third, then function.
                lib.android.paypal.com.magnessdk.filesystem.a.e((TextItemViewData) this.first, (ButtonWithAction) this.second, (NavigationButtonViewData) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second and third are both cast to q0, after the page data in first.
                CashAtRetailScreens.InformationSection((CashAtRetailSportsbookPageViewData) this.first, (q0) this.second, (q0) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same target class as case 5, but first must be a String and the two Function0
                // values come from second and third.
                org.slf4j.helpers.n.DepositAmountRoute((String) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // function comes before the Function0 in second, and third is another Function1.
                WalletErrorScreen.renderWalletError((WalletError) this.first, (Function1) this.function, (Function0) this.second, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The modifier from third comes first, then the wire transfer info from first and
                // the additional info from second.
                androidx.work.G.q((androidx.compose.ui.s) this.third, (WireTransferInfoViewData) this.first, (WireTransferAdditionalInfoViewData) this.second, (Function1) this.function, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // second is cast to Z0, as in case 28, while third is a Function1 here.
                WithdrawalComposables.WithdrawalScreenContent((WithdrawalScreenData) this.first, (Z0) this.second, (Function1) this.function, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Three Function1 values are passed in the order function, second, third.
                WithdrawalScreenKt.WithdrawalScreen((WithdrawalArgs) this.first, (Function1) this.function, (Function1) this.second, (Function1) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same WithdrawalScreenData and Z0 slots as case 26, but third is cast to
                // androidx.compose.ui.focus.C.
                WithdrawalScreenKt.WithdrawalAmountContent((WithdrawalScreenData) this.first, (Z0) this.second, (Function1) this.function, (androidx.compose.ui.focus.C) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Every variant outside 0 to 28 lands here, so first must be a
                // TransactionGroupViewData and second an EmptyFilteredResultsViewData, or the
                // casts throw.
                TransactionHistoryScreens.TransactionHistoryList((TransactionGroupViewData) this.first, (EmptyFilteredResultsViewData) this.second, (Function1) this.function, (Function0) this.third, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
