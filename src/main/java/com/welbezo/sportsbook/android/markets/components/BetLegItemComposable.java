/*
 * Holds the sixteen arguments of one full bet-leg item call and replays them when invoked with a
 * composer and an Integer. invoke unboxes the Integer without using it and passes both change
 * words through d.f0, forcing bit 0 into the first. It then calls BetLegItemComponentKt.BetLegItem
 * with the stored values, the composer, the two results and $defaultFlags, and returns Unit.
 */
package com.welbezo.sportsbook.android.markets.components;

import androidx.compose.material.Y1;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData;
import com.welbezo.shared.core.commonui.CommonIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetLegItemComposable implements Function2 {
    public final Y1 $colors;
    /**
     * Forwarded as the last argument with no change, unlike the two change words.
     */
    public final int $defaultFlags;
    public final boolean $isEnabled;
    public final boolean $isExpandable;
    public final boolean $isHighlighted;
    public final boolean $isSelected;
    public final Function1 $onAction;
    public final Function1 $onDismiss;
    public final Function1 $onLongTap;
    public final Function0 $onTap;
    /**
     * Gets bit 0 set on each invoke; $$changed1 goes through d.f0 with no bit added.
     */
    public final int $$changed;
    public final int $$changed1;
    public final BetLegItemViewData $itemData;
    public final CommonIcon $icon;
    public final s $modifier;
    public final long $textColor;

    public BetLegItemComposable(s modifier, BetLegItemViewData itemData, CommonIcon icon, boolean isHighlighted, boolean isEnabled, boolean isSelected, boolean isExpandable, Y1 colors, long textColor, Function1 onAction, Function0 onTap, Function1 onLongTap, Function1 onDismiss, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$itemData = itemData;
        this.$icon = icon;
        this.$isHighlighted = isHighlighted;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$isExpandable = isExpandable;
        this.$colors = colors;
        this.$textColor = textColor;
        this.$onAction = onAction;
        this.$onTap = onTap;
        this.$onLongTap = onLongTap;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null obj2 throws NullPointerException when unboxed; apart from that, its value is
        // ignored.
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        // Recomposes the item with updated change flags
        int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
        // Example: stored words 4 and 4 enter d.f0 as 5 and 4 respectively.
        int updatedChanged1 = androidx.compose.runtime.d.f0(this.$$changed1);
        // Colors arrive as the stored Y1 value and the text color as a long; the arguments must
        // follow BetLegItem's parameter order.
        BetLegItemComponentKt.BetLegItem(this.$modifier, this.$itemData, this.$icon, this.$isHighlighted, this.$isEnabled, this.$isSelected, this.$isExpandable, this.$colors, this.$textColor, this.$onAction, this.$onTap, this.$onLongTap, this.$onDismiss, composer, updatedChanged, updatedChanged1, this.$defaultFlags);
        return Unit.a;
    }
}
