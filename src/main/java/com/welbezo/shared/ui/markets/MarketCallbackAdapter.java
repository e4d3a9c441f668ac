/*
 * Adapts four one-argument callbacks to a single Function1. The id fixed at construction picks the
 * target, and invoke casts the stored target object and the incoming argument to the types that
 * branch needs, then returns whatever the called function returns. Callers must pair each id with
 * a target of the matching type, or the cast throws ClassCastException.
 */
package com.welbezo.shared.ui.markets;

import androidx.compose.runtime.m0;
import androidx.compose.runtime.n0;
import androidx.compose.runtime.q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketCallbackAdapter implements Function1 {
    public final int id;
    public final Object target;

    public MarketCallbackAdapter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 are matched explicitly; every other value, such as 3 or -1, falls into
        // the default branch and goes to setSliderProgress.
        switch (this.id) {
            case 0:
                return MarketPageDisplayWidgetKt$MarketPageDisplayWidget$3$1.invokeOnSeeAllClicked((String) obj, (Function0) this.target);
            case 1:
                return MoveTheLineDisplayComponentKt.setSliderIndex((n0) this.target, (Integer) obj);
            case 2:
                return MoveTheLineDisplayComponentKt.setSelectionText((q0) this.target, (String) obj);
            default:
                return MoveTheLineDisplayComponentKt.setSliderProgress((m0) this.target, (Float) obj);
        }
    }
}
