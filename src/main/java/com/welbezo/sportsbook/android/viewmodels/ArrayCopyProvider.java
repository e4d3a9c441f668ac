/*
 * Supplies Koin parameters on demand: each invoke copies the captured array and passes the copy to
 * parametersOf, returning the resulting holder.
 */
package com.welbezo.sportsbook.android.viewmodels;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ArrayCopyProvider implements Function0 {
    public final int branch;
    public final Object[] values;

    public ArrayCopyProvider(Object[] values, int branch) {
        this.branch = branch;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        // Both branch values take the same path. For example, values {a, b} yields parameters a
        // and b from a fresh two-element array. The copy is shallow, so the elements are shared.
        switch (branch) {
            case 0:
                {
                    Object[] values = this.values;
                    return org.koin.core.parameter.ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
                }
            default:
                {
                    Object[] values = this.values;
                    return org.koin.core.parameter.ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
                }
        }
    }
}
