/*
 * Acts as a one-argument function over LegCalculationData. Selector 0 forwards to cacheKeyOf and
 * any other selector forwards to legHashMessage, both on
 * DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.
 */
package com.welbezo.shared.discover.domain.usecase;

import kotlin.jvm.functions.Function1;

public final class LegCalculationFunction1 implements Function1 {
    // Chooses which lambda body this instance stands for.
    public final int selector;

    public LegCalculationFunction1(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // The cast runs before the switch, so a non-LegCalculationData argument fails for every
        // selector, while null passes through to the callee.
        LegCalculationData legCalculationData = (LegCalculationData) obj;
        switch (i) {
            case 0:
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.cacheKeyOf(legCalculationData);
            default:
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.legHashMessage(legCalculationData);
        }
    }
}
