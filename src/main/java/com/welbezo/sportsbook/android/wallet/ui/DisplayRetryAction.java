/*
 * Retry callback whose behaviour depends on which constructor built it. Passing onAction first
 * gives mode 0, which always sends the DisplayRetry button's action. Passing the data first gives
 * mode 1, which sends the quick deposit retry action only when one exists.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData;
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisplayRetryAction implements Function0 {
   public final int mode;
   /**
    * This must be a DepositWebViewData.DisplayRetry instance, because both branches cast it.
    */
   public final DepositWebViewData $depositWebViewData;
   public final Function1 $onAction;

   public DisplayRetryAction(DepositWebViewData depositWebViewData, Function1 onAction) {
      this.mode = 1;
      this.$depositWebViewData = depositWebViewData;
      this.$onAction = onAction;
   }

   public DisplayRetryAction(Function1 onAction, DepositWebViewData depositWebViewData) {
      this.mode = 0;
      this.$onAction = onAction;
      this.$depositWebViewData = depositWebViewData;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            Object action = ((DepositWebViewData.DisplayRetry)this.$depositWebViewData).getButton().getAction();
            this.$onAction.invoke(action);
            return Unit.INSTANCE;
         default:
            ButtonWithAction<QuickDepositScreenInputActions> retryButton = ((DepositWebViewData.DisplayRetry)this.$depositWebViewData).getQuickDepositRetryButton();
            // A null retry button, or a null action from it, ends the call without invoking
            // onAction.
            if (retryButton != null) {
               QuickDepositScreenInputActions retryAction = retryButton.getAction();
               if (retryAction != null) {
                  this.$onAction.invoke(retryAction);
               }
            }
            return Unit.INSTANCE;
      }
   }
}
