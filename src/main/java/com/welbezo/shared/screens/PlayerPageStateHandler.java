/*
 * Applies a one-argument callback to a stored compose state, choosing by variant between a layout
 * handler on the player page and a toggle handler on the event screen.
 */
package com.welbezo.shared.screens;

import androidx.compose.runtime.n0;
import androidx.compose.runtime.q0;

import kotlin.jvm.functions.Function1;

public final class PlayerPageStateHandler implements Function1 {
    public final int variant;
    public final q0 state;

    public PlayerPageStateHandler(q0 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 narrows the stored q0 to n0 with a cast, so it needs a state of that
                // type. The other branch passes the q0 as it is and unboxes a Boolean argument.
                return PlayerPageScreenKt$PlayerPageScreen$3.onLayout((n0) this.state, (androidx.compose.ui.layout.w) obj);
            default:
                return EventScreenKt.onToggleChanged(this.state, ((Boolean) obj).booleanValue());
        }
    }
}
