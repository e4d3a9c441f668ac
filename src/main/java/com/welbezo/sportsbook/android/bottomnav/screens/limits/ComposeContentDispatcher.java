/*
 * Replays one composable call, chosen by an integer id, with a target object and a flags value
 * captured when the instance was built. Each invoke casts its first argument to a Composer and
 * unboxes the second as an Integer without using it. It then sets bit 0 of the captured flags and
 * passes target, composer and flags to the call for that id. Ids 0 to 28 each have their own call,
 * and any other id reaches the wire transfer branch after the switch. The target must already be
 * of the type the chosen branch casts to.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.domain.betslipv2.repo.MyBetsItemHeaderKt;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency;
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewData;
import com.welbezo.shared.kyc.model.KYCTitleViewData;
import com.welbezo.shared.limits.model.EditLimitScreenViewData;
import com.welbezo.shared.location.model.LocationSyncLockScreenViewData;
import com.welbezo.shared.mybets.model.MyBetsItemHeader;
import com.welbezo.shared.mybets.model.MyBetsWagerDetailsViewData;
import com.welbezo.shared.myreferrals.model.ReferralViewData;
import com.welbezo.shared.pbmigration.model.AppSettingsCard;
import com.welbezo.shared.pbmigration.model.CashBalanceCardViewData;
import com.welbezo.shared.pbmigration.model.OpenBetsCard;
import com.welbezo.shared.pbmigration.model.RewardsCardViewData;
import com.welbezo.shared.postregistrationprompts.ftue.model.FeatureViewData;
import com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData;
import com.welbezo.shared.timeout.model.TimeoutScreenViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData;
import com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData;
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData;
import com.welbezo.sportsbook.android.auth.MyBetsWagerDetailsKt;
import com.welbezo.sportsbook.android.cards.screens.video.WebViewVideoStreamHandler;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.PrizeTableComponents;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardContentView;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashComponents;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashQuickAmounts;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertV2Components;
import com.welbezo.sportsbook.android.kyc.ui.review.KycFormComposablesKt;
import com.welbezo.sportsbook.android.responsiblegaming.components.LoggingOutScreenData;
import com.welbezo.sportsbook.android.responsiblegaming.components.LoggingOutScreenKt;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreenKt;
import com.welbezo.sportsbook.android.settings.ui.QuickBetSettingsKt;
import com.welbezo.sportsbook.android.settings.viewmodel.QuickBetSettingsState;
import com.welbezo.sportsbook.android.wallet.ui.BrowserSwitcherActivity;
import com.welbezo.sportsbook.android.wallet.ui.RefundScreens;
import com.welbezo.sportsbook.shared.models.PromotionTermsModel;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable selected by id with the captured target and updated changed flags.
public final class ComposeContentDispatcher implements Function2 {
   /**
    * Picks the branch in invoke and is never reassigned, so one instance always draws through the
    * same call.
    */
   public final int id;
   /**
    * Held as Object and cast only when invoke runs, so a target of the wrong type for its id fails
    * with ClassCastException at that point, not at construction.
    */
   public final Object target;
   /**
    * Flags captured from the original call; invoke reads them but never writes them back, so every
    * call starts from the same stored value.
    */
   public final int changed;

   /**
    * Parameters arrive as changed, id, target, which is not the field order, so callers must pass
    * the flags first.
    */
   public ComposeContentDispatcher(int changed, int id, Object target) {
      this.id = id;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Declared once and shared by every branch, since Java switch cases share one scope; each
      // branch assigns all three before using them.
      Object v;
      Composer composer;
      int updatedFlags;
      // Cases 0 to 28 each return on their own, so the code after the switch runs only for an id
      // outside that range.
      switch(this.id) {
         case 0:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Or-ing with 1 forces the lowest bit on whatever the captured flags hold: 0 becomes
            // 1, 6 becomes 7, and 7 stays 7. Every branch derives its flags the same way.
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // This is the one branch that draws from the limits model; the target must be an
            // EditLimitScreenViewData.
            LimitsScreensKt.LimitProgressBar((EditLimitScreenViewData)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 1:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            ((WebViewVideoStreamHandler)v).composeWebView(composer, updatedFlags);
            return Unit.INSTANCE;
         case 2:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 2 and 3 pair the prize table content with its nested Row type, so the two ids
            // need different targets even though both come from PrizeTableContent.
            PrizeTableComponents.renderContent((WheelSpinSettingsViewData.PrizeTableContent)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 3:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            PrizeTableComponents.renderRow((WheelSpinSettingsViewData.PrizeTableContent.Row)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 4:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 4 and 5 repeat the content-and-row pairing for the scoreboard, again with the
            // nested Row class for id 5.
            ScoreboardContentView.renderScoreboardContent((WheelSpinSettingsViewData.ScoreboardContent)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 5:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            ScoreboardContentView.renderScoreboardRow((WheelSpinSettingsViewData.ScoreboardContent.Row)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 6:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // For this id the target must be a CasinoGameLoadingViewData.
            ie.imobile.extremepush.beacons.f.k((CasinoGameLoadingViewData)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 7:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Case 7 takes ConvertFanCashQuickAmounts, while cases 8 and 9 take the V2 currency
            // and loading types, so the three fan cash ids are not interchangeable.
            ConvertFanCashComponents.QuickAmountsRow((ConvertFanCashQuickAmounts)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 8:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            FanCashConvertV2Components.CurrencyLabel((FanCashConvertCurrency)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 9:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Case 9 casts to the loading view data from the providers package, which is a
            // different type from the currency value of case 8.
            FanCashConvertV2Components.LoadingContent((FanCashConvertV2LoadingViewData)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 10:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Target must be a KYCTitleViewData for this id.
            KycFormComposablesKt.KycTitle((KYCTitleViewData)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 11:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 11 and 12 both use my-bets models but need different types, the item header
            // here and the wager details view data next.
            MyBetsItemHeaderKt.MyBetsItemHeaderRow((com.welbezo.shared.mybets.model.MyBetsItemHeader) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 12:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            MyBetsWagerDetailsKt.MyBetsWagerDetails((com.welbezo.shared.mybets.model.MyBetsWagerDetailsViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 13:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 13 to 16 send four card types from the same pbmigration model package to four
            // different methods of one class.
            kotlin.reflect.J.c((com.welbezo.shared.pbmigration.model.CashBalanceCardViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 14:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            kotlin.reflect.J.a((com.welbezo.shared.pbmigration.model.AppSettingsCard) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 15:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            kotlin.reflect.J.m((com.welbezo.shared.pbmigration.model.RewardsCardViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 16:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            kotlin.reflect.J.j((com.welbezo.shared.pbmigration.model.OpenBetsCard) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 17:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 17 and 26 call methods of the same class but take PromotionTermsModel and
            // WinningsContentViewData respectively.
            kotlinx.coroutines.test.u.f((PromotionTermsModel)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 18:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 18, 19 and 20 each call a different class, with referral, feature and location
            // lock view data in that order.
            org.chromium.support_lib_boundary.util.b.n((com.welbezo.shared.myreferrals.model.ReferralViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 19:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            androidx.camera.core.impl.utils.executor.h.k((com.welbezo.shared.postregistrationprompts.ftue.model.FeatureViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 20:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            androidx.versionedparcelable.a.o((com.welbezo.shared.location.model.LocationSyncLockScreenViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 21:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 21 and 22 both end in logging-out content but from different models:
            // LoggingOutScreenData here and the nested TimeoutLoggingOut type next.
            LoggingOutScreenKt.LoggingOutScreen((LoggingOutScreenData)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 22:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            TimeoutScreenKt.showLoggingOut((com.welbezo.shared.timeout.model.TimeoutScreenViewData.TimeoutLoggingOut) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 23:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // The target for this id is the QuickBetSettingsState value itself.
            QuickBetSettingsKt.QuickBetSettings((QuickBetSettingsState)v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 24:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Cases 24 and 25 call two methods of one class with different target types, so
            // swapping their ids fails at the cast.
            okhttp3.internal.platform.l.w((com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 25:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            okhttp3.internal.platform.l.t((androidx.navigation.L) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 26:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            kotlinx.coroutines.test.u.s((com.welbezo.shared.w9collection.model.bigwindetailscreen.WinningsContentViewData) v, composer, updatedFlags);
            return Unit.INSTANCE;
         case 27:
            // As in case 1, the target is the receiver: a BrowserSwitcherActivity instance whose
            // launchCustomTab receives the composer and the derived flags.
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = BrowserSwitcherActivity.INITIAL_VALUE;
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            ((BrowserSwitcherActivity)v).launchCustomTab(composer, updatedFlags);
            return Unit.INSTANCE;
         case 28:
            v = this.target;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
            // Target must be a WithdrawalRefundItemViewData for this id.
            RefundScreens.RefundMethod((WithdrawalRefundItemViewData)v, composer, updatedFlags);
            return Unit.INSTANCE;
      }

      // Reached for any id below 0 or above 28, for example -1 or 29; the target must then be a
      // WireTransferAdditionalInfoViewData.
      v = this.target;
      composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
      androidx.work.G.p((com.welbezo.shared.wallet.model.WireTransferAdditionalInfoViewData) v, composer, updatedFlags);
      // Every branch returns Unit.INSTANCE, so callers get no result back from the redraw.
      return Unit.INSTANCE;
   }
}
