/*
 * Turns a callback that takes the parlay editor header into a no-argument Function0: invoke passes
 * the stored function and header to one of three ParlayEditorHeaderComponentKt helpers chosen by
 * kind.
 */
package com.welbezo.shared.header;

import com.welbezo.shared.cards.models.CardHeaderViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ParlayEditorHeaderLambda implements Function0 {
    public final int kind;
    public final Function1 function;
    public final CardHeaderViewData.ParlayEditorHeader header;

    public ParlayEditorHeaderLambda(Function1 function, CardHeaderViewData.ParlayEditorHeader header, int kind) {
        super();
        this.kind = kind;
        this.function = function;
        this.header = header;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the back handler, 1 the close action, and any other value, such as 2 or
        // -1, the back icon action.
        switch (this.kind) {
            case 0:
                return ParlayEditorHeaderComponentKt.invokeBackHandlerAction(this.function, this.header);
            case 1:
                return ParlayEditorHeaderComponentKt.invokeCloseAction(this.function, this.header);
            default:
                return ParlayEditorHeaderComponentKt.invokeBackIconAction(this.function, this.header);
        }
    }
}
