/*
 * Stores an int value and a flags int, and when invoked with a composer passes both to b.m after
 * forcing bit 0 on in the flags through f0; the invoke's own int argument is ignored.
 */
package com.welbezo.sportsbook.android.casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoggerContent implements Function2 {
    public final int value;
    public final int changed;

    public LoggerContent(int value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Number) object2).intValue();
        int updateChangedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
        com.datadog.android.log.internal.logger.b.m(this.value, composer, updateChangedFlags);
        return Unit.a;
    }
}
