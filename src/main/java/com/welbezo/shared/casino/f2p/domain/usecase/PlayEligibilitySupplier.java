/*
 * Supplies a value on demand by running one of three parameterless functions tied to
 * DefaultGetPlayEligibility, picked by the integer given at construction; cases 0 and 1 select the
 * two nested bodies and any other value selects the third.
 */
package com.welbezo.shared.casino.f2p.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; the case id selects which lambda body is invoked.
 */
public final class PlayEligibilitySupplier implements Function0<Object> {
    public final int caseId;

    public PlayEligibilitySupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return DefaultGetPlayEligibility$invoke$result$2$1.invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2$lambda$0();
            case 1:
                return DefaultGetPlayEligibility$invoke$result$2$2.invoke$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1();
            default:
                return DefaultGetPlayEligibility.invoke$lambda$8$lambda$7();
        }
    }
}
