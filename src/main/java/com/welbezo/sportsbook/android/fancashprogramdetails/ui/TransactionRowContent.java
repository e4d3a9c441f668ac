/*
 * Captures one transaction row's data, its index, a modifier, three flags, a click callback and a
 * changed mask. Each invocation with a Composer redraws the row through
 * FanCashDetailsKt.TransactionRow, forwarding the values in constructor order.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionRowContent implements Function2 {
    /**
     * Row position passed straight through; nothing here checks its range.
     */
    public final int index;
    public final boolean selected;
    public final boolean expanded;
    public final boolean showDivider;
    /**
     * Sent as changed | 1 through d.f0, so 0 becomes 1 and 3 stays 3.
     */
    public final int changed;
    public final androidx.compose.ui.s modifier;
    public final FanCashTransactionsViewData.FanCashTransaction transaction;
    public final Function0 onClick;

    public TransactionRowContent(FanCashTransactionsViewData.FanCashTransaction fanCashTransaction, int i, androidx.compose.ui.s modifier, boolean z, boolean z2, boolean z3, Function0 function0, int i2) {
        this.transaction = fanCashTransaction;
        this.index = i;
        this.modifier = modifier;
        this.selected = z;
        this.expanded = z2;
        this.showDivider = z3;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed above and its value is not used.
        FanCashDetailsKt.TransactionRow(this.transaction, this.index, this.modifier, this.selected, this.expanded, this.showDivider, this.onClick, (Composer) obj, androidx.compose.runtime.d.f0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
