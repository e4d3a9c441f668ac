/*
 * Holds an EventChipSelectionDisplay, a Modifier, three callbacks and two int flags so a bet table
 * can be recomposed as a Function2 of a Composer and an Integer. Both constructors fill the same
 * fields and differ only in where the Modifier sits in their parameter lists, and that position
 * alone fixes $id. With the Modifier fourth the id is 0 and the call goes to
 * FlexibleTrendingBetCardKt; with the Modifier second the id is 1 and the call goes to
 * MarqueeSetBasedComponentKt. invoke passes the fields to either target in one shared order and
 * returns its result.
 */
package com.welbezo.shared.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrendingBetOrMarqueeComposable implements Function2 {
    public final int $id;
    public final int $o$$changed;
    public final int $o$$default;
    public final EventChipSelectionDisplay eventChipSelection;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * Java picks this overload when the second argument is a Function1. function1, function12 and
     * function13 become onSelect, onDismiss and onChange.
     */
    public TrendingBetOrMarqueeComposable(EventChipSelectionDisplay eventChipSelectionDisplay, Function1 function1, Function1 function12, Modifier modifier, Function1 function13, int i, int i2) {
        this.$id = 0;
        this.eventChipSelection = eventChipSelectionDisplay;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.modifier = modifier;
        this.onChange = function13;
        this.$o$$changed = i;
        this.$o$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return FlexibleTrendingBetCardKt.recomposeFlexibleTrendingBetCardTable(this.eventChipSelection, this.modifier, this.onSelect, this.onDismiss, this.onChange, this.$o$$changed, this.$o$$default, (Composer) obj, ((Integer) obj2).intValue());
            // Reached only with $id 1, which only the Modifier-second constructor sets.
            default:
                return MarqueeSetBasedComponentKt.renderTableBetDisplay(this.eventChipSelection, this.modifier, this.onSelect, this.onDismiss, this.onChange, this.$o$$changed, this.$o$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Chosen when the Modifier comes second. The three callbacks keep the same onSelect,
     * onDismiss, onChange order as in the other constructor, so both ids receive matching values.
     */
    public TrendingBetOrMarqueeComposable(EventChipSelectionDisplay eventChipSelectionDisplay, Modifier modifier, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.$id = 1;
        this.eventChipSelection = eventChipSelectionDisplay;
        this.modifier = modifier;
        this.onSelect = function1;
        this.onDismiss = function12;
        this.onChange = function13;
        this.$o$$changed = i;
        this.$o$$default = i2;
    }
}
