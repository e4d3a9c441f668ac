/*
 * Emits one fixed value to a single-argument callback each time it is invoked, with the value
 * chosen by an integer id set at construction. The values are mostly singleton objects or enum
 * constants from many screens' input types, plus two Boolean values, so the callback must accept
 * whatever type its id produces. Ids 0 to 28 have their own cases, and any other id sends the
 * wallet back navigation object. invoke always returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput;
import com.welbezo.shared.casinogameruntime.ErrorModalButtonId;
import com.welbezo.shared.commonui.model.SupportInitiationSource;
import com.welbezo.shared.kyc.handler.KYCInputAction;
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions;
import com.welbezo.shared.limitsV2.LimitsV2InputActions;
import com.welbezo.shared.mfaenrollment.provider.MfaEnrollmentScreenInputActions;
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput;
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateClientInput;
import com.welbezo.shared.transactions.FanCashActivityClientInput;
import com.welbezo.shared.w9collection.provider.BigWinBetScreenInputActions;
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction;
import com.welbezo.sportsbook.android.navigation.NavigateBackAction;
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendAction;
import com.welbezo.sportsbook.android.wallet.navigation.WalletBackNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed input action, selected by id, to the callback.
public final class InputActionDispatcher implements Function0 {
   /**
    * Fixed at construction and read only by invoke, so the same instance always emits the same
    * value.
    */
   public final int id;
   /**
    * Raw Function1, so one class can feed callbacks with differing parameter types; the callback's
    * own return value is ignored.
    */
   public final Function1 callback;

   /**
    * The constructor takes the callback first and the id second.
    */
   public InputActionDispatcher(Function1 callback, int id) {
      this.id = id;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Several ids map to the same value: 5 and 6 both send Done, 7 to 9 send KYC, 14 and 15 send
      // ModalCancelPressed, and 2, 21, 22, 23 and 27 send UNKNOWN. Distinct ids therefore do not
      // imply distinct values.
      switch(this.id) {
         case 0:
            NavigateBackAction navigateBack = NavigateBackAction.INSTANCE;
            this.callback.invoke(navigateBack);
            return Unit.INSTANCE;
         case 1:
            WheelSpinActionInput.Fling fling = WheelSpinActionInput.Fling.INSTANCE;
            this.callback.invoke(fling);
            return Unit.INSTANCE;
         case 2:
            SupportInitiationSource unknownSource = SupportInitiationSource.UNKNOWN;
            this.callback.invoke(unknownSource);
            return Unit.INSTANCE;
         case 3:
            ErrorModalButtonId dismissId = ErrorModalButtonId.DISMISS;
            this.callback.invoke(dismissId);
            return Unit.INSTANCE;
         case 4:
            FanCashActivityClientInput.Refresh refresh = FanCashActivityClientInput.Refresh.INSTANCE;
            this.callback.invoke(refresh);
            return Unit.INSTANCE;
         case 5:
            WhatIsBonusBetsClientInput.Done done = WhatIsBonusBetsClientInput.Done.INSTANCE;
            this.callback.invoke(done);
            return Unit.INSTANCE;
         case 6:
            // Reuses the variable declared in case 5; Java switch cases share one scope, so only
            // the assignment is repeated here and in the later reused cases.
            done = WhatIsBonusBetsClientInput.Done.INSTANCE;
            this.callback.invoke(done);
            return Unit.INSTANCE;
         case 7:
            SupportInitiationSource kycSource = SupportInitiationSource.KYC;
            this.callback.invoke(kycSource);
            return Unit.INSTANCE;
         case 8:
            kycSource = SupportInitiationSource.KYC;
            this.callback.invoke(kycSource);
            return Unit.INSTANCE;
         case 9:
            kycSource = SupportInitiationSource.KYC;
            this.callback.invoke(kycSource);
            return Unit.INSTANCE;
         case 10:
            KYCInputAction.NextClicked nextClicked = KYCInputAction.NextClicked.INSTANCE;
            this.callback.invoke(nextClicked);
            return Unit.INSTANCE;
         case 11:
            // Autoboxed to Boolean because the callback takes Object; id 11 sends true and id 12
            // sends false.
            Boolean selected = true;
            this.callback.invoke(selected);
            return Unit.INSTANCE;
         case 12:
            selected = false;
            this.callback.invoke(selected);
            return Unit.INSTANCE;
         case 13:
            // Operator-limit info icon press, the one LimitsV2 input this class sends.
            LimitsV2InputActions.OperatorLimitInfoIconPressed infoIconPressed = LimitsV2InputActions.OperatorLimitInfoIconPressed.INSTANCE;
            this.callback.invoke(infoIconPressed);
            return Unit.INSTANCE;
         case 14:
            MfaEnrollmentScreenInputActions.ModalCancelPressed cancelPressed = MfaEnrollmentScreenInputActions.ModalCancelPressed.INSTANCE;
            this.callback.invoke(cancelPressed);
            return Unit.INSTANCE;
         case 15:
            cancelPressed = MfaEnrollmentScreenInputActions.ModalCancelPressed.INSTANCE;
            this.callback.invoke(cancelPressed);
            return Unit.INSTANCE;
         case 16:
            // Ids 14 to 17 all send MFA enrollment inputs: cancel for both 14 and 15, then submit
            // and resend.
            MfaEnrollmentScreenInputActions.SubmitPasscode submitPasscode = MfaEnrollmentScreenInputActions.SubmitPasscode.INSTANCE;
            this.callback.invoke(submitPasscode);
            return Unit.INSTANCE;
         case 17:
            MfaEnrollmentScreenInputActions.ResendPasscode resendPasscode = MfaEnrollmentScreenInputActions.ResendPasscode.INSTANCE;
            this.callback.invoke(resendPasscode);
            return Unit.INSTANCE;
         case 18:
            // Ids 18 to 20 send three ReferAFriendAction constants, in order history, footer and
            // back.
            ReferAFriendAction referralAction = ReferAFriendAction.REFERRAL_HISTORY_CLICKED;
            this.callback.invoke(referralAction);
            return Unit.INSTANCE;
         case 19:
            referralAction = ReferAFriendAction.FOOTER_CLICKED;
            this.callback.invoke(referralAction);
            return Unit.INSTANCE;
         case 20:
            referralAction = ReferAFriendAction.BACK_CLICKED;
            this.callback.invoke(referralAction);
            return Unit.INSTANCE;
         case 21:
            unknownSource = SupportInitiationSource.UNKNOWN;
            this.callback.invoke(unknownSource);
            return Unit.INSTANCE;
         case 22:
            unknownSource = SupportInitiationSource.UNKNOWN;
            this.callback.invoke(unknownSource);
            return Unit.INSTANCE;
         case 23:
            unknownSource = SupportInitiationSource.UNKNOWN;
            this.callback.invoke(unknownSource);
            return Unit.INSTANCE;
         case 24:
            // Ids 24, 25, 26 and 28 each send one input from a different screen's action set.
            TimeoutAcknowledgementScreenInputActions.DeclineTimeout declineTimeout = TimeoutAcknowledgementScreenInputActions.DeclineTimeout.INSTANCE;
            this.callback.invoke(declineTimeout);
            return Unit.INSTANCE;
         case 25:
            ResponsibleGamingGateClientInput.Submit submit = ResponsibleGamingGateClientInput.Submit.INSTANCE;
            this.callback.invoke(submit);
            return Unit.INSTANCE;
         case 26:
            BigWinBetScreenInputActions.BetPressed betPressed = BigWinBetScreenInputActions.BetPressed.INSTANCE;
            this.callback.invoke(betPressed);
            return Unit.INSTANCE;
         case 27:
            unknownSource = SupportInitiationSource.UNKNOWN;
            this.callback.invoke(unknownSource);
            return Unit.INSTANCE;
         case 28:
            CashAtRetailSportsbookInputAction.BackClicked backClicked = CashAtRetailSportsbookInputAction.BackClicked.INSTANCE;
            this.callback.invoke(backClicked);
            return Unit.INSTANCE;
      }

      // Any id below 0 or above 28, for example -1 or 29, ends here and sends
      // WalletBackNavigation.
      WalletBackNavigation walletBack = WalletBackNavigation.INSTANCE;
      this.callback.invoke(walletBack);
      return Unit.INSTANCE;
   }
}
