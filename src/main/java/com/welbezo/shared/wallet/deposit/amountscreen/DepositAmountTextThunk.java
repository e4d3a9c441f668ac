/*
 * Defers a deposit initiation request. It holds the handler and a text value, and when invoked
 * with no arguments it has the handler emit the initiate deposit event with that text.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import kotlin.jvm.functions.Function0;

public final class DepositAmountTextThunk implements Function0 {
    public final int index;
    public final DefaultDepositAmountActionHandler handler;
    public final String text;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultDepositAmountActionHandler$handleAction$13.emitInitiateBraintreeDeposit(this.handler, this.text);
            // Index 0 and every other value differ only in which handleAction path emits the
            // event.
            default:
                return DefaultDepositAmountActionHandler$handleAction$15$1.runEmitInitiateBraintreeDeposit(this.handler, this.text);
        }
    }

    public DepositAmountTextThunk(DefaultDepositAmountActionHandler defaultDepositAmountActionHandler, String str, int i) {
        this.index = i;
        this.handler = defaultDepositAmountActionHandler;
        this.text = str;
    }
}
