/*
 * Packs a string, a font size and a style into a function of a composer and an int flag. On invoke
 * it either calls Q() on the composer or passes the three stored values to B8.b. The case 0 and
 * default branches share one body, so the variant value does not change the outcome.
 */
package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.material.B8;
import androidx.compose.runtime.o;
import androidx.compose.runtime.s;
import androidx.compose.ui.text.P0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycTextLambda implements Function2 {
    // Selects which lambda body runs
    public final int variant;
    public final String text;
    public final long fontSize;
    public final P0 style;

    public KycTextLambda(String text, long fontSize, P0 style, int variant) {
        this.variant = variant;
        this.text = text;
        this.fontSize = fontSize;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    o composer = (o) o1;
                    s composer2;
                    // Skips when the composer reports nothing to recompose
                    if ((((Number) o2).intValue() & 3) == 2 && (composer2 = (s) composer).D()) {
                        composer2.Q();
                    } else {
                        P0 p0 = this.style;
                        B8.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0, composer, 0, 0, 0xFFF6);
                    }
                    return Unit.a;
                }
            default:
                {
                    o composer = (o) o1;
                    s composer2;
                    // The flag test reads only the two low bits. A flag of 6 gives 6 & 3 = 2 and
                    // goes on to D(), while 7 gives 3 and goes straight to the else branch. The
                    // cast to s happens only after the first test passes, because && stops early.
                    if ((((Number) o2).intValue() & 3) == 2 && (composer2 = (s) composer).D()) {
                        composer2.Q();
                    } else {
                        P0 p0 = this.style;
                        B8.b(text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0, composer, 0, 0, 0xFFF6);
                    }
                    return Unit.a;
                }
        }
    }
}
