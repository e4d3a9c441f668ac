/*
 * Captures every argument of one bet-leg container call so it can be repeated later through a
 * two-argument invoke. invoke takes a composer and an Integer, unboxes the Integer without using
 * it and sets bit 0 of the stored $$changed word. It then passes the saved data, appearance
 * values, flags, callbacks, composer and both flag words to u.b, and returns Unit.
 */
package com.welbezo.sportsbook.android.markets.components;

import androidx.compose.runtime.o;
import androidx.work.impl.u;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetLegContainerComposable implements Function2 {
    public final float $backgroundColor;
    public final boolean $isExpanded;
    public final boolean $isLive;
    public final Function1 $onExpandToggle;
    public final Function1 $onLegClick;
    public final Function1 $onPickClick;
    public final Function1 $onRemove;
    public final Function1 $onSwipe;
    /**
     * Flag word adjusted on each invoke; $$default below is forwarded untouched.
     */
    public final int $$changed;
    public final int $$default;
    public final BetLegViewContainerData $data;
    public final long $tint;

    public BetLegContainerComposable(BetLegViewContainerData data, float backgroundColor, boolean isExpanded, boolean isLive, long tint, Function1 onLegClick, Function1 onPickClick, Function1 onSwipe, Function1 onRemove, Function1 onExpandToggle, int changed, int defaults) {
        this.$data = data;
        this.$backgroundColor = backgroundColor;
        this.$isExpanded = isExpanded;
        this.$isLive = isLive;
        this.$tint = tint;
        this.$onLegClick = onLegClick;
        this.$onPickClick = onPickClick;
        this.$onSwipe = onSwipe;
        this.$onRemove = onRemove;
        this.$onExpandToggle = onExpandToggle;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an o and obj2 an Integer; a null obj2 throws NullPointerException when it is
        // unboxed.
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        // Recomposes the container with updated change flags
        int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
        // Bit 0 is ORed in before d.f0, so a stored $$changed of 6 goes in as 7 while 7 stays 7;
        // the arguments are positional and must follow u.b's parameter order.
        u.b(this.$data, this.$backgroundColor, this.$isExpanded, this.$isLive, this.$tint, this.$onLegClick, this.$onPickClick, this.$onSwipe, this.$onRemove, this.$onExpandToggle, composer, updatedChanged, this.$$default);
        return Unit.a;
    }
}
