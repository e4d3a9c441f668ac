/*
 * Captures a callback, a draw modifier value and a palette shift, then forwards them with the
 * received draw-scope argument to drawGradientContent on each invocation.
 */
package com.welbezo.shared.cards;

import kotlin.jvm.functions.Function1;

public final class GradientImageDrawLambda implements Function1 {
    public final Function1 $elementList;
    public final androidx.compose.ui.draw.g $drawContentModifier;
    public final int $paletteShift;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GradientImageKt.drawGradientContent(this.$elementList, this.$drawContentModifier, this.$paletteShift, (androidx.compose.ui.graphics.drawscope.c) obj);
    }

    /**
     * The constructor takes paletteShift second, but the call passes it third, after
     * drawContentModifier.
     */
    public GradientImageDrawLambda(Function1 elementList, int paletteShift, androidx.compose.ui.draw.g drawContentModifier) {
        this.$elementList = elementList;
        this.$drawContentModifier = drawContentModifier;
        this.$paletteShift = paletteShift;
    }
}
