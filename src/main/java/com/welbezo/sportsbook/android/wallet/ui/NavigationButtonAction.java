/*
 * No-argument callback that sends the action of the KYC error's navigation button to onAction. Any
 * mode value does the same.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.model.WalletError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationButtonAction implements Function0 {
   public final int mode;
   public final Function1 $onAction;
   public final WalletError.KYCError $kycError;

   public NavigationButtonAction(Function1 onAction, WalletError.KYCError kycError, int mode) {
      this.mode = mode;
      this.$onAction = onAction;
      this.$kycError = kycError;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // The button's action is looked up again on every call, so each call sends the action
            // that is current at that time.
            Object action = this.$kycError.getNavigationButton().getAction();
            this.$onAction.invoke(action);
            return Unit.INSTANCE;
         default:
            Object defaultAction = this.$kycError.getNavigationButton().getAction();
            this.$onAction.invoke(defaultAction);
            return Unit.INSTANCE;
      }
   }
}
