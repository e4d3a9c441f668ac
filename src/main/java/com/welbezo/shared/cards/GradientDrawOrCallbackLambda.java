/*
 * Serves two uses from one Function1: kind 0 forwards its argument to the cached gradient draw,
 * and any other kind treats its argument as a success flag and hands paletteShift to the callback
 * only when the flag is true.
 */
package com.welbezo.shared.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawOrCallbackLambda implements Function1 {
    public final int kind;
    public final int $paletteShift;
    public final Function1 $resultCallback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GradientImageKt.drawGradientWithCache(this.$resultCallback, this.$paletteShift, (androidx.compose.ui.draw.g) obj);
            default:
                Boolean success = (Boolean) obj;
                // A null argument fails on unboxing; false skips the callback, and Unit is
                // returned either way.
                if (success.booleanValue()) {
                    this.$resultCallback.invoke(this.$paletteShift);
                }
                return Unit.INSTANCE;
        }
    }

    public GradientDrawOrCallbackLambda(int paletteShift, int kind, Function1 resultCallback) {
        this.kind = kind;
        this.$resultCallback = resultCallback;
        this.$paletteShift = paletteShift;
    }
}
