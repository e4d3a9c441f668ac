/*
 * A Function2 over a composer and a changed bitmask. Unless the pass is skipped, it hands two
 * composable lambdas to androidx.compose.material.N.b: ScaffoldTopContent, built from payload and
 * mode, and BetPlacedComposables, built from enabled and payload. The same payload object feeds
 * both.
 */
package com.welbezo.sportsbook.android.bottomnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Object payload;
    public final int mode;
    public final boolean enabled;

    /**
     * The parameter order is mode, payload, enabled, which differs from the field order.
     */
    public ScaffoldContent(int mode, Object payload, boolean enabled) {
        this.payload = payload;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Low two bits equal to 2 and D() returning true mean Q() is called and nothing is
        // composed on this pass.
        if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.s) ((androidx.compose.runtime.o) composer)).D()) {
            ((androidx.compose.runtime.s) composer).Q();
        } else {
            int mode = this.mode;
            Object payload = this.payload;
            androidx.compose.material.N.b(androidx.compose.runtime.internal.j.d(-1500817101, new ScaffoldTopContent(payload, mode), (androidx.compose.runtime.o) composer), null, androidx.compose.runtime.internal.j.d(-74421263, new com.welbezo.sportsbook.android.betplaced.BetPlacedComposables(this.enabled, payload, 1), (androidx.compose.runtime.o) composer), (androidx.compose.runtime.o) composer, 390, 2);
        }
        return Unit.a;
    }
}
