/*
 * Holds only an id and, as a one-argument Kotlin function, routes its argument to one of two
 * marquee debug helpers.
 */
package com.welbezo.shared.cards.generator.marquee;

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.DebugDifference;

import kotlin.jvm.functions.Function1;
import kotlin.z;

public final class MarqueeDebugChangeFunction implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;

    public MarqueeDebugChangeFunction(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to z for handleDebugChange; any other id expects a
        // DebugDifference to describe, and a mismatch throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return MarqueeGenerateDebugDiffUtilsKt$debugChangesEnabled$1.handleDebugChange((z) obj);
            default:
                return MarqueeGenerateDebugDiffUtilsKt$debugChangesEnabled$1.describeDebugDifference((DebugDifference) obj);
        }
    }
}
