/*
 * No-argument callback that passes the action of the status data's button to onAction. Any mode
 * value does the same.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelTransactionButtonAction implements Function0 {
   public final int mode;
   public final Function1 $onAction;
   public final CancelTransactionStatusViewData $statusData;

   public CancelTransactionButtonAction(Function1 onAction, CancelTransactionStatusViewData statusData, int mode) {
      this.mode = mode;
      this.$onAction = onAction;
      this.$statusData = statusData;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The button and its action are read at each call, not at construction, so the
            // callback follows whatever button statusData returns at that moment.
            Object action = this.$statusData.getButton().getAction();
            this.$onAction.invoke(action);
            return Unit.INSTANCE;
         default:
            Object defaultAction = this.$statusData.getButton().getAction();
            this.$onAction.invoke(defaultAction);
            return Unit.INSTANCE;
      }
   }
}
