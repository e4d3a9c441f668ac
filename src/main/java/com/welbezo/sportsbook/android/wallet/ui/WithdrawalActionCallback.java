/*
 * No-argument callback that passes the captured withdrawal action to onAction unchanged. Any mode
 * value does the same.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawalActionCallback implements Function0 {
   public final int mode;
   public final Function1 $onAction;
   public final WithdrawalScreenInputActions $actions;

   public WithdrawalActionCallback(Function1 onAction, WithdrawalScreenInputActions actions, int mode) {
      this.mode = mode;
      this.$onAction = onAction;
      this.$actions = actions;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The object captured at construction is sent on every call as it is, null included.
            this.$onAction.invoke(this.$actions);
            return Unit.INSTANCE;
         default:
            this.$onAction.invoke(this.$actions);
            return Unit.INSTANCE;
      }
   }
}
