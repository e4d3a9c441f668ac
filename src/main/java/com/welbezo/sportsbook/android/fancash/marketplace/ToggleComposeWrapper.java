/*
 * Stores two callbacks, a boolean and a changed mask, and replays them into one of two composables
 * chosen by variant when invoked with a Composer. Variant 0 calls G.k and any other value calls
 * b.j, with the same arguments in the same order.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import androidx.compose.runtime.Composer;
import androidx.work.G;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposeWrapper implements Function2 {
    public final int variant;
    /**
     * Forwarded as changed | 1 through d.f0, so a mask of 0 becomes 1.
     */
    public final int changed;
    public final boolean enabled;
    public final Function0 action;
    public final Function0 title;

    /**
     * variant is the last constructor argument and changed comes just before it; swapping them at
     * a call site selects the wrong branch without any error.
     */
    public ToggleComposeWrapper(Function0 function0, Function0 function02, boolean z, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.title = function02;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.title;
        switch (i) {
            case 0:
                G.k(this.action, function0, this.enabled, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                _COROUTINE.b.j(this.action, function0, this.enabled, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
