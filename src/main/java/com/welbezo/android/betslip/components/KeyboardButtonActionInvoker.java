/*
 * Forwards a betslip keyboard button's action to the stored onAction callback when invoked. The id
 * tells invoke which subtype the button has and where its action is found.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboardButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardButtonActionInvoker implements Function0 {
    public final Function1 onAction;
    public final BetslipKeyboardButton button;
    public final int id;

    public KeyboardButtonActionInvoker(Function1 onAction, BetslipKeyboardButton button, int id) {
        this.id = id;
        this.onAction = onAction;
        this.button = button;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        BetslipKeyboardButton keyboardButton = this.button;
        Function1 callback = this.onAction;
        // Id 0 reads the CoreButton's nested button and 1 reads the InputButton directly; any
        // other id reads the CoreActionText's text. A button of another subtype throws
        // ClassCastException, and the callback's result is discarded in favour of Unit.
        switch (i) {
            case 0:
                callback.invoke(((BetslipKeyboardButton.CoreButton) keyboardButton).getButton().getAction());
                return Unit.INSTANCE;
            case 1:
                callback.invoke(((BetslipKeyboardButton.InputButton) keyboardButton).getAction());
                return Unit.INSTANCE;
            default:
                callback.invoke(((BetslipKeyboardButton.CoreActionText) keyboardButton).getText().getAction());
                return Unit.INSTANCE;
        }
    }
}
