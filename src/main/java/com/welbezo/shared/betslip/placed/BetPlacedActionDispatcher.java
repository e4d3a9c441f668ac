/*
 * Forwards one callback argument to a BetPlacedInteractor fixed at construction; each invoke casts
 * the argument to the type the chosen static handler expects and returns that handler's result.
 */
package com.welbezo.shared.betslip.placed;

import com.welbezo.shared.core.ViewState;

import kotlin.jvm.functions.Function1;

/* Selector 0 handles action events, any other value handles view states. */
public final class BetPlacedActionDispatcher implements Function1<Object, Object> {
    public final BetPlacedInteractor interactor;
    public final int selector;

    public BetPlacedActionDispatcher(BetPlacedInteractor betPlacedInteractor, int i) {
        this.selector = i;
        this.interactor = betPlacedInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.selector) {
            case 0:
                // Anything but a BetPlacedActionEvents or null makes this cast throw
                // ClassCastException.
                return BetPlacedInteractor.handleActionEvent(this.interactor, (BetPlacedActionEvents) it);
            default:
                return BetPlacedInteractor.onScreenViewState(this.interactor, (ViewState) it);
        }
    }
}
