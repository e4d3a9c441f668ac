/*
 * A one-argument function whose expected input type depends on its index. Index 0 takes an
 * AuthenticationStatus for the geo-initialized flow lambda. Any other index takes an
 * AvailableConfigurations for one of two invoke$lambda$0 helpers.
 */
package com.welbezo.shared.location.domain.usecase;

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

// Maps the argument through the lambda chosen by caseIndex.
public final class GeoFlowMapper implements Function1 {
    public final int caseIndex;

    public GeoFlowMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts on its own, so a wrong argument for the chosen index throws
        // ClassCastException only when invoke runs. An example is an AvailableConfigurations
        // passed to an instance built with 0.
        switch (this.caseIndex) {
            case 0:
                return FanaticsGetLocationInformationFlowUseCase$geoInitializedFlow$1.invokeSuspend$lambda$1((AuthenticationStatus) value);
            case 1:
                return DefaultRetrieveGeoLocationUpdateUseCase.invoke$lambda$0((AvailableConfigurations) value);
            default:
                return FanaticsGetLocationInformationFlowUseCase.invoke$lambda$0((AvailableConfigurations) value);
        }
    }
}
