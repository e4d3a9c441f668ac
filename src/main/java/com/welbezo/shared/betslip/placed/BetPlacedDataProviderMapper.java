/*
 * Builds identifiers through DefaultBetPlacedDataProvider for a BetPlacedActionHandler fixed at
 * construction; each invoke casts its argument to the type the index expects and returns that
 * method's result.
 */
package com.welbezo.shared.betslip.placed;

import com.welbezo.shared.mybets.domain.CashoutData;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/* The argument type depends on the selector: Pair, CashoutData or String. */
public final class BetPlacedDataProviderMapper implements Function1<Object, Object> {
    public final int selector;
    public final BetPlacedActionHandler handler;

    public BetPlacedDataProviderMapper(BetPlacedActionHandler betPlacedActionHandler, int i) {
        this.selector = i;
        this.handler = betPlacedActionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // For example, index 1 given a CashoutData returns createCashOutId(handler, data); given a
        // String instead, the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DefaultBetPlacedDataProvider.createEventPageId(this.handler, (Pair) it);
            case 1:
                return DefaultBetPlacedDataProvider.createCashOutId(this.handler, (CashoutData) it);
            default:
                return DefaultBetPlacedDataProvider.createFanCashModalButtonId(this.handler, (String) it);
        }
    }
}
