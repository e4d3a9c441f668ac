/*
 * Captures one float and derives a value from it each time it is invoked, with nothing cached.
 * Kinds 0 and 1 call createFixedSizeModifier and createFixedSizeModifierAlt, kind 2 calls
 * AnimationUtilsKt.createFloatAnimation, and any other kind returns the float boxed as a Float.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.ui.components.animations.AnimationUtilsKt;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatValueSupplier(float f2, int i2) {
        this.kind = i2;
        this.value = f2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.createFixedSizeModifier(this.value);
            case 1:
                return CarouselComponentKt.createFixedSizeModifierAlt(this.value);
            case 2:
                return AnimationUtilsKt.createFloatAnimation(this.value);
            default:
                return Float.valueOf(this.value);
        }
    }
}
