/*
 * Captures the arguments for a condensed event-chip header and, when invoked with two arguments,
 * forwards them to CondensedEventChipHeaderComposables.CondensedEventChipHeader together with the
 * first argument cast to o. The constructor stores every value once and invoke only reads them, so
 * repeated invocations pass the same captured inputs each time.
 */
package com.welbezo.sportsbook.android.markets.components.eventchip;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import com.welbezo.shared.eventpreview.model.EventChipHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CondensedEventChipHeaderContent implements Function2 {
    /**
     * Flag bits recorded at construction; invoke sets the lowest bit before passing them through
     * d.f0.
     */
    public final int changed;
    public final s modifier;
    public final EventChipHeader.CondensedEventChipHeaderViewData viewData;
    public final boolean isLive;
    public final long rowKey;

    public CondensedEventChipHeaderContent(EventChipHeader.CondensedEventChipHeaderViewData viewData, long rowKey, s modifier, boolean isLive, int changed) {
        this.viewData = viewData;
        this.rowKey = rowKey;
        this.modifier = modifier;
        this.isLive = isLive;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = d.f0(this.changed | 1);
        s modifier = this.modifier;
        CondensedEventChipHeaderComposables.CondensedEventChipHeader(this.viewData, this.rowKey, modifier, this.isLive, composer, updatedFlags);
        // Returns Unit so the object meets Function2's Object result type.
        return Unit.INSTANCE;
    }
}
