/*
 * Adapts a list, a selection callback and a boolean into a composable call taking a Composer and
 * an Integer, routed either to cards filter items or to a refund options list. The constructor
 * used sets the mode: the boolean-first one picks mode 0, and the list-first one picks mode 1.
 */
package com.welbezo.shared.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d;

import com.welbezo.sportsbook.android.wallet.ui.RefundScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSelectionInvoker implements Function2 {
    public final List $items;
    public final Function1 $onSelect;
    public final boolean $showClearButton;
    public final int flags;
    public final int mode;

    public FilterSelectionInvoker(boolean z, List list, Function1 function1, int i) {
        this.mode = 0;
        this.$showClearButton = z;
        this.$items = list;
        this.$onSelect = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return CardsFilterSelectionContainerKt.cardsFilterItems(this.$showClearButton, this.$items, this.$onSelect, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The Integer argument is unboxed and discarded on the next line, which still
                // throws if it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 1 passes flags with its lowest bit set, so flags 4 becomes 5, and then
                // returns Unit instead of the callee's result.
                RefundScreens.OptionsList(this.$showClearButton, this.$items, this.$onSelect, composer, d.f0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public FilterSelectionInvoker(List list, boolean z, Function1 function1, int i) {
        this.mode = 1;
        this.$items = list;
        this.$showClearButton = z;
        this.$onSelect = function1;
        this.flags = i;
    }
}
