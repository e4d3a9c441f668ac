/*
 * Binds a density value so that a one-argument invoke with a Float computes either a swipe
 * threshold or a dismiss threshold through CommonSwipeToDeleteKt.
 */
package com.welbezo.shared.ui.components.swipetodelete;

import kotlin.jvm.functions.Function1;

public final class SwipeToDeleteOffsetFunction implements Function1 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    public final androidx.compose.ui.unit.b density;

    public SwipeToDeleteOffsetFunction(int selector, androidx.compose.ui.unit.b density) {
        this.selector = selector;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        // The argument is cast and unboxed before the switch, so a null or non-Float argument
        // fails for either selector. Selector 0 gives swipeThreshold, and any other value gives
        // dismissThreshold.
        float floatValue = ((Float) obj).floatValue();
        androidx.compose.ui.unit.b density = this.density;
        switch (selector) {
            case 0:
                return CommonSwipeToDeleteKt.swipeThreshold(density, floatValue);
            default:
                return CommonSwipeToDeleteKt.dismissThreshold(density, floatValue);
        }
    }
}
