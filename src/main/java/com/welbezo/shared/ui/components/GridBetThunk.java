/*
 * Holds a q1 captured once at construction. Index 0 calls canScrollBackward and every other index
 * calls canScrollForward. The helper runs anew on each invoke(), so no answer is cached here.
 */
package com.welbezo.shared.ui.components;

import androidx.compose.foundation.q1;

import kotlin.jvm.functions.Function0;

public final class GridBetThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final q1 scrollState;

    public GridBetThunk(q1 q1Var, int i) {
        this.index = i;
        this.scrollState = q1Var;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return GridBetDisplayComponentKt.canScrollBackward(this.scrollState);
            default:
                return GridBetDisplayComponentKt.canScrollForward(this.scrollState);
        }
    }
}
