/*
 * Wraps a color and a Function2 block as a Function1; invoke casts its single argument to f and
 * passes block, color and that builder to Chevron.invokeImageVectorBlock, returning its result.
 */
package com.welbezo.shared.ui.components.icons;

import androidx.compose.ui.graphics.vector.f;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChevronVectorAdapter implements Function1 {
    public final Function2 block;
    public final long color;

    public ChevronVectorAdapter(long color, Function2 block) {
        this.block = block;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        return Chevron.invokeImageVectorBlock(this.block, this.color, (f) builder);
    }
}
