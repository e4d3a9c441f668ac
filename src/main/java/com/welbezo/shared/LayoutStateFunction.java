/*
 * Adapts a one-argument Kotlin callback onto one of two handlers that also receive the captured
 * n0. Kind 0 casts the argument to a layout w for onPositioned; every other kind unboxes it as an
 * Integer for updateState.
 */
package com.welbezo.shared;

import androidx.compose.runtime.n0;

import kotlin.jvm.functions.Function1;

/** Forwards its argument, together with the captured state, to the body selected by {@code kind}. */
public final class LayoutStateFunction implements Function1 {
    public final int kind;
    public final n0 state;

    public LayoutStateFunction(n0 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return DeckContentKt$DeckLoadedContent$12$1$2$50.onPositioned(this.state, (androidx.compose.ui.layout.w) p1);
            default:
                // A null argument throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException.
                int value = (Integer) p1;
                return DefaultCardsScreenKt$DefaultCardsScreen$4$2$2.updateState(this.state, value);
        }
    }
}
