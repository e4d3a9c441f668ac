/*
 * Defers a wallet button press: invoke passes the captured handler and button to the single-button
 * action for kind 0, or to the button-row action for any other kind.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    /**
     * Both branches receive this button and onAction in the same order, so kind alone decides
     * which action function runs.
     */
    public final PositiveNegativeButtonWithAction button;

    public WalletActionLambda(Function1 onAction, PositiveNegativeButtonWithAction button, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.button = button;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return WalletBalanceCardKt.onWalletButtonAction(this.onAction, this.button);
            }
            default: {
                return WalletBalanceCardKt.onWalletButtonRowAction(this.onAction, this.button);
            }
        }
    }
}
