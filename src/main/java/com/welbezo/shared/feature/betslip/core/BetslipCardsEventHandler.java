/*
 * Wraps an interactor and a fixed index as a raw Kotlin one-argument function, so one class can
 * serve as either of two data-event callbacks. Each invoke casts its argument to BetslipDataEvent
 * and passes it, with the interactor, to the static handler the index selects.
 */
package com.welbezo.shared.feature.betslip.core;

import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent;

import kotlin.jvm.functions.Function1;

// Forwards a data event to the interactor handler chosen by index.
public final class BetslipCardsEventHandler implements Function1 {

    public final BetslipCardsInteractor interactor;

    public final int index;

    public BetslipCardsEventHandler(BetslipCardsInteractor interactor, int i) {
        this.index = i;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 selects the full-screen handler; every other value, negatives included, falls to
        // the preview handler.
        switch (this.index) {
            case 0:
                return BetslipCardsInteractor.onFullScreenDataEvent(this.interactor,
                                                                    (BetslipDataEvent) obj);
            default:
                return BetslipCardsInteractor.onPreviewDataEvent(this.interactor,
                                                                 (BetslipDataEvent) obj);
        }
    }
}
