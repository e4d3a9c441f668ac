/*
 * Holds one TrackerResponse.StateChange and, on invoke(), passes it to one of two lambdas of the
 * looped geo check flow. Index 0 picks the emit lambda, and any other index picks
 * invoke$lambda$100. Both fields are final, so the chosen lambda and its argument never change.
 */
package com.welbezo.shared.location.domain.usecase;

import com.welbezo.shared.location.domain.tracker.TrackerResponse;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex for the captured state change.
public final class StateChangeSupplier implements Function0 {
    public final int caseIndex;
    public final TrackerResponse.StateChange change;

    public StateChangeSupplier(TrackerResponse.StateChange change, int caseIndex) {
        this.caseIndex = caseIndex;
        this.change = change;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.emit$lambda$2$lambda$0(this.change);
            // Every index other than 0 takes this branch.
            default:
                return DefaultRetrieveGeoLocationUpdateUseCase$performLoopedGeoChecks$1.invoke$lambda$100(this.change);
        }
    }
}
