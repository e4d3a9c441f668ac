/*
 * Receives TransactionDetailAction values from a flow and dispatches each one to one of three
 * callbacks supplied at construction. Game play summary actions pass their parameters, navigation
 * actions pass a path, and status screen actions pass a payload. None values are ignored. The
 * collector keeps no state of its own and finishes every emit without suspending.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.shared.transactions.model.TransactionDetailAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionDetailActionCollector implements FlowCollector {
    public final Function1 onGamePlaySummary;
    public final Function1 onNavigate;
    public final Function1 onStatusScreen;

    public TransactionDetailActionCollector(Function1 function1, Function1 function12, Function1 function13) {
        this.onGamePlaySummary = function1;
        this.onNavigate = function12;
        this.onStatusScreen = function13;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The unchecked cast means a flow that emits anything other than a TransactionDetailAction
        // fails here with ClassCastException.
        TransactionDetailAction transactionDetailAction = (TransactionDetailAction) value;
        if (transactionDetailAction instanceof TransactionDetailAction.NavigateToGamePlaySummary) {
            this.onGamePlaySummary.invoke(((TransactionDetailAction.NavigateToGamePlaySummary) transactionDetailAction).getCasinoGameHistoryParams());
        } else if (!(transactionDetailAction instanceof TransactionDetailAction.None)) {
            if (transactionDetailAction instanceof TransactionDetailAction.Navigate) {
                this.onNavigate.invoke(((TransactionDetailAction.Navigate) transactionDetailAction).getPath());
            } else {
                if (!(transactionDetailAction instanceof TransactionDetailAction.GoToStatusScreen)) {
                    // Reached for any TransactionDetailAction subtype not handled above. A new
                    // subtype needs its own branch, or every emit of it throws.
                    throw new NoWhenBranchMatchedException();
                }
                this.onStatusScreen.invoke(((TransactionDetailAction.GoToStatusScreen) transactionDetailAction).getPayload());
            }
        }
        return Unit.INSTANCE;
    }
}
