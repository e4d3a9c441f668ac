/*
 * Wraps a refund item and a callback as a no-argument function. Calling it builds a
 * RefundItemSelected action from the item's id, sends it to the callback and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.refunds.RefundItemViewData;
import com.welbezo.shared.wallet.refunds.RefundsInputActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefundItemSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final RefundItemViewData item;

    public RefundItemSelectAction(Function1 onSelect, RefundItemViewData item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches build and send the same action, so kind does not change the result. A kind
        // of 0, 1 or -1 all dispatch the item's id.
        switch (kind) {
            case 0:
                {
                    // item is only read here, at call time, so a null item fails when the action
                    // runs, not when it is constructed.
                    RefundsInputActions.RefundItemSelected selected = new RefundsInputActions.RefundItemSelected(item.getId());
                    onSelect.invoke(selected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RefundsInputActions.RefundItemSelected selected = new RefundsInputActions.RefundItemSelected(item.getId());
                    onSelect.invoke(selected);
                    return Unit.INSTANCE;
                }
        }
    }
}
