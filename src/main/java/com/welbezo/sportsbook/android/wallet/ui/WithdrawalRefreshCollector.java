/*
 * Flow collector that turns each emitted Unit into one Refresh input to the withdrawal interactor.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor;
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WithdrawalRefreshCollector implements FlowCollector {
   public final WithdrawalInteractor $interactor;

   public WithdrawalRefreshCollector(WithdrawalInteractor interactor) {
      this.$interactor = interactor;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Emitted values must be Unit to pass this cast, and the value itself carries nothing and is
      // not read further.
      Unit unit = (Unit)value;
      this.$interactor.itemSelected(WithdrawalScreenInputActions.Refresh.INSTANCE);
      // Returns Unit right away without suspending, so each emission finishes once itemSelected
      // returns.
      return Unit.INSTANCE;
   }
}
