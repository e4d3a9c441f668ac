/*
 * No-argument callback that reports AbandonDeposit to the deposit amount interactor and then sets
 * the captured amount state to null. Any mode value takes these same two steps and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AbandonDepositAction implements Function0 {
   public final int mode;
   public final DepositAmountInteractor $interactor;
   /**
    * Compose state that each invocation sets to null, so any reader of it afterwards sees no
    * amount.
    */
   public final androidx.compose.runtime.MutableState $amountState;

   public AbandonDepositAction(DepositAmountInteractor interactor, androidx.compose.runtime.MutableState amountState, int mode) {
      this.mode = mode;
      this.$interactor = interactor;
      this.$amountState = amountState;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            DepositAmountScreenInputActions.AbandonDeposit abandonDeposit = DepositAmountScreenInputActions.AbandonDeposit.INSTANCE;
            this.$interactor.itemSelected(abandonDeposit);
            // The state is cleared only after itemSelected returns, so the interactor call runs
            // while the old amount is still held in the state.
            this.$amountState.setValue(null);
            return Unit.INSTANCE;
         default:
            DepositAmountScreenInputActions.AbandonDeposit defaultAbandonDeposit = DepositAmountScreenInputActions.AbandonDeposit.INSTANCE;
            this.$interactor.itemSelected(defaultAbandonDeposit);
            this.$amountState.setValue(null);
            return Unit.INSTANCE;
      }
   }
}
