/*
 * Returns the offer-expiration timer message from
 * DefaultBetslipOfferExpirationTimerProvider$invoke$4 each time it is invoked, without caching it.
 */
package com.welbezo.shared.betslip.providers;

import kotlin.jvm.functions.Function0;

public final class BetslipOfferExpirationTimerSupplier implements Function0<Object> {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultBetslipOfferExpirationTimerProvider$invoke$4.getTimerMessage();
    }
}
