/*
 * Holds a toggle state, its callback and two ints, so that a My Bets toggle button helper can be
 * run later as a Function2 of a Composer and an int. Variant 0 selects recomposeToggleButton and
 * any other value selects recomposeToggleButtonAt. Both helpers receive the same arguments in the
 * same order.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.cards.models.MyBetsToggleState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyBetsToggleComposable implements Function2 {
    public final int variant;
    public final MyBetsToggleState state;
    public final Function1 callback;
    public final int onAction;
    public final int subAction;

    /**
     * The trailing ints map as follows: i8 to onAction, i9 to subAction and i10 to variant.
     * Passing them in a different order changes both the forwarded values and which helper runs.
     */
    public MyBetsToggleComposable(MyBetsToggleState myBetsToggleState, Function1 function1, int i8, int i9, int i10) {
        this.variant = i10;
        this.state = myBetsToggleState;
        this.callback = function1;
        this.onAction = i8;
        this.subAction = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> MyBetsCardKt.recomposeToggleButton(this.state, this.callback, this.onAction, this.subAction, (Composer) obj, ((Integer) obj2).intValue());
            default -> MyBetsCardKt.recomposeToggleButtonAt(this.state, this.callback, this.onAction, this.subAction, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
