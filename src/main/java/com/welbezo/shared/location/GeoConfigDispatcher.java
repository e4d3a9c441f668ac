/*
 * A one-argument function that casts its input to AvailableConfigurations and passes it to one of
 * two static lambdas, picked by the index set at construction. Nothing changes after construction,
 * so one instance gives the same mapping on every call.
 */
package com.welbezo.shared.location;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

// Maps the available configurations through the lambda chosen by caseIndex.
public final class GeoConfigDispatcher implements Function1 {
    public final int caseIndex;

    public GeoConfigDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.caseIndex;
        // The cast runs before the switch, so a non-null argument of another type throws
        // ClassCastException whatever the index.
        AvailableConfigurations availableConfigurations = (AvailableConfigurations) value;
        switch (mode) {
            case 0:
                return FanaticsGeoLocationDomainProvider$listenForGeoStatus$1.invoke$lambda$5$lambda$2(availableConfigurations);
            // Any index other than 0 takes this branch, negatives included.
            default:
                return GeoLocationService.invoke$lambda$4$lambda$0(availableConfigurations);
        }
    }
}
