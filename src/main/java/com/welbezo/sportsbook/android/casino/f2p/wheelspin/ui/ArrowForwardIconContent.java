/*
 * Draws a forward-arrow icon, tinted with a stored colour, as a composable content lambda. On each
 * invoke it may return early, depending on the incoming flags and the composer's D() check.
 * Otherwise it reads a shared icon from a static field, building and storing it on the first call,
 * and hands the icon and the tint to X2.b.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import androidx.compose.material.X2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowForwardIconContent implements Function2 {
    /**
     * Packed colour value, passed unchanged as the fourth argument of X2.b on every draw.
     */
    public final long tint;

    public ArrowForwardIconContent(long j) {
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        // Q() is called and drawing is skipped only when the low two bits of the flags equal 2 and
        // D() returns true; any other flag value draws.
        if ((((Number) changedObj).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        // The icon is built once and cached in a static field.
        androidx.compose.ui.graphics.vector.g icon = okhttp3.internal.platform.l.a_3;
        // Null means nothing is stored yet, so the path entries and the brush below are created
        // only on this branch.
        if (icon == null) {
            androidx.compose.ui.graphics.vector.f imageVectorBuilder = new androidx.compose.ui.graphics.vector.f("AutoMirrored.Filled.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            kotlin.collections.J emptyList = androidx.compose.ui.graphics.vector.L.a;
            androidx.compose.ui.graphics.m0 solidColorBrush = new androidx.compose.ui.graphics.m0(androidx.compose.ui.graphics.z.b);
            // Capacity 32 is only an initial size: seven entries are added, ending with l.c.
            ArrayList arrayList = new ArrayList(32);
            arrayList.add(new androidx.compose.ui.graphics.vector.p(6.23f, 20.23f));
            arrayList.add(new androidx.compose.ui.graphics.vector.w(1.77f, 1.77f));
            arrayList.add(new androidx.compose.ui.graphics.vector.w(10.0f, -10.0f));
            arrayList.add(new androidx.compose.ui.graphics.vector.w(-10.0f, -10.0f));
            arrayList.add(new androidx.compose.ui.graphics.vector.w(-1.77f, 1.77f));
            arrayList.add(new androidx.compose.ui.graphics.vector.w(8.23f, 8.23f));
            arrayList.add(androidx.compose.ui.graphics.vector.l.c);
            androidx.compose.ui.graphics.vector.f.d(imageVectorBuilder, arrayList, solidColorBrush, null, 1.0f, 2, 1.0f);
            icon = imageVectorBuilder.e();
            okhttp3.internal.platform.l.a_3 = icon;
        }
        X2.b(icon, null, null, this.tint, composer, 48, 4);
        return Unit.a;
    }
}
