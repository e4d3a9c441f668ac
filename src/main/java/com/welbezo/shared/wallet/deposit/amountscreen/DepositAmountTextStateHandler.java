/*
 * Puts seven error-display callbacks of the deposit amount action handler behind one Function2
 * that takes an error text and the ButtonState to apply. The index stored at construction selects
 * which handler path reports the error. Both arguments are cast before the switch, so wrong types
 * throw even on the default branch.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import com.welbezo.shared.commonui.components.ButtonState;

import kotlin.jvm.functions.Function2;

public final class DepositAmountTextStateHandler implements Function2 {
    public final int index;
    /**
     * The handler every branch reports through. It is typed concretely, unlike the one-argument
     * variant, since all seven branches need it.
     */
    public final DefaultDepositAmountActionHandler handler;

    public DepositAmountTextStateHandler(DefaultDepositAmountActionHandler defaultDepositAmountActionHandler, int i) {
        this.index = i;
        this.handler = defaultDepositAmountActionHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        String str = (String) obj;
        ButtonState buttonState = (ButtonState) obj2;
        switch (i) {
            case 0:
                return DefaultDepositAmountActionHandler$handleAction$13.showErrorState(this.handler, str, buttonState);
            case 1:
                return DefaultDepositAmountActionHandler$handleAction$15$1.runShowError(this.handler, str, buttonState);
            case 2:
                return DefaultDepositAmountActionHandler$handleAction$19.runShowError(this.handler, str, buttonState);
            case 3:
                return DefaultDepositAmountActionHandler$handleAction$22.showErrorWithButtonState(this.handler, str, buttonState);
            case 4:
                return DefaultDepositAmountActionHandler.showError2(this.handler, str, buttonState);
            case 5:
                return DefaultDepositAmountActionHandler.showErrorRelay(this.handler, str, buttonState);
            default:
                return DefaultDepositAmountActionHandler.showErrorBridge(this.handler, str, buttonState);
        }
    }
}
