/*
 * Binds one stored q0 state into a one-argument Kotlin function. invoke() passes that state and
 * the incoming argument to one of two helpers chosen by index.
 */
package com.welbezo.shared.ui;

import androidx.compose.material.n4;
import androidx.compose.runtime.q0;

import kotlin.jvm.functions.Function1;

public final class StateBindingLambda implements Function1 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final q0 state;

    public StateBindingLambda(q0 q0Var, int i) {
        this.index = i;
        this.state = q0Var;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects an n4 argument; any other index expects an androidx.compose.ui.layout.w.
        switch (this.index) {
            case 0:
                return CommonEditLimitsComponentKt.isBottomSheetDismissible(this.state, (n4) obj);
            default:
                return TieredLoyaltyCardComponentKt.captureWidth(this.state, (androidx.compose.ui.layout.w) obj);
        }
    }
}
