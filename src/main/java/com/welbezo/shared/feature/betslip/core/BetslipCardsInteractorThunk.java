/*
 * Wraps an interactor and a fixed index as a raw Kotlin zero-argument function whose invoke runs
 * one of seven static factories on that interactor and returns its result. Nothing is built until
 * invoke is called, and each call runs the factory again, so holding on to a result is up to the
 * caller.
 */
package com.welbezo.shared.feature.betslip.core;

import kotlin.jvm.functions.Function0;

// Runs one of the interactor's deferred factories, chosen by index.
public final class BetslipCardsInteractorThunk
        implements Function0 {

    public final BetslipCardsInteractor interactor;

    public final int index;

    public BetslipCardsInteractorThunk(BetslipCardsInteractor interactor, int i) {
        this.index = i;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 each map to their own factory; index 6 and any value outside 0 to 5
        // create the full-screen customer.
        switch (this.index) {
            case 0:
                return BetslipCardsInteractor.createKeyboardVisibilityOperator(this.interactor);
            case 1:
                return BetslipCardsInteractor.createFullScreenProvider(this.interactor);
            case 2:
                return BetslipCardsInteractor.createPreviewBetslipCardProvider(this.interactor);
            case 3:
                return BetslipCardsInteractor.createBetExtrasSectionProvider(this.interactor);
            case 4:
                return BetslipCardsInteractor.createBetslipCatalogHandler(this.interactor);
            case 5:
                return BetslipCardsInteractor.createDataEventHandler(this.interactor);
            default:
                return BetslipCardsInteractor.createFullScreenCustomer(this.interactor);
        }
    }
}
