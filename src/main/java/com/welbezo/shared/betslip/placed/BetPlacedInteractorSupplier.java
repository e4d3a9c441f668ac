/*
 * Gives on-demand access to values built from one BetPlacedInteractor: the index fixed at
 * construction picks which static BetPlacedInteractor method receives the interactor on each
 * invoke, with 0 to 2 explicit and any other index starting the loaded span.
 */
package com.welbezo.shared.betslip.placed;

import kotlin.jvm.functions.Function0;

/* Supplies a value from the interactor chosen by the selector index. */
public final class BetPlacedInteractorSupplier implements Function0<Object> {
    public final BetPlacedInteractor interactor;
    public final int selector;

    public BetPlacedInteractorSupplier(BetPlacedInteractor betPlacedInteractor, int i) {
        this.selector = i;
        this.interactor = betPlacedInteractor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached; each invoke calls the selected method again.
        switch (this.selector) {
            case 0:
                return BetPlacedInteractor.operatorFor(this.interactor);
            case 1:
                return BetPlacedInteractor.trackerToggleOperatorFor(this.interactor);
            case 2:
                return BetPlacedInteractor.cashoutHandlerFor(this.interactor);
            default:
                return BetPlacedInteractor.startLoadedSpan(this.interactor);
        }
    }
}
