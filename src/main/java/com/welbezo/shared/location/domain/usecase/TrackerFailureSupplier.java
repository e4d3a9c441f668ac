/*
 * Holds one TrackerResponse.Failure and, on invoke(), passes it to one of three lambdas of the
 * looped geo check flow: lambda 53 for index 0, lambda 64 for index 1, and lambda 75 otherwise.
 * Because the fields are final, the same instance can be invoked repeatedly with identical results
 * from the same input.
 */
package com.welbezo.shared.location.domain.usecase;

import com.welbezo.shared.location.domain.tracker.TrackerResponse;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex for the captured tracker failure.
public final class TrackerFailureSupplier implements Function0 {
    public final int caseIndex;
    public final TrackerResponse.Failure failure;

    public TrackerFailureSupplier(TrackerResponse.Failure failure, int caseIndex) {
        this.caseIndex = caseIndex;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$53(this.failure);
            case 1:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$64(this.failure);
            // Index 2, any larger index and any negative index all reach lambda 75.
            default:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$75(this.failure);
        }
    }
}
