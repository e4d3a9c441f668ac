/*
 * Forwards a text layout result, cast to M0, to one of two tiles' handlers together with two
 * captured q0 values, picked by kind.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.n0;
import androidx.compose.runtime.q0;
import androidx.compose.ui.text.M0;

import kotlin.jvm.functions.Function1;

public final class GameTileContent implements Function1 {
    // Selects which tile's text layout callback invoke runs
    public final int kind;
    public final q0 firstState;
    public final q0 secondState;

    public GameTileContent(q0 q0Var, q0 q0Var2, int i) {
        this.kind = i;
        this.firstState = q0Var;
        this.secondState = q0Var2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This branch casts both captured values to n0, so it throws ClassCastException if
                // they are not n0; the other branch passes them as q0.
                return MediumGameTileKt.onTextLayoutResult((n0) this.firstState, (n0) this.secondState, (M0) obj);
            default:
                return SmallMediumGameTileKt.onTextLayoutResult(this.firstState, this.secondState, (M0) obj);
        }
    }
}
