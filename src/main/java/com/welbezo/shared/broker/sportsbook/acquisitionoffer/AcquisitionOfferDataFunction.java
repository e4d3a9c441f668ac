/*
 * Wraps getFailureMessage as a no-argument Kotlin function, so the message is produced only when
 * invoke is called.
 */
package com.welbezo.shared.broker.sportsbook.acquisitionoffer;

import kotlin.jvm.functions.Function0;

public final class AcquisitionOfferDataFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultAcquisitionOfferDataSource$getAcquisitionOffersData$3.getFailureMessage();
    }
}
