package com.welbezo.shared.location.domain;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex.
public final class GeoCheckSupplier implements Function0 {
    public final int caseIndex;

    public GeoCheckSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 call the looped VelveTec check lambdas. Index 3 and any unlisted value,
        // negative included, return the mocked packet log message.
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$3.emit$lambda$2();
            case 1:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$4.emit$lambda$0();
            case 2:
                return DefaultRetrieveVerifiedGeoLocationUpdatesUseCase$performLoopedVelveTecChecks$1$4.invoke$lambda$1$lambda$0();
            default:
                return DefaultRequestVelveTecPacketUseCase.mockedPacketLogMessage$lambda$0();
        }
    }
}
