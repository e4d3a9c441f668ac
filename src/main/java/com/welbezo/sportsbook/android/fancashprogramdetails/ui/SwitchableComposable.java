/*
 * Replays either FanCashDetailsScreen.WhatIsFanCashRow or b.h with a stored flag, a stored content
 * object and a changed mask. The constructor used fixes which one runs.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int changed;
    public final int variant;
    public final boolean enabled;
    /**
     * Holds a Function0 when variant is 0 and a modifier when variant is 1. invoke casts it
     * according to variant, so the two must stay in step.
     */
    public final Object content;

    /**
     * This modifier-first constructor sets variant 1, which takes the default branch; the
     * boolean-first constructor sets 0.
     */
    public SwitchableComposable(androidx.compose.ui.s modifier, boolean z, int i) {
        this.variant = 1;
        this.content = modifier;
        this.enabled = z;
        this.changed = i;
    }

    public SwitchableComposable(boolean z, Function0 function0, int i) {
        this.variant = 0;
        this.enabled = z;
        this.content = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The mask is forwarded as changed | 1, so 8 becomes 9.
                FanCashDetailsScreen.WhatIsFanCashRow(this.enabled, (Function0) this.content, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                _COROUTINE.b.h((androidx.compose.ui.s) this.content, this.enabled, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
