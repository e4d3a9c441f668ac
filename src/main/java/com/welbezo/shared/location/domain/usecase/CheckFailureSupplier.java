/*
 * Holds one CheckResponse.Failure and, on invoke(), passes it to one of two
 * FanaticsGetLocationInformationFlowUseCase lambdas. Index 0 picks the entitlement mapping lambda,
 * and any other index picks the geo-initialized flow lambda. The failure is fixed at construction,
 * so each call uses the same value.
 */
package com.welbezo.shared.location.domain.usecase;

import com.welbezo.shared.location.domain.tracker.CheckResponse;

import kotlin.jvm.functions.Function0;

// Supplies the value of the lambda chosen by caseIndex for the captured check failure.
public final class CheckFailureSupplier implements Function0 {
    public final int caseIndex;
    public final CheckResponse.Failure failure;

    public CheckFailureSupplier(CheckResponse.Failure failure, int caseIndex) {
        this.caseIndex = caseIndex;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FanaticsGetLocationInformationFlowUseCase.mapEntitlementV2$lambda$4$lambda$3(this.failure);
            // Reached by every index other than 0, including negative ones.
            default:
                return FanaticsGetLocationInformationFlowUseCase.geoInitializedFlow$lambda$9$lambda$8$lambda$7$lambda$6(this.failure);
        }
    }
}
