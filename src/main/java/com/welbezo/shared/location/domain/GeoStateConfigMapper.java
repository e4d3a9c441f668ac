/*
 * Casts its single argument to AvailableConfigurations and forwards it to invoke$lambda$0 of
 * DefaultGetGeoStateInformationFlowUseCase for index 0, or of
 * DefaultRetrieveVerifiedGeoLocationUpdatesUseCase for any other index.
 */
package com.welbezo.shared.location.domain;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

// Maps the available configurations through the lambda chosen by caseIndex.
public final class GeoStateConfigMapper implements Function1 {
    public final int caseIndex;

    public GeoStateConfigMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.caseIndex;
        // A non-null argument of another type throws ClassCastException here, before either lambda
        // runs.
        AvailableConfigurations availableConfigurations = (AvailableConfigurations) value;
        switch (mode) {
            case 0:
                return DefaultGetGeoStateInformationFlowUseCase.invoke$lambda$0(availableConfigurations);
            default:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase.invoke$lambda$0(availableConfigurations);
        }
    }
}
