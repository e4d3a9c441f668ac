/*
 * Applies a withdrawal action to screen data. invoke casts its argument to WithdrawalScreenData
 * and hands it, with the captured handler and input actions, to one of two static handler
 * functions.
 */
package com.welbezo.shared.wallet.withdrawal;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas sharing one class; the constructor used sets {@code selector}.
 */
public final class WithdrawalActionDispatch implements Function1 {
    public final int selector;
    public final DefaultWithdrawalActionHandler handler;
    public final WithdrawalScreenInputActions actions;

    /**
     * The (handler, actions) argument order gives selector 0, which routes to
     * removeSavedPaymentFromData.
     */
    public WithdrawalActionDispatch(DefaultWithdrawalActionHandler handler, WithdrawalScreenInputActions actions) {
        this.selector = 0;
        this.handler = handler;
        this.actions = actions;
    }

    /**
     * Swapping to (actions, handler) gives selector 1, which routes to handleRefundSelectionData.
     * Reordering the arguments at a call site therefore changes behavior without a compile error.
     */
    public WithdrawalActionDispatch(WithdrawalScreenInputActions actions, DefaultWithdrawalActionHandler handler) {
        this.selector = 1;
        this.actions = actions;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object data) {
        Object rtnValue = null;
        switch (this.selector){
            case 0:{
                rtnValue = DefaultWithdrawalActionHandler.removeSavedPaymentFromData(this.handler, actions, (WithdrawalScreenData)data);
                break;
            }
            default:{
                rtnValue = DefaultWithdrawalActionHandler.handleRefundSelectionData(this.handler, actions, (WithdrawalScreenData)data);
                break;
            }
        }
        return rtnValue;
    }
}
