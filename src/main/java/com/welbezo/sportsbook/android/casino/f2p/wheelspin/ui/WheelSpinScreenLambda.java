/*
 * Replays a top-level wheel spin composable with the stored modifier, view data, action callback
 * and three click callbacks. Kind 0 calls WheelSpinScreen and any other kind calls
 * WheelSpinContent, both with the same arguments in the same order.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelSpinScreenLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final WheelSpinViewData data;
    public final Function1 onAction;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    /**
     * Holds the constructor's changed argument, which is ORed with 1 and passed through d.f0 in
     * both branches.
     */
    public final int x;
    public final int kind;

    /**
     * onFirst, onSecond and onThird are passed by position as the fourth to sixth arguments, so
     * swapping them at a call site swaps which action each click runs.
     */
    public WheelSpinScreenLambda(androidx.compose.ui.s modifier, WheelSpinViewData wheelSpinViewData, Function1 onAction, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = wheelSpinViewData;
        this.onAction = onAction;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.x = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch does its own casts, so a composer of the wrong type or a non-Integer flags
        // value throws ClassCastException before any call.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
                ((Integer) changedObj).getClass();
                WheelSpinUiKt.WheelSpinScreen(this.modifier, this.data, this.onAction, this.onFirst, this.onSecond, this.onThird, composer, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
            default:
                androidx.compose.runtime.o composer2 = (androidx.compose.runtime.o) composerObj;
                ((Integer) changedObj).getClass();
                WheelSpinUiKt.WheelSpinContent(this.modifier, this.data, this.onAction, this.onFirst, this.onSecond, this.onThird, composer2, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
        }
    }
}
