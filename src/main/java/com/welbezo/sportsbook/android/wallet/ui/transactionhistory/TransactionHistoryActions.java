/*
 * Binds a transaction history interactor to one of two button actions chosen by kind: closing the
 * screen or opening the filter panel.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput;
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryActions implements Function0 {
    public final int kind;
    public final TransactionHistoryInteractor interactor;

    public TransactionHistoryActions(TransactionHistoryInteractor transactionHistoryInteractor, int i) {
        this.kind = i;
        this.interactor = transactionHistoryInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TransactionHistoryInteractor transactionHistoryInteractor = this.interactor;
                // CloseClicked is sent to the handler before onClientClose runs, so the handler
                // receives the close input before the interactor's own close step.
                transactionHistoryInteractor.getHandler().handleAction(TransactionHistoryClientInput.CloseClicked.INSTANCE);
                transactionHistoryInteractor.onClientClose();
                return Unit.INSTANCE;
            // Every kind other than 0 sends FilterClicked and does nothing else.
            default:
                this.interactor.getHandler().handleAction(TransactionHistoryClientInput.FilterClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
