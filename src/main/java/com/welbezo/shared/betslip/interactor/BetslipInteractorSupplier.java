/*
 * Produces one of three interactor messages on demand: the constructor's index picks the static
 * DefaultBetslipInteractor method each invoke calls, with 0 and 1 explicit and any other value
 * giving the subscription log.
 */
package com.welbezo.shared.betslip.interactor;

import kotlin.jvm.functions.Function0;

/* Supplies a value chosen by the selector index. */
public final class BetslipInteractorSupplier implements Function0<Object> {
    public final int selector;

    public BetslipInteractorSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DefaultBetslipInteractor.placingBetLogMessage();
            case 1:
                return DefaultBetslipInteractor.failedPlacementMessage();
            default:
                return DefaultBetslipInteractor.logBetslipViewDataSubscribed();
        }
    }
}
