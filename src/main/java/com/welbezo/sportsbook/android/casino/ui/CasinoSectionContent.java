/*
 * A Function2 wrapper that re-invokes one of seven composables taking a single long value, chosen
 * by classId. The order is f.n, CasinoActionMenu.DotSeparator,
 * CommonComposables.GradientBackground, then d.e, d.c and d.f, with d.d for every other value.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.sportsbook.android.casino.ui.components.CasinoActionMenu;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasinoSectionContent implements Function2 {
    public final int classId;
    public final long value;
    public final int changed;

    /**
     * The constructor order differs from the field order: the first int is the changed value and
     * the second is the classId. For example, new CasinoSectionContent(0, 2, v) calls
     * GradientBackground with v and d.f0(1).
     */
    public CasinoSectionContent(int i, int i2, long j) {
        this.classId = i2;
        this.value = j;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0:
                // Unboxing the second argument, like the getClass calls in other branches, throws
                // NullPointerException when it is null; the value itself is otherwise unused.
                integer.intValue();
                int iF0 = androidx.compose.runtime.d.f0(this.changed | 1);
                ie.imobile.extremepush.beacons.f.n(this.value, composer, iF0);
                return Unit.a;
            case 1:
                integer.getClass();
                int iF02 = androidx.compose.runtime.d.f0(this.changed | 1);
                CasinoActionMenu.DotSeparator(this.value, composer, iF02);
                return Unit.a;
            case 2:
                integer.getClass();
                int iF03 = androidx.compose.runtime.d.f0(this.changed | 1);
                CommonComposables.GradientBackground(this.value, composer, iF03);
                return Unit.a;
            case 3:
                integer.intValue();
                int iF04 = androidx.compose.runtime.d.f0(this.changed | 1);
                okhttp3.internal.platform.d.e(this.value, composer, iF04);
                return Unit.a;
            case 4:
                integer.intValue();
                int iF05 = androidx.compose.runtime.d.f0(this.changed | 1);
                okhttp3.internal.platform.d.c(this.value, composer, iF05);
                return Unit.a;
            case 5:
                integer.intValue();
                int iF06 = androidx.compose.runtime.d.f0(this.changed | 1);
                okhttp3.internal.platform.d.f(this.value, composer, iF06);
                return Unit.a;
            default:
                integer.intValue();
                int iF07 = androidx.compose.runtime.d.f0(this.changed | 1);
                okhttp3.internal.platform.d.d(this.value, composer, iF07);
                return Unit.a;
        }
    }
}
