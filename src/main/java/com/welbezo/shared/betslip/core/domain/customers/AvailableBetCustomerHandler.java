/*
 * Turns an AvailableBetsCustomer into a one-argument function over AvailableBet: variant 0 calls
 * SingleBetCustomer.matchesBetId and any other variant calls SingleEventCustomer.matchesEventId,
 * each with the captured customer and the bet.
 */
package com.welbezo.shared.betslip.core.domain.customers;

import com.welbezo.shared.betslip.core.domain.models.AvailableBet;

import kotlin.jvm.functions.Function1;

public final class AvailableBetCustomerHandler implements Function1 {
    // Selects which customer's filter this instance runs.
    public final int variant;
    /**
     * Held as the general type but cast to the concrete customer class on each call, so the
     * variant must agree with the customer's runtime class; for example, a SingleEventCustomer
     * paired with variant 0 throws ClassCastException on the first invoke.
     */
    public final AvailableBetsCustomer customer;

    public AvailableBetCustomerHandler(AvailableBetsCustomer availableBetsCustomer, int i) {
        this.variant = i;
        this.customer = availableBetsCustomer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SingleBetCustomer.matchesBetId((SingleBetCustomer) this.customer, (AvailableBet) obj);
            default:
                return SingleEventCustomer.matchesEventId((SingleEventCustomer) this.customer, (AvailableBet) obj);
        }
    }
}
