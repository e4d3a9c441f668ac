/*
 * Composable lambda that calls versionedparcelable.a.f with window properties and an onDismiss
 * callback, and only does so when the captured $showOverlay is true.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.ui.marquee.MarqueeRestartAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalOverlayLambda implements Function2 {
    public final boolean $showOverlay;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s skippingComposer;
        // The skip path runs only when changed & 3 equals 2 (6 gives 2, 7 gives 3) and D() then
        // returns true; the cast inside the condition happens only after the bit test passes.
        if ((((Number) changed).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) composer).D()) {
            skippingComposer.Q();
        } else if (this.$showOverlay) {
            androidx.compose.ui.window.N properties = new androidx.compose.ui.window.N(false, false, 4);
            androidx.compose.runtime.s composer2 = (androidx.compose.runtime.s) composer;
            composer2.W(294428154);
            Object current = composer2.M();
            // A new MarqueeRestartAction(5) is made and passed to g0 only when M() returned n.a;
            // otherwise the object M() returned becomes onDismiss.
            if (current == androidx.compose.runtime.n.a) {
                current = new MarqueeRestartAction(5);
                composer2.g0(current);
            }
            Function0 onDismiss = (Function0) current;
            composer2.r(false);
            androidx.versionedparcelable.a.f(null, properties, onDismiss, composer2, 432);
        }
        return Unit.INSTANCE;
    }

    public ConditionalOverlayLambda(boolean $showOverlay) {
        this.$showOverlay = $showOverlay;
    }

}
