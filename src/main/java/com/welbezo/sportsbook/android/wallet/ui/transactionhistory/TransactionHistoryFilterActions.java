/*
 * Binds a filter interactor to one of two filter-panel buttons by kind. Kind 0 sends ClearFilters
 * to the handler, and every other kind sends ApplyFilters.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput;
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryFilterActions implements Function0 {
    public final int kind;
    public final TransactionHistoryFilterInteractor interactor;

    public TransactionHistoryFilterActions(TransactionHistoryFilterInteractor transactionHistoryFilterInteractor, int i) {
        this.kind = i;
        this.interactor = transactionHistoryFilterInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No state is changed here. The whole effect is the single input passed to the handler, so
        // the handler decides what clearing or applying does.
        switch (this.kind) {
            case 0:
                this.interactor.getHandler().handleAction(TransactionHistoryFilterClientInput.ClearFilters.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.interactor.getHandler().handleAction(TransactionHistoryFilterClientInput.ApplyFilters.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
