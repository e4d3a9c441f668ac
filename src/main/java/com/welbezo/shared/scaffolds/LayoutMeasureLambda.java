/*
 * Forwards a measurement callback to one of two handlers that share the same n0 state: caseIndex 0
 * goes to onContentSizeChanged, and any other value goes to onAppBarMeasured. The argument is cast
 * to w on each call, so a value of another type fails with ClassCastException at invoke.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.runtime.n0;
import androidx.compose.ui.layout.w;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureLambda implements Function1 {
    public final int caseIndex;
    public final n0 state;

    public LayoutMeasureLambda(n0 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object measurement) {
        switch (caseIndex) {
            case 0: {
                n0 s = state;
                w m = (w) measurement;
                return EventDetailScaffoldKt$EventDetailScaffold$1$1.onContentSizeChanged((n0) s, m);
            }
            default: {
                n0 s = state;
                w m = (w) measurement;
                return ParlayBuilderScaffoldKt$ParlayBuilderScaffold$3.onAppBarMeasured((n0) s, m);
            }
        }
    }
}
