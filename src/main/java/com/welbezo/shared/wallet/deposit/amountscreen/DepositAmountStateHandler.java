/*
 * Packs twelve one-argument callbacks into one Function1, each bound to a captured object and
 * chosen by index. Indexes 0 to 10 treat the captured object as the
 * DefaultDepositAmountActionHandler and forward the argument to it. Seven of them take a
 * ButtonState to update the deposit button. Index 4 takes screen data and marks the data as
 * loaded, and 6, 8 and 10 take a String to post as a web message. Any other index treats the
 * captured object as a Function1 and hands it a promotion client action.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction;
import com.welbezo.shared.commonui.components.ButtonState;

import kotlin.jvm.functions.Function1;

public final class DepositAmountStateHandler implements Function1 {
    public final int index;
    /**
     * Typed as Object because the default branch needs a Function1 while every other branch needs
     * the action handler. A mismatch between index and this object only surfaces as a
     * ClassCastException when invoked, not at construction.
     */
    public final Object handler;

    public DepositAmountStateHandler(Object obj, int i) {
        this.index = i;
        this.handler = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultDepositAmountActionHandler$handleAction$13.setButtonState((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 1:
                return DefaultDepositAmountActionHandler$handleAction$15$1.runSetDepositButtonState((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 2:
                return DefaultDepositAmountActionHandler$handleAction$19.runSetDepositButtonState((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 3:
                return DefaultDepositAmountActionHandler$handleAction$22.updateDepositButtonState((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 4:
                return DefaultDepositAmountActionHandler.markTrustlyDataLoaded((DefaultDepositAmountActionHandler) this.handler, (DepositAmountScreenData) obj);
            case 5:
                return DefaultDepositAmountActionHandler.setDepositButtonStateBridge((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 6:
                return DefaultDepositAmountActionHandler.postWebMessageRelay((DefaultDepositAmountActionHandler) this.handler, (String) obj);
            case 7:
                return DefaultDepositAmountActionHandler.setDepositButtonStateRelay((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 8:
                return DefaultDepositAmountActionHandler.postWebMessageBridge((DefaultDepositAmountActionHandler) this.handler, (String) obj);
            case 9:
                return DefaultDepositAmountActionHandler.setDepositButtonState2((DefaultDepositAmountActionHandler) this.handler, (ButtonState) obj);
            case 10:
                return DefaultDepositAmountActionHandler.postWebMessage((DefaultDepositAmountActionHandler) this.handler, (String) obj);
            // Reached for index 11 and for any other unlisted value, positive or negative.
            default:
                return DepositAmountActionHandlerFactory.handlePromoAction((Function1) this.handler, (AcquisitionPromoClientAction) obj);
        }
    }
}
