/*
 * Supplies the result of one of five static no-argument lambdas, picked by the index fixed in its
 * constructor. Index 0 reaches the geo location status flow emit lambda, and indices 1 to 3 reach
 * the three DefaultInitializeFanaticsGeoTrackerUseCase emit lambdas.
 */
package com.welbezo.shared.location.domain.usecase;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex.
public final class GeoStatusSupplier implements Function0 {
    public final int caseIndex;

    public GeoStatusSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FanaticsGetLocationInformationFlowUseCase$geoLocationStatusFlow$1$3.emit$lambda$4();
            case 1:
                return DefaultInitializeFanaticsGeoTrackerUseCase.emit$lambda$0();
            case 2:
                return DefaultInitializeFanaticsGeoTrackerUseCase.emit$lambda$1();
            case 3:
                return DefaultInitializeFanaticsGeoTrackerUseCase.emit$lambda$2();
            // Index 4 and every other unmatched value, negatives included, build the
            // GeoLocationErrorV2ScreenStatus serializer.
            default:
                return GeoLocationErrorV2ScreenStatus.createSerializer$lambda$0();
        }
    }
}
