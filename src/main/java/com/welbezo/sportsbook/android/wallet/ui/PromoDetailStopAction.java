/*
 * No-argument callback that stops the promo detail interactor and then sends GoBackToQuickDeposits
 * to onAction. Any mode value does the same and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.promodetail.PromoDetailInteractor;
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromoDetailStopAction implements Function0 {
   public final int mode;
   public final PromoDetailInteractor $interactor;
   /**
    * This callback receives only GoBackToQuickDeposits from this class.
    */
   public final Function1 $onAction;

   public PromoDetailStopAction(PromoDetailInteractor interactor, Function1 onAction, int mode) {
      this.mode = mode;
      this.$interactor = interactor;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // stop() runs before the go-back is sent, so the interactor is already stopped when
            // onAction handles the navigation. If stop() throws, no go-back is sent.
            this.$interactor.stop();
            QuickDepositScreenInputActions.GoBackToQuickDeposits goBack = QuickDepositScreenInputActions.GoBackToQuickDeposits.INSTANCE;
            this.$onAction.invoke(goBack);
            return Unit.INSTANCE;
         default:
            this.$interactor.stop();
            QuickDepositScreenInputActions.GoBackToQuickDeposits defaultGoBack = QuickDepositScreenInputActions.GoBackToQuickDeposits.INSTANCE;
            this.$onAction.invoke(defaultGoBack);
            return Unit.INSTANCE;
      }
   }
}
