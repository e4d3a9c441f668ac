/*
 * Dispatches one of thirty composable calls chosen by id, holding three captured arguments and a
 * changed value so the call can be made through a two-argument function. Each constructor stores
 * its values into first, second and third in its own order. Invoke takes the first argument it
 * receives as the o value, derives one flag value from changed, and casts the three fields to the
 * types the chosen composable expects. Ids 0 to 28 each pick their own call, any other id falls
 * into the CasinoNavigation call, and the second argument of invoke is never read.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import androidx.compose.runtime.q0;
import androidx.navigation.l0;
import androidx.navigation.v0;

import com.welbezo.shared.accountdetails.model.AccountLimitsViewData;
import com.welbezo.shared.accountdetails.model.AccountRewardsItem;
import com.welbezo.shared.accountdetails.model.WalletCardViewData;
import com.welbezo.shared.betslip.BetslipOfferViewData;
import com.welbezo.shared.betslip.FanCashConvertBanner;
import com.welbezo.shared.blitz.LightningBetsAvailableViewData;
import com.welbezo.shared.blitz.LightningBetsInputAction;
import com.welbezo.shared.casino.CasinoActionMenuInteractorData;
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme;
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData;
import com.welbezo.shared.limits.model.LimitDetailsItemViewData;
import com.welbezo.shared.limits.model.LimitScreenData;
import com.welbezo.shared.location.error.GeoLocationErrorV2ScreenData;
import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposables;
import com.welbezo.sportsbook.android.betslip.ui.BetslipOfferViews;
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask;
import com.welbezo.sportsbook.android.bottomnav.BottomNavScreenComposables;
import com.welbezo.sportsbook.android.bottomnav.screens.account.AccountLimitComposablesKt;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountRewardsComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoLocationErrorScreenKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitDetailsComponents;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardContentView;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinDialogComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinGuideContents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinUiKt;
import com.welbezo.sportsbook.android.casino.ui.CasinoInstantBlackjackComposables;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LightningContentLambda implements Function2 {
    /**
     * Selects which call invoke makes: 0 to 28 each have a case, and every other value, negatives
     * included, reaches the default branch.
     */
    public final int id;
    /**
     * Holds the main data argument of each call, and its required type depends on id, for example
     * LightningBetsAvailableViewData for 0 or LimitScreenData for 13 and 14.
     */
    public final Object first;
    /**
     * Usually a Function1 or Function0 callback, but for ids 14, 15, 17, 18, 19, 23 and 28 it
     * holds a LimitsLaunchFunction, an i, a PrizeSubText, a PrizePillViewData, a q0 or a
     * LaunchCoroutineTask.
     */
    public final Object third;
    /**
     * Usually the s value, but for ids 5, 10, 11, 12, 13, 15, 19, 20, 24, 25, 26 and 27 it holds a
     * callback, a String, a LimitsLaunchFunction or a back button instead.
     */
    public final Object second;
    /**
     * Its lowest bit is set and the result is passed through f0 on each invoke; that one result
     * goes to whichever call id selects.
     */
    public final int changed;

    /**
     * Puts changed and id first, unlike the other two constructors, and takes third as a kotlin.g
     * value; swapping changed and id would pick a different case without any error.
     */
    public LightningContentLambda(
            int changed, int id, Object first, Object second, kotlin.g third) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Places the s argument into second, which is where the ids that pass an s value read it;
     * third comes before changed and id.
     */
    public LightningContentLambda(
            androidx.compose.ui.s modifier, Object first, Object third, int changed, int id) {
        this.id = id;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores arguments in field order. For the chosen id, callers must supply the types its case
     * casts to, or invoke throws ClassCastException.
     */
    public LightningContentLambda(
            Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Computed once before the switch, so every case gets the same value; for example, changed
        // of 4 or 5 both become f0(5).
        int g = androidx.compose.runtime.d.f0(this.changed | 1);
        switch (this.id) {
            // Passes the fields in field order, so id 0 built with LightningBetsAvailableViewData,
            // an s value and a Function1 reaches b with those three, then the o value and the
            // flag.
            case 0:
                okhttp3.internal.platform.l.b(
                        (LightningBetsAvailableViewData) this.first,
                        (androidx.compose.ui.s) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Unlike case 0, third is passed before second, so the Function1 goes in the second
            // position of k and the s value in the third.
            case 1:
                okhttp3.internal.platform.l.k(
                        (LightningBetsInputAction) this.first,
                        (Function1) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // second comes first here: FanCashConvertBannerView takes the s value, then the banner
            // from first, then the Function0 from third.
            case 2:
                BetslipComposables.FanCashConvertBannerView(
                        (androidx.compose.ui.s) this.second,
                        (FanCashConvertBanner) this.first,
                        (Function0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Field order is kept: the offer data, the s value, then the Function1 callback.
            case 3:
                BetslipOfferViews.BetslipOffer(
                        (BetslipOfferViewData) this.first,
                        (androidx.compose.ui.s) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // first must be a v0 for this call, and third is a Function0 rather than a Function1.
            case 4:
                BottomNavScreenComposables.BottomNavScreen(
                        (v0) this.first,
                        (androidx.compose.ui.s) this.second,
                        (Function0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Both other fields are callbacks here, second a Function0 and third a Function1, so
            // no s value is passed.
            case 5:
                AccountLimitComposablesKt.AccountLimits(
                        (AccountLimitsViewData) this.first,
                        (Function0) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // third is passed before second, putting the Function1 ahead of the s value.
            case 6:
                AccountRewardsComponents.AccountRewardsItemView(
                        (AccountRewardsItem) this.first,
                        (Function1) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Same argument order as case 6, with a WalletCardViewData in first.
            case 7:
                okhttp3.internal.platform.d.y(
                        (WalletCardViewData) this.first,
                        (Function1) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Leads with the s value from second, then the ButtonWithAction from first, then the
            // Function1 from third.
            case 8:
                okhttp3.internal.platform.d.u(
                        (androidx.compose.ui.s) this.second,
                        (ButtonWithAction) this.first,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Field order is kept: the screen data, the s value, then the Function1.
            case 9:
                GeoLocationErrorScreenKt.GeoLocationErrorV2Screen(
                        (GeoLocationErrorV2ScreenData) this.first,
                        (androidx.compose.ui.s) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // second and third both hold Function0 callbacks, passed in field order after the item
            // data.
            case 10:
                LimitDetailsComponents.LimitDetailsItem(
                        (LimitDetailsItemViewData) this.first,
                        (Function0) this.second,
                        (Function0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // third goes before second, and second must be a String here, not an s value.
            case 11:
                LimitDetailsComponents.LimitDetailsInputItem(
                        (LimitDetailsItemViewData) this.first,
                        (Function1) this.third,
                        (String) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // second holds a LimitsLaunchFunction and third a Function0, while first is cast to
            // ViewState.
            case 12:
                LimitsScreensKt.LimitsViewStateContent(
                        (ViewState) this.first,
                        (LimitsLaunchFunction) this.second,
                        (Function0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Same shape as case 12, but first must be a LimitScreenData.
            case 13:
                LimitsScreensKt.LimitScreenContent(
                        (LimitScreenData) this.first,
                        (LimitsLaunchFunction) this.second,
                        (Function0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // The LimitsLaunchFunction sits in third here, unlike cases 12 and 13 where it is in
            // second, and it is passed before the s value.
            case 14:
                LimitsScreensKt.LimitScreenBody(
                        (LimitScreenData) this.first,
                        (LimitsLaunchFunction) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // first, second and third are cast to l, Function0 and i and passed in field order.
            case 15:
                _COROUTINE.a.o(
                        (kotlin.jvm.functions.l) this.first,
                        (Function0) this.second,
                        (androidx.compose.runtime.internal.i) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Leads with the s value, then the ResultContent from first and the Function1 from
            // third.
            case 16:
                WheelSpinComponents.WheelSpinResultContent(
                        (androidx.compose.ui.s) this.second,
                        (WheelSpinDialogViewData.ResultContent) this.first,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // first must be a String and third a PrizeSubText, and the s value from second is
            // passed first.
            case 17:
                WheelSpinComponents.PrizeSubTextView(
                        (androidx.compose.ui.s) this.second,
                        (String) this.first,
                        (WheelSpinTheme.Result.PrizeSubText) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Leads with the s value, and third holds a PrizePillViewData rather than a callback.
            case 18:
                ScoreboardContentView.WheelItemImage(
                        (androidx.compose.ui.s) this.second,
                        (WheelItemViewData.Image) this.first,
                        (PrizePillViewData) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // second is a Function0 and third a q0, both passed after the scoreboard row in field
            // order.
            case 19:
                ScoreboardContentView.ScoreboardRow(
                        (WheelSpinSettingsViewData.ScoreboardContent.Row) this.first,
                        (Function0) this.second,
                        (q0) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // second holds the back button and third the Function1, and field order is kept.
            case 20:
                WheelSpinDialogComponents.DialogHeaderButtons(
                        (WheelSpinDialogViewData.CloseButton) this.first,
                        (WheelSpinDialogViewData.BackButton) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Leads with the s value, then the guide content from first and the Function1 from
            // third.
            case 21:
                WheelSpinGuideContents.WheelSpinGuide(
                        (androidx.compose.ui.s) this.second,
                        (WheelSpinSettingsViewData.WheelSpinGuideContent) this.first,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Same order as case 21, with a guide Button in first.
            case 22:
                WheelSpinGuideContents.GuideButton(
                        (androidx.compose.ui.s) this.second,
                        (WheelSpinSettingsViewData.WheelSpinGuideContent.Button) this.first,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Leads with the s value; first is cast to e and third to i.
            case 23:
                WheelSpinUiKt.WheelSpinBox(
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.ui.e) this.first,
                        (androidx.compose.runtime.internal.i) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Mirrors case 20, using the settings close and back buttons.
            case 24:
                WheelSpinSettingsComponents.SettingsHeaderButtons(
                        (WheelSpinSettingsViewData.CloseButton) this.first,
                        (WheelSpinSettingsViewData.BackButton) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // third goes before second, so the Function1 precedes the Function0.
            case 25:
                AuthContent.CasinoActionMenu(
                        (CasinoActionMenuInteractorData) this.first,
                        (Function1) this.third,
                        (Function0) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Field order is kept: the history params, then the Function0 from second and the
            // Function1 from third.
            case 26:
                ToasterComponents.CasinoGameHistory(
                        (CasinoGameHistoryParams) this.first,
                        (Function0) this.second,
                        (Function1) this.third,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // As in case 25, the Function1 in third is passed ahead of the Function0 in second.
            case 27:
                CasinoInstantBlackjackComposables.InstantBlackjackSettings(
                        (InstantBlackjackViewData.SettingsViewData) this.first,
                        (Function1) this.third,
                        (Function0) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // third must be a LaunchCoroutineTask, and it is passed before the s value in second.
            case 28:
                CasinoInstantBlackjackComposables.LaunchActionContent(
                        (WheelSpinLaunchAction) this.first,
                        (LaunchCoroutineTask) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
            // Reached by every id outside 0 to 28. first must be an l0, and the Function1 in third
            // comes before the s value.
            default:
                CasinoInstantBlackjackComposables.CasinoNavigation(
                        (l0) this.first,
                        (Function1) this.third,
                        (androidx.compose.ui.s) this.second,
                        (androidx.compose.runtime.o) obj,
                        g);
                return Unit.INSTANCE;
        }
    }
}
