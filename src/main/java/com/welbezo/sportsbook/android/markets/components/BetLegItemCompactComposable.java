/*
 * Stores the arguments of one compact bet-leg item call and replays them on invoke, which takes a
 * composer and an Integer. The Integer is unboxed but unused, and $$changed gets bit 0 set.
 * Everything then goes to BetLegItemComponentKt.BetLegItemContent with $$changed1 forwarded
 * unchanged, after which Unit is returned.
 */
package com.welbezo.sportsbook.android.markets.components;

import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData;
import com.welbezo.shared.core.commonui.CommonIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetLegItemCompactComposable implements Function2 {
    public final long $color;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final Function1 $onLongTap;
    public final Function0 $onTap;
    /**
     * Both flag words are fixed at construction; only this one is altered on the way out.
     */
    public final int $$changed;
    public final int $$changed1;
    public final BetLegItemViewData $itemData;
    public final CommonIcon $legIcon;
    public final s $modifier;

    public BetLegItemCompactComposable(s modifier, Function1 onClick, BetLegItemViewData itemData, CommonIcon legIcon, long color, boolean isEnabled, boolean isSelected, Function0 onTap, Function1 onLongTap, Function1 onDismiss, int changed, int changed1) {
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$itemData = itemData;
        this.$legIcon = legIcon;
        this.$color = color;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$onTap = onTap;
        this.$onLongTap = onLongTap;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails when unboxed, and a first argument that is not an o fails
        // the cast.
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        // Recomposes the item content with updated change flags
        int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
        // With $$changed at 8 the call receives d.f0 applied to 9; the arguments must follow
        // BetLegItemContent's parameter order, with onTap a Function0 and the other callbacks
        // Function1.
        BetLegItemComponentKt.BetLegItemContent(this.$modifier, this.$onClick, this.$itemData, this.$legIcon, this.$color, this.$isEnabled, this.$isSelected, this.$onTap, this.$onLongTap, this.$onDismiss, composer, updatedChanged, this.$$changed1);
        return Unit.a;
    }
}
