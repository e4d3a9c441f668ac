/*
 * Reads the swipe offset from state on every invoke, through readSwipeOffset for kind 0 and
 * getSwipeOffset otherwise, so callers get the current value.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.material.Y1;

import kotlin.jvm.functions.Function0;

public final class StateThunk implements Function0 {
    public final int kind;
    public final Y1 state;

    public StateThunk(Y1 state, int tag) {
        kind = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return ParlayEditorLegCardComponentKt$ParlayEditorLegCardComponent$1$1.readSwipeOffset(state);
            default: return ParlayEditorLegCardComponentKt.getSwipeOffset(state);
        }
    }
}
