/*
 * Captures every argument of BetslipComposables.StraightParlays, including a coroutine scope, a
 * focus.j value and six q0 values, and replays that call when invoked with two arguments. The
 * first argument is cast to androidx.compose.runtime.o for that parameter's position; the second
 * must be a non-null Integer whose value is unused. The three trailing ints go through d.f0,
 * changed with its lowest bit forced on, and invoke returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import com.welbezo.shared.betslip.StraightParlaySection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StraightParlayComposableLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final StraightParlaySection section;
    public final kotlinx.coroutines.internal.c scope;
    public final androidx.compose.ui.focus.j focusRequester;
    public final androidx.compose.foundation.lazy.N lazyState;
    public final androidx.navigation.L navController;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function1 onBetClick;
    public final Function2 content;
    /**
     * onRemove, onChange, onSelect and onAction are all Function1, so only their call position
     * keeps them apart.
     */
    public final Function1 onRemove;
    public final Function1 onChange;
    /**
     * The six q0 values share one type, so their order in the constructor, the fields and the call
     * must match; swapping two compiles yet hands StraightParlays the wrong value.
     */
    public final androidx.compose.runtime.q0 expandedState;
    public final androidx.compose.runtime.q0 visibleState;
    public final androidx.compose.runtime.q0 errorState;
    public final androidx.compose.runtime.q0 loadingState;
    public final androidx.compose.runtime.q0 selectionState;
    public final androidx.compose.runtime.q0 pendingState;
    public final Function0 onDismiss;
    public final Function2 bottomContent;
    public final Function1 onSelect;
    public final Function1 onAction;
    public final Function0 onRetry;
    /**
     * Only this one of the three ints gets its lowest bit set at invoke, so 8 becomes 9.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores parameters in received order, and the invoke call reads them back in that order, so a
     * new StraightParlays parameter needs a field, a constructor slot and a call position at the
     * same index.
     */
    public StraightParlayComposableLambda(androidx.compose.ui.s modifier, StraightParlaySection straightParlaySection, kotlinx.coroutines.internal.c cVar, androidx.compose.ui.focus.j jVar, androidx.compose.foundation.lazy.N lazyState, androidx.navigation.L l, Function0 function0, Function0 function02, Function1 function1, Function2 function2, Function1 function12, Function1 function13, androidx.compose.runtime.q0 q0Var, androidx.compose.runtime.q0 q0Var2, androidx.compose.runtime.q0 q0Var3, androidx.compose.runtime.q0 q0Var4, androidx.compose.runtime.q0 q0Var5, androidx.compose.runtime.q0 q0Var6, Function0 function03, Function2 function22, Function1 function14, Function1 function15, Function0 function04, int i, int i2, int i3) {
        this.modifier = modifier;
        this.section = straightParlaySection;
        this.scope = cVar;
        this.focusRequester = jVar;
        this.lazyState = lazyState;
        this.navController = l;
        this.onBack = function0;
        this.onSubmit = function02;
        this.onBetClick = function1;
        this.content = function2;
        this.onRemove = function12;
        this.onChange = function13;
        this.expandedState = q0Var;
        this.visibleState = q0Var2;
        this.errorState = q0Var3;
        this.loadingState = q0Var4;
        this.selectionState = q0Var5;
        this.pendingState = q0Var6;
        this.onDismiss = function03;
        this.bottomContent = function22;
        this.onSelect = function14;
        this.onAction = function15;
        this.onRetry = function04;
        this.changed = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int f0 = androidx.compose.runtime.d.f0(this.changed | 1);
        // changedFlags and defaultFlags reach d.f0 with no bit changed.
        int f02 = androidx.compose.runtime.d.f0(this.changedFlags);
        int f03 = androidx.compose.runtime.d.f0(this.defaultFlags);
        BetslipComposables.StraightParlays(this.modifier, this.section, this.scope, this.focusRequester, this.lazyState, this.navController, this.onBack, this.onSubmit, this.onBetClick, this.content, this.onRemove, this.onChange, this.expandedState, this.visibleState, this.errorState, this.loadingState, this.selectionState, this.pendingState, this.onDismiss, this.bottomContent, this.onSelect, this.onAction, this.onRetry, (androidx.compose.runtime.o) obj, f0, f02, f03);
        return Unit.INSTANCE;
    }
}
