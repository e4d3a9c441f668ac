/*
 * Runs one of seven card button handlers when invoked with no arguments. Every handler receives
 * the same captured button and callback. invoke picks the handler by the variant fixed at
 * construction, so one class can serve as the click action for several different cards.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.commonui.components.ButtonWithAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonActionThunk implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ButtonWithAction button;

    /**
     * This constructor fixes variant at 6. invoke routes 6 to the default branch,
     * TrackerTabButtonsKt.invokeAction.
     */
    public ButtonActionThunk(ButtonWithAction buttonWithAction, Function1 function1) {
        this(6, buttonWithAction, function1);
    }

    public ButtonActionThunk(int i8, ButtonWithAction buttonWithAction, Function1 function1) {
        this.variant = i8;
        this.callback = function1;
        this.button = buttonWithAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each value from 0 to 5 picks a named handler. Any other value, including a negative one,
        // runs the tracker tab action rather than throwing.
        return switch (this.variant) {
            case 0 -> KnowledgeBaseCardComponentKt$KnowledgeBaseCardComponent$1.invokeButtonAction(this.button, this.callback);
            case 1 -> ParlayCardComponentKt$ParlayCardComponent$1$1.handleButtonAction(this.button, this.callback);
            case 2 -> MyBetsCardKt.invokeShareAction(this.button, this.callback);
            case 3 -> MyBetsCardKt.invokeCashoutAction(this.button, this.callback);
            case 4 -> MyBetsCardKt.invokeCancelAction(this.button, this.callback);
            case 5 -> ParlayCardComponentKt.handleButtonAction(this.button, this.callback);
            default -> TrackerTabButtonsKt.invokeAction(this.button, this.callback);
        };
    }
}
