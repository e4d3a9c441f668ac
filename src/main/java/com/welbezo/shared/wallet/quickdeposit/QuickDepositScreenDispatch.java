/*
 * Stateless one-argument callbacks: selector 0 passes its argument to configureJson, and any other
 * selector passes it to ignoreScreenAction.
 */
package com.welbezo.shared.wallet.quickdeposit;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

/**
 * One-argument lambdas sharing one class; {@code selector} picks the target.
 */
public final class QuickDepositScreenDispatch implements Function1 {
    public final int selector;

    public QuickDepositScreenDispatch(int selector) {
        this.selector = selector;
    }

    /**
     * No field besides selector is read, so instances with equal selectors behave the same. The
     * argument is cast only at call time, so a mismatched type throws ClassCastException then.
     */
    @Override
    public final Object invoke(Object argument) {
        Object rtnValue = null;
        switch (this.selector){
            case 0:{
                rtnValue = DefaultQuickDepositActionHandler$handleAction$11.configureJson((h) argument);
                break;
            }
            default:{
                rtnValue = DefaultQuickDepositActionHandler.ignoreScreenAction((QuickDepositScreenActions) argument);
                break;
            }
        }
        return rtnValue;
    }
}
