/*
 * Captures every argument of BetslipComposables.ParlayItem and replays that call when invoked with
 * two arguments. The first is cast to androidx.compose.runtime.o and passed in that parameter's
 * position; the second must be a non-null Integer. The field named changed is passed untouched as
 * ParlayItem's fourth argument. changedFlags, with its lowest bit set, and defaultFlags go through
 * d.f0 as the last two arguments.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.FanCashConvertBanner;
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParlayItemComposableLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final ParlayItemViewData parlayItem;
    public final androidx.compose.foundation.lazy.N lazyState;
    /**
     * Passed straight through as an ordinary argument, never OR-ed or sent through d.f0.
     */
    public final int changed;
    public final FanCashConvertBanner banner;
    public final Function1 onItemClick;
    public final Function0 onDismiss;
    /**
     * Holds the ScopeLaunchAction, passed as ParlayItem's eighth argument.
     */
    public final ScopeLaunchAction state;
    public final Function1 onRemove;
    public final Function1 onChange;
    public final Function0 onClear;
    public final Function2 content;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onOpen;
    public final Function1 onClose;
    /**
     * Lowest bit forced on at invoke, so 8 becomes 9; defaultFlags is passed to d.f0 as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Several parameters share a type, Function1 above all, so the field assignments and the call
     * must keep the same order or callbacks reach the wrong parameter.
     */
    public ParlayItemComposableLambda(androidx.compose.ui.s modifier, ParlayItemViewData parlayItem, androidx.compose.foundation.lazy.N lazyState, int i, FanCashConvertBanner banner, Function1 function1, Function0 function0, ScopeLaunchAction scopeLaunchAction, Function1 function12, Function1 function13, Function0 function02, Function2 function2, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, int i2, int i3) {
        this.modifier = modifier;
        this.parlayItem = parlayItem;
        this.lazyState = lazyState;
        this.changed = i;
        this.banner = banner;
        this.onItemClick = function1;
        this.onDismiss = function0;
        this.state = scopeLaunchAction;
        this.onRemove = function12;
        this.onChange = function13;
        this.onClear = function02;
        this.content = function2;
        this.onAction = function14;
        this.onSelect = function15;
        this.onToggle = function16;
        this.onOpen = function17;
        this.onClose = function18;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int f0 = androidx.compose.runtime.d.f0(this.changedFlags | 1);
        int f02 = androidx.compose.runtime.d.f0(this.defaultFlags);
        // Fields follow constructor order exactly.
        BetslipComposables.ParlayItem(this.modifier, this.parlayItem, this.lazyState, this.changed, this.banner, this.onItemClick, this.onDismiss, this.state, this.onRemove, this.onChange, this.onClear, this.content, this.onAction, this.onSelect, this.onToggle, this.onOpen, this.onClose, (androidx.compose.runtime.o) obj, f0, f02);
        return Unit.INSTANCE;
    }
}
