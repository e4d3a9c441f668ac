/*
 * Captures twelve arguments and three int flag words: two WagerType values, stake input data, a
 * list state, an item index, five callbacks and a modifier. When invoked as a Function2, it
 * forwards them with the composer to _COROUTINE.b.a in constructor order.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.commonui.components.StakeInputViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipSectionContent implements Function2 {

    public final WagerType wagerType;
    public final WagerType toWinType;
    public final StakeInputViewData stakeInputData;
    public final androidx.compose.foundation.lazy.N lazyListState;
    public final int itemIndex;
    public final Function0 onRemove;
    public final Function1 onStakeChange;
    public final Function0 onFocusChange;
    public final Function1 onOddsChange;
    public final Function0 onClear;
    public final Function1 onSubmit;
    public final androidx.compose.ui.s modifier;
    public final int flags;
    public final int changedFlags;
    /**
     * Unlike flags and changedFlags, this value goes to b.a as it is, without d.f0. flags still
     * gets | 1 first, so 2 becomes 3.
     */
    public final int defaultFlags;

    public BetslipSectionContent(WagerType wagerType, WagerType toWinType, StakeInputViewData stakeInputData, androidx.compose.foundation.lazy.N lazyListState, int itemIndex, Function0 onRemove, Function1 onStakeChange, Function0 onFocusChange, Function1 onOddsChange, Function0 onClear, Function1 onSubmit, androidx.compose.ui.s modifier, int flags, int changedFlags, int defaultFlags) {
        this.wagerType = wagerType;
        this.toWinType = toWinType;
        this.stakeInputData = stakeInputData;
        this.lazyListState = lazyListState;
        this.itemIndex = itemIndex;
        this.onRemove = onRemove;
        this.onStakeChange = onStakeChange;
        this.onFocusChange = onFocusChange;
        this.onOddsChange = onOddsChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object defaultValue) {
        androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
        ((Integer) defaultValue).getClass();
        _COROUTINE.b.a(
                this.wagerType,
                this.toWinType,
                this.stakeInputData,
                this.lazyListState,
                this.itemIndex,
                this.onRemove,
                this.onStakeChange,
                this.onFocusChange,
                this.onOddsChange,
                this.onClear,
                this.onSubmit,
                this.modifier,
                c,
                androidx.compose.runtime.d.f0(this.flags | 1),
                androidx.compose.runtime.d.f0(this.changedFlags),
                this.defaultFlags);
        // Always returns Unit, whatever b.a does.
        return Unit.INSTANCE;
    }
}
