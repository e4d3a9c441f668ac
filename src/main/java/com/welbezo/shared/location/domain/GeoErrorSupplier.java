/*
 * Holds one DecodedLocationDomainData.Error and, when invoked with no arguments, passes it to one
 * of two emit lambdas of the looped VelveTec check flow. Both fields are final, so repeated calls
 * reach the same lambda with the same error.
 */
package com.welbezo.shared.location.domain;

import com.welbezo.shared.location.domain.data.DecodedLocationDomainData;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex for the captured decode error.
public final class GeoErrorSupplier implements Function0 {
    public final int caseIndex;
    public final DecodedLocationDomainData.Error error;

    public GeoErrorSupplier(DecodedLocationDomainData.Error error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$3.emit$lambda$3(this.error);
            // Every index except 0 lands here, including negatives, so emit$lambda$4 handles all
            // of them.
            default:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$3.emit$lambda$4(this.error);
        }
    }
}
