/*
 * Adapts two-argument error callbacks. Each instance holds a handler and a selector, and invoke
 * passes the handler, the String message and the ButtonState state to one of three
 * showErrorWithState functions.
 */
package com.welbezo.shared.wallet.quickdeposit;

import com.welbezo.shared.commonui.components.ButtonState;

import kotlin.jvm.functions.Function2;

// Two-argument lambdas sharing one class; the selector picks the target.
public final class QuickDepositActionDispatch2 implements Function2 {
    public final int selector;
    public final DefaultQuickDepositActionHandler handler;

    public QuickDepositActionDispatch2(DefaultQuickDepositActionHandler handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object message, Object state) {
        Object rtnValue = null;
        // 0 and 1 pick the versions in the two nested handleAction classes. Any other value,
        // negatives included, uses the handler's own showErrorWithState.
        switch (this.selector){
            case 0:{
                rtnValue = DefaultQuickDepositActionHandler$handleAction$10.showErrorWithState(this.handler, (String)message, (ButtonState)state);
                break;
            }
            case 1:{
                rtnValue = DefaultQuickDepositActionHandler$handleAction$11.showErrorWithState(this.handler, (String)message, (ButtonState)state);
                break;
            }
            default:
            {
                rtnValue = DefaultQuickDepositActionHandler.showErrorWithState(this.handler, (String)message, (ButtonState)state);
                break;
            }
        }
        return rtnValue;
    }
}
