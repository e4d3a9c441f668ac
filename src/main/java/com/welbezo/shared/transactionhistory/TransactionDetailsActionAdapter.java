/*
 * Wraps two operations of DefaultTransactionDetailsActionHandler as a Kotlin Function1 over
 * transaction view data. An integer fixed at construction picks the operation, and both fields are
 * final, so one instance always runs the same operation on the same handler.
 */
package com.welbezo.shared.transactionhistory;

import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2;

import kotlin.jvm.functions.Function1;

public final class TransactionDetailsActionAdapter implements Function1 {
    public final int classId;
    public final DefaultTransactionDetailsActionHandler handler;

    public TransactionDetailsActionAdapter(DefaultTransactionDetailsActionHandler defaultTransactionDetailsActionHandler, int i) {
        this.classId = i;
        this.handler = defaultTransactionDetailsActionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException for any argument that is not
                // DetailedTransactionViewDataV2. Id 0 calls applyCancelButtonLoading, and every
                // other id calls applyCancelButtonConfirm.
                return DefaultTransactionDetailsActionHandler.applyCancelButtonLoading(this.handler, (DetailedTransactionViewDataV2) obj);
            default:
                return DefaultTransactionDetailsActionHandler.applyCancelButtonConfirm(this.handler, (DetailedTransactionViewDataV2) obj);
        }
    }
}
