/*
 * Stores twenty-five arguments and three int flag words for
 * BetslipComposables.BetslipViewStateContent, and makes that call when invoked as a Function2 with
 * a composer. Every field is final and set once in the constructor. invoke forwards the fields in
 * the constructor's parameter order, so adding or reordering a parameter means changing the field,
 * the constructor and the call together.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipScreenContent implements Function2 {

    public final androidx.compose.runtime.q0 stateHolder;
    public final androidx.compose.foundation.lazy.N lazyListState;
    public final androidx.navigation.L navController;
    public final androidx.compose.ui.s modifier;
    /**
     * Primitive flags are copied into the object when it is built, so later changes at the call
     * site are not seen by invoke.
     */
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function1 onBack;
    public final Function1 onPlaceBet;
    public final Function1 onStakeChange;
    public final Function0 onClear;
    public final Function0 onSubmit;
    public final Function1 onOddsChange;
    public final Function2 contentSlot;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onToggle;
    public final Function0 onRefresh;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final androidx.compose.material.E0 scaffoldState;
    public final Function1 onShow;
    public final Function1 onHide;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function1 onMessage;
    /**
     * Sent on as flags | 1 through d.f0. For example, 0 becomes 1 and 3 stays 3.
     */
    public final int flags;
    /**
     * changedFlags and defaultFlags both go to d.f0 unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public BetslipScreenContent(
            androidx.compose.runtime.q0 stateHolder,
            androidx.compose.foundation.lazy.N lazyListState,
            androidx.navigation.L navController,
            androidx.compose.ui.s modifier,
            boolean isEnabled,
            boolean isLoading,
            Function1 onBack,
            Function1 onPlaceBet,
            Function1 onStakeChange,
            Function0 onClear,
            Function0 onSubmit,
            Function1 onOddsChange,
            Function2 contentSlot,
            Function1 onSelect,
            Function1 onRemove,
            Function1 onToggle,
            Function0 onRefresh,
            Function1 onExpand,
            Function1 onCollapse,
            androidx.compose.material.E0 scaffoldState,
            Function1 onShow,
            Function1 onHide,
            Function0 onRetry,
            Function0 onDismiss,
            Function1 onMessage,
            int flags,
            int changedFlags,
            int defaultFlags) {

        this.stateHolder = stateHolder;
        this.lazyListState = lazyListState;
        this.navController = navController;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onPlaceBet = onPlaceBet;
        this.onStakeChange = onStakeChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onOddsChange = onOddsChange;
        this.contentSlot = contentSlot;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.scaffoldState = scaffoldState;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onMessage = onMessage;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object defaultValue) {
        androidx.compose.runtime.o c = (androidx.compose.runtime.o) composer;
        ((Integer) defaultValue).getClass();
        // Only the composer comes from invoke, and everything else is captured state, so repeated
        // invocations pass the same values each time.
        BetslipComposables.BetslipViewStateContent(
                this.stateHolder,
                this.lazyListState,
                this.navController,
                this.modifier,
                this.isEnabled,
                this.isLoading,
                this.onBack,
                this.onPlaceBet,
                this.onStakeChange,
                this.onClear,
                this.onSubmit,
                this.onOddsChange,
                this.contentSlot,
                this.onSelect,
                this.onRemove,
                this.onToggle,
                this.onRefresh,
                this.onExpand,
                this.onCollapse,
                this.scaffoldState,
                this.onShow,
                this.onHide,
                this.onRetry,
                this.onDismiss,
                this.onMessage,
                c,
                androidx.compose.runtime.d.f0(this.flags | 1),
                androidx.compose.runtime.d.f0(this.changedFlags),
                androidx.compose.runtime.d.f0(this.defaultFlags));
        // Unit is returned no matter what the call produces.
        return Unit.INSTANCE;
    }
}
