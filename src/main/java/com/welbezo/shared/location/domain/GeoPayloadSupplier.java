package com.welbezo.shared.location.domain;

import com.welbezo.shared.core.DataResult;
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData;
import com.welbezo.shared.location.domain.mock.MockPacketRequestData;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex, passing it the captured payload.
public final class GeoPayloadSupplier implements Function0 {
    public final int caseIndex;
    /**
     * The payload's runtime type must match the index: VelveTecPacketResponse for 0,
     * DecodedLocationDomainData.Successful for 1, DataResult.Success for 2, and
     * MockPacketRequestData for anything else.
     */
    public final Object payload;

    public GeoPayloadSupplier(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Each cast happens only inside its chosen case, so a mismatched payload fails at invoke
        // time, not at construction. A null payload passes every cast.
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$3.emit$lambda$1((VelveTecPacketResponse) this.payload);
            case 1:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$3.emit$lambda$0((DecodedLocationDomainData.Successful) this.payload);
            case 2:
                return DefaultGetGeoStateInformationFlowUseCase.formatPreCheckState$lambda$2$lambda$1((DataResult.Success) this.payload);
            default:
                return DefaultRequestVelveTecPacketUseCase.describeMockPacket$lambda$1((MockPacketRequestData) this.payload);
        }
    }
}
