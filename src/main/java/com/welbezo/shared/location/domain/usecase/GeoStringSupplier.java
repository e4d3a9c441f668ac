/*
 * Holds one String and, on invoke(), passes it to lambda 48 of the looped geo check flow for index
 * 0, or to lambda 85 for any other index.
 */
package com.welbezo.shared.location.domain.usecase;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex for the captured text.
public final class GeoStringSupplier implements Function0 {
    public final int caseIndex;
    public final String text;

    public GeoStringSupplier(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$48(this.text);
            // Any index but 0, including negatives, reaches lambda 85.
            default:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$85(this.text);
        }
    }
}
