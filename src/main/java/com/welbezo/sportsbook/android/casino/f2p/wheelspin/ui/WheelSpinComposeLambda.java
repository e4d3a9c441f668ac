/*
 * Defers one call to WheelSpinComposables.WheelItemsList with the items, optional selected index,
 * controller, winning-item animation state, two flags and a callback. When invoked with a composer
 * it forwards every stored value in constructor order. The changed flags are rebuilt from the
 * stored value on each call.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WheelSpinComposeLambda implements Function2 {

    public final Modifier modifier;

    public final List items;

    /**
     * Boxed Integer, so null can be passed through unchanged to WheelItemsList.
     */
    public final Integer selectedIndex;

    public final WheelSpinController controller;

    public final WinningItemAnimationState winningItemAnimationState;
    /**
     * The two flags are positional and unnamed here; their order must match WheelItemsList's
     * parameters, since swapping them compiles without error.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;
    public final int changed;

    public WheelSpinComposeLambda(Modifier modifier, List items, Integer selectedIndex, WheelSpinController controller, WinningItemAnimationState winningItemAnimationState, boolean firstFlag, boolean secondFlag, Function0 callback, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.controller = controller;
        this.winningItemAnimationState = winningItemAnimationState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).getClass();
        int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
        boolean secondFlag = this.secondFlag;
        Function0 callback = this.callback;
        // The composer and flags go after the other arguments, in the order WheelItemsList takes
        // them.
        WheelSpinComposables.WheelItemsList(this.modifier, this.items, this.selectedIndex, this.controller, this.winningItemAnimationState, this.firstFlag, secondFlag, callback, (Composer) composerObject, changedFlags);
        return Unit.INSTANCE;
    }
}
