/*
 * A one-argument function that receives a Y and, depending on kind, returns
 * LoadingIndicatorsKt.animateOffset (0), animateProgress (1) or animateIndex (any other value),
 * always passing the stored value and index first.
 */
package com.welbezo.shared.ui.components.miscellaneous;

import androidx.compose.animation.core.Y;

import kotlin.jvm.functions.Function1;

public final class LoadingIndicatorAnimation implements Function1 {
    // Selects which animation spec invoke() builds.
    public final int kind;
    public final float value;
    public final int index;

    public LoadingIndicatorAnimation(float value, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    /**
     * Takes index before value, the reverse of the other constructor, and fixes kind at 1 so that
     * invoke calls animateProgress.
     */
    public LoadingIndicatorAnimation(int index, float value) {
        this.kind = 1;
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LoadingIndicatorsKt.animateOffset(this.value, this.index, (Y) obj);
            case 1:
                return LoadingIndicatorsKt.animateProgress(this.value, this.index, (Y) obj);
            default:
                return LoadingIndicatorsKt.animateIndex(this.value, this.index, (Y) obj);
        }
    }
}
