/*
 * Defers a spacer of a fixed size into a Function2 over a Composer and a boxed Integer. Case 0
 * forwards the stored size, the stored changed value and the incoming int to invokeSpacer. Any
 * other index ignores the incoming int, sets the lowest bit of the stored changed value, passes it
 * through d.f0, and hands the size and that result to d.m, returning Unit.
 */
package com.welbezo.shared.utils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final int caseIndex;
    public final float size;
    public final int changed;

    public SpacerLambda(float size, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.size = size;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int i = this.caseIndex;
        Composer composer = (Composer) composerArgument;
        Integer num = (Integer) changedArgument;
        switch (i) {
            case 0: {
                int intValue = num.intValue();
                return SpacerKt.invokeSpacer(this.size, this.changed, composer, intValue);
            }
            default: {
                // The value is discarded, but unboxing still throws NullPointerException if the
                // Integer is null.
                num.intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                okhttp3.internal.platform.d.m(this.size, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
