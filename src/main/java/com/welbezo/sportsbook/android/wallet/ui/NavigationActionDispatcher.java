/*
 * No-argument callback that sends one fixed navigation or input object to onAction, chosen by
 * mode: 0 sends GoBackDestination, 1 UseOtherMethodPressed, 2 GoBackToQuickDeposits then
 * OnPromoDetailsLoadingFailed, 3 CloseAction, 4 BackAction, 5 CloseWithdrawalDestination, and any
 * other value FilterClicked. The one onAction receives values of unrelated types across these
 * modes.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput;
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions;
import com.welbezo.sportsbook.android.wallet.navigation.GoBackDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationActionDispatcher implements Function0 {
   /**
    * Fixed at construction, this selects which single case invoke runs.
    */
   public final int mode;
   public final Function1 $onAction;

   public NavigationActionDispatcher(Function1 onAction, int mode) {
      this.mode = mode;
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            GoBackDestination target = GoBackDestination.INSTANCE;
            this.$onAction.invoke(target);
            return Unit.INSTANCE;
         case 1:
            QuickDepositScreenInputActions.UseOtherMethodPressed useOtherMethod = QuickDepositScreenInputActions.UseOtherMethodPressed.INSTANCE;
            this.$onAction.invoke(useOtherMethod);
            return Unit.INSTANCE;
         case 2:
            QuickDepositScreenInputActions.GoBackToQuickDeposits goBack = QuickDepositScreenInputActions.GoBackToQuickDeposits.INSTANCE;
            Function1 onAction = this.$onAction;
            onAction.invoke(goBack);
            // Mode 2 is the only case that calls onAction twice, and it always sends the go-back
            // before the loading-failed notice.
            onAction.invoke(QuickDepositScreenInputActions.OnPromoDetailsLoadingFailed.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            CloseAction closeAction = CloseAction.INSTANCE;
            this.$onAction.invoke(closeAction);
            return Unit.INSTANCE;
         case 4:
            BackAction backAction = BackAction.INSTANCE;
            this.$onAction.invoke(backAction);
            return Unit.INSTANCE;
         case 5:
            CloseWithdrawalDestination closeDestination = CloseWithdrawalDestination.INSTANCE;
            this.$onAction.invoke(closeDestination);
            return Unit.INSTANCE;
         // Every mode outside 0 to 5, for example 6 or -1, ends here and sends FilterClicked.
         default:
            TransactionHistoryClientInput.FilterClicked filterClicked = TransactionHistoryClientInput.FilterClicked.INSTANCE;
            this.$onAction.invoke(filterClicked);
            return Unit.INSTANCE;
      }
   }
}
