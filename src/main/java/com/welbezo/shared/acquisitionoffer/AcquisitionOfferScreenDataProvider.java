/*
 * Returns the interactor's screen view data on each invoke, delegating to one static factory and
 * keeping no state.
 */
package com.welbezo.shared.acquisitionoffer;

import kotlin.jvm.functions.Function0;

public final class AcquisitionOfferScreenDataProvider implements Function0 {
    @Override
    public final Object invoke() {
        return AcquisitionOfferInteractor$screenViewData$2.createScreenViewData();
    }
}
