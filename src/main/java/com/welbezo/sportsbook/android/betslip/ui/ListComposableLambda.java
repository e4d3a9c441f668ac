/*
 * Replays one of four list composables, chosen by kind, each taking the item list, the click
 * callback, the androidx.compose.runtime.o argument and a flags int.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.sportsbook.android.wallet.ui.WithdrawalComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposableLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final int changed;

    /**
     * The fourth argument is the kind and the third the flags, so swapping them compiles but
     * changes behaviour.
     */
    public ListComposableLambda(List list, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onItemClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which list composable is restarted
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // OR with 1 sets the lowest bit, so flags of 6 become 7 before d.f0.
                int f0 = androidx.compose.runtime.d.f0(changed | 1);
                BetslipComposables.BetslipTabs(items, onItemClick, (androidx.compose.runtime.o) obj, f0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int f02 = androidx.compose.runtime.d.f0(changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.j(items, onItemClick, (androidx.compose.runtime.o) obj, f02);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int f03 = androidx.compose.runtime.d.f0(changed | 1);
                WithdrawalComposables.WithdrawalItemsList(items, onItemClick, (androidx.compose.runtime.o) obj, f03);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int f04 = androidx.compose.runtime.d.f0(changed | 1);
                WithdrawalComposables.WithdrawalRefundItemsList(items, onItemClick, (androidx.compose.runtime.o) obj, f04);
                return Unit.INSTANCE;
        }
    }
}
