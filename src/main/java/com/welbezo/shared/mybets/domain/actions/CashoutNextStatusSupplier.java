/*
 * Returns one of three results from DefaultCashoutDataRepository$transitionCashout$nextStatus$2,
 * chosen by a fixed id on every call. Ids 0 and 1 pick their cases, and any other id, including 2
 * or a negative, takes the default.
 */
package com.welbezo.shared.mybets.domain.actions;

import kotlin.jvm.functions.Function0;

public final class CashoutNextStatusSupplier implements Function0 {
    public final int id;

    public CashoutNextStatusSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DefaultCashoutDataRepository$transitionCashout$nextStatus$2.cashedOutStatusMessage();
            case 1:
                return DefaultCashoutDataRepository$transitionCashout$nextStatus$2.doneStatusMessage();
            default:
                return DefaultCashoutDataRepository$transitionCashout$nextStatus$2.failedCashoutStatusMessage();
        }
    }
}
