/*
 * Routes a single argument to a stored Function1 through one of two helpers. Kind 0 casts the
 * argument to ScreenInputAction and calls forwardItemSelected. Any other kind casts it to
 * androidx.compose.ui.focus.G and calls onFocusChanged. An argument of the wrong type for the kind
 * throws at the cast.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class InputActionHandler implements Function1 {
    public final int kind;
    public final Function1 callback;

    public InputActionHandler(Function1 function1, int i2) {
        this.kind = i2;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.forwardItemSelected(this.callback, (ScreenInputAction) obj);
            default:
                return SearchInputRowKt.onFocusChanged(this.callback, (androidx.compose.ui.focus.G) obj);
        }
    }
}
