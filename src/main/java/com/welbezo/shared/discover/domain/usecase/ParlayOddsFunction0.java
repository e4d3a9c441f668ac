/*
 * Captures a List as a no-argument function. Selector 0 passes the list to legsCountMessage and
 * any other selector passes it to pendingCalculationMessage on
 * DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.
 */
package com.welbezo.shared.discover.domain.usecase;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ParlayOddsFunction0 implements Function0 {
    // Chooses which lambda body this instance stands for.
    public final int selector;
    public final List items;

    public ParlayOddsFunction0(List items, int selector) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        List items = this.items;
        switch (i) {
            case 0:
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.legsCountMessage(items);
            default:
                // Default covers every selector except 0, including negative ones, so an
                // unexpected value still yields the pending-calculation result.
                return DefaultRetrieveOddsForParlayWidgetsUseCase$invoke$1.pendingCalculationMessage(items);
        }
    }
}
