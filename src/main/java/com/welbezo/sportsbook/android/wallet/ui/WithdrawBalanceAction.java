/*
 * No-argument callback that sends the balance data's withdrawal action to onAction when there is
 * one. Any mode value does the same and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawal.WithdrawSelectionBalanceViewData;
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawBalanceAction implements Function0 {
   public final int mode;
   public final WithdrawSelectionBalanceViewData $balanceData;
   public final Function1 $onAction;

   public WithdrawBalanceAction(WithdrawSelectionBalanceViewData balanceData, Function1 onAction, int mode) {
      this.mode = mode;
      this.$balanceData = balanceData;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The action is read at each call, and a null action means onAction is not called at
            // all, so the callback has no effect for that balance data.
            WithdrawalScreenInputActions action = this.$balanceData.getAction();
            if (action != null) {
               this.$onAction.invoke(action);
            }
            return Unit.INSTANCE;
         default:
            WithdrawalScreenInputActions defaultAction = this.$balanceData.getAction();
            if (defaultAction != null) {
               this.$onAction.invoke(defaultAction);
            }
            return Unit.INSTANCE;
      }
   }
}
