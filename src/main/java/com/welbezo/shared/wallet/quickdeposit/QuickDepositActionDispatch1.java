/*
 * Adapts one-argument callbacks for the quick deposit handler. The selector chosen at construction
 * decides which static handler function receives the captured host and the single argument. That
 * function's result is returned as is.
 */
package com.welbezo.shared.wallet.quickdeposit;

import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction;
import com.welbezo.shared.commonui.components.ButtonState;

import kotlin.jvm.functions.Function1;

// One-argument lambdas sharing one class; the selector picks the target.
public final class QuickDepositActionDispatch1 implements Function1 {
    public final int selector;
    public final Object host;   // DefaultQuickDepositActionHandler, or a Function1 for the promo action case

    public QuickDepositActionDispatch1(Object host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    /**
     * The casts happen only here, so a host or argument of the wrong type for the selector fails
     * when the callback runs, not when it is built. For example, selector 2 needs a String
     * argument and calls emitPostWebMessage(host, argument).
     */
    @Override
    public final Object invoke(Object argument) {
        Object r = null;
        switch (this.selector){
            case 0:{
                r = DefaultQuickDepositActionHandler$handleAction$10.applyDepositButtonState((DefaultQuickDepositActionHandler) this.host, (ButtonState)argument);
                break;
            }
            case 1:{
                r = DefaultQuickDepositActionHandler$handleAction$11.applyDepositButtonState((DefaultQuickDepositActionHandler) this.host, (ButtonState)argument);
                break;
            }
            case 2:{
                r = DefaultQuickDepositActionHandler.emitPostWebMessage((DefaultQuickDepositActionHandler) this.host, (String)argument);
                break;
            }
            case 3:{
                r = DefaultQuickDepositActionHandler.applyDepositButtonState((DefaultQuickDepositActionHandler) this.host, (ButtonState) argument);
                break;
            }
            // Every selector other than 0 to 3 reaches this promo branch, including negative
            // values.
            default:{
                r = QuickDepositActionHandlerFactory.handlePromoClientAction((Function1) this.host, (AcquisitionPromoClientAction) argument);
                break;
            }
        }
        return r;
    }
}
