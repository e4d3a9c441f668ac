/*
 * Wraps one stored value as a no-argument function that hands it to
 * DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1. Selector 0 passes it to cachedIdsMessage as
 * an ArrayList, and any other selector passes it to cachedParlaysMessage as CalculatedParlays.
 */
package com.welbezo.shared.discover.domain.usecase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CalculatedParlaysFunction0 implements Function0 {
    // Chooses which lambda body this instance stands for.
    public final int selector;
    public final Object value;

    public CalculatedParlaysFunction0(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Object obj = this.value;
        switch (i) {
            case 0:
                // The cast happens only here, so a value of the wrong type throws
                // ClassCastException when invoked, not when constructed.
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.cachedIdsMessage((ArrayList) obj);
            default:
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.cachedParlaysMessage((CalculatedParlays) obj);
        }
    }
}
