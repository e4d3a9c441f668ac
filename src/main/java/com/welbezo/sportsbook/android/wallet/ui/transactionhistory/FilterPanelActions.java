/*
 * Turns one of three panel-closing events into a callback. Each invoke first writes a reset value
 * into the shared Compose state, then sends a matching input to the transaction history handler.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput;
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterPanelActions implements Function0 {
    public final int kind;
    public final TransactionHistoryInteractor interactor;
    public final androidx.compose.runtime.MutableState filterState;

    /**
     * The state and the interactor are shared with whoever built this object. The kind picks which
     * reset value is written and which client input is sent.
     */
    public FilterPanelActions(TransactionHistoryInteractor transactionHistoryInteractor, androidx.compose.runtime.MutableState q0Var, int i) {
        this.kind = i;
        this.interactor = transactionHistoryInteractor;
        this.filterState = q0Var;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes null rather than Boolean.FALSE, so the state passed for this kind
                // must accept null. The write happens before CloseDetailTransaction is sent.
                this.filterState.setValue(null);
                this.interactor.getHandler().handleAction(TransactionHistoryClientInput.CloseDetailTransaction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = Boolean.FALSE;
                this.filterState.setValue(bool);
                this.interactor.getHandler().handleAction(TransactionHistoryClientInput.CloseFilters.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 applies the filters after writing false to the state.
            // Kind 1 and this branch differ only in the input sent.
            default:
                Boolean bool2 = Boolean.FALSE;
                this.filterState.setValue(bool2);
                this.interactor.getHandler().handleAction(TransactionHistoryClientInput.ApplyFiltersClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
