/*
 * Stateless suppliers of balance polling labels. Selector 0 returns the polling label and any
 * other value returns the fetch-failure label, each taken from its static function only when
 * invoke runs.
 */
package com.welbezo.shared.walletbalance.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * Deferred calls sharing one class; {@code selector} picks the target.
 */
public final class BalancePollingThunk implements Function0 {
    public final int selector;

    public BalancePollingThunk(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Object rtnValue = null;
        // Negative selectors also take the failure branch.
        switch (this.selector){
            case 0:{
                rtnValue = DefaultGetUserWalletBalancesUseCase$balancePolling$2.pollingLabel();
                break;
            }
            default:{
                rtnValue = DefaultGetUserWalletBalancesUseCase$balancePolling$2$3.fetchFailureLabel();
                break;
            }
        }
        return rtnValue;
    }
}
