/*
 * Turns a stored no-argument callback into a Function0 whose invoke passes it to one of two header
 * helpers: kind 0 uses invokeBackAction, and any other kind uses invokeHeaderClick.
 */
package com.welbezo.shared.header;

import kotlin.jvm.functions.Function0;

public final class HeaderActionLambda implements Function0 {
    public final int kind;
    public final Function0 function;

    public HeaderActionLambda(Function0 function, int kind) {
        super();
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwitcherHeaderComponentKt.invokeBackAction(this.function);
            default:
                return TournamentDetailsHeaderComponentKt.invokeHeaderClick(this.function);
        }
    }
}
