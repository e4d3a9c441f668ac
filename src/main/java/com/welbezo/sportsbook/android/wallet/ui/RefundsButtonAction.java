/*
 * Turns the confirm or cancel button of a refunds screen into a no-argument function. When called,
 * it forwards that button's action object to a callback and returns Unit.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.refunds.RefundsScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefundsButtonAction implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final RefundsScreenData screenData;

    public RefundsButtonAction(Function1 onAction, RefundsScreenData screenData, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.screenData = screenData;
    }

    @Override
    public final Object invoke() {
        // kind 0 picks the confirm button, and every other value, such as 1 or -1, picks the
        // cancel button.
        switch (kind) {
            case 0:
                {
                    // The button and its action are looked up on each call rather than captured
                    // when the object is built.
                    Object action = screenData.getConfirmButton().getAction();
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object action = screenData.getCancelButton().getAction();
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
