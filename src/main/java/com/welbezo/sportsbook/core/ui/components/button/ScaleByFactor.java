/*
 * Wraps two floats fixed at construction as a one-argument function, so callers expecting a
 * Function1 get a result that never varies between calls.
 */
package com.welbezo.sportsbook.core.ui.components.button;

import kotlin.jvm.functions.Function1;

// Ignores its argument and always yields base * factor.
public final class ScaleByFactor implements Function1 {
    public final float $base;
    public final float $factor;

    public ScaleByFactor(float base, float factor) {
        this.$base = base;
        this.$factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        // Example: base 2.0 and factor 1.5 give 3.0, boxed to a Float on return.
        return this.$base * this.$factor;
    }
}
