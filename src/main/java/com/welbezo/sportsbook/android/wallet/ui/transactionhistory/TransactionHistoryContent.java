/*
 * Captures every argument of TransactionHistoryScreenKt.TransactionHistoryScreen, so invoking this
 * with a composer and an integer calls that screen again with the same values. The two date
 * states, the limits value and the nine callbacks are passed through in a fixed order, which must
 * match the screen's parameter list.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionHistoryContent implements Function2 {
    public final androidx.compose.runtime.q0 fromDateState;
    public final int changedFlags;
    public final int changedFlags2;
    public final LimitsLaunchFunction limitsState;
    public final Function1 onAmountChange;
    public final Function1 onApply;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onFromDateChange;
    public final Function0 onReset;
    public final Function1 onSortChange;
    public final Function1 onToDateChange;
    public final Function1 onTypeChange;
    public final androidx.compose.runtime.q0 toDateState;

    /**
     * Constructor parameters arrive in the order the screen takes them, not the order the fields
     * are declared. Swapping two Function1 arguments would still compile but wire the wrong
     * callbacks, for example sending a sort change to the type handler.
     */
    public TransactionHistoryContent(androidx.compose.runtime.q0 q0Var, androidx.compose.runtime.q0 q0Var2, Function0 function0, LimitsLaunchFunction limitsLaunchFunction, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function02, Function1 function15, Function1 function16, Function0 function03, int i, int i2) {
        this.fromDateState = q0Var;
        this.toDateState = q0Var2;
        this.onDismiss = function0;
        this.limitsState = limitsLaunchFunction;
        this.onFromDateChange = function1;
        this.onToDateChange = function12;
        this.onAmountChange = function13;
        this.onApply = function14;
        this.onReset = function02;
        this.onTypeChange = function15;
        this.onSortChange = function16;
        this.onClose = function03;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.o) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.o composer, int i) {
        // Only the first flag word is ORed with 1. The second is passed on without that bit, so
        // the two flag words are not treated alike.
        TransactionHistoryScreenKt.TransactionHistoryScreen(this.fromDateState, this.toDateState, this.onDismiss, this.limitsState, this.onFromDateChange, this.onToDateChange, this.onAmountChange, this.onApply, this.onReset, this.onTypeChange, this.onSortChange, this.onClose, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1), androidx.compose.runtime.d.f0(this.changedFlags2));
    }
}
