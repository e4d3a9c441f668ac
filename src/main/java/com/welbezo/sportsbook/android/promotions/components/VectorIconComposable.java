/*
 * Stores a vector, a label, two long values and a flag word so that invoke can repeat one
 * composable call with a later composer. invoke passes them to d.g, along with the stored flag
 * word with bit 0 set, run through f0.
 */
package com.welbezo.sportsbook.android.promotions.components;

import androidx.compose.runtime.o;
import androidx.compose.ui.graphics.vector.g;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VectorIconComposable implements Function2 {
    public final g $vector;
    public final String $label;
    public final long $tint;
    public final long $background;
    public final int $$changed;

    public VectorIconComposable(g vector, String label, long tint, long background, int changed) {
        this.$vector = vector;
        this.$label = label;
        this.$tint = tint;
        this.$background = background;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o currentComposer = (o) composer;
        ((Integer) changed).intValue();
        int updatedFlags = androidx.compose.runtime.d.f0(this.$$changed | 1);
        okhttp3.internal.platform.d.g(this.$vector, this.$label, this.$tint, this.$background, currentComposer, updatedFlags);
        return Unit.a;
    }
}
