/*
 * Defers formatting a betslip update message; invoke casts the stored untyped value to the type
 * its index needs before calling the formatter.
 */
package com.welbezo.shared.betslipdatasource.domain.repository;

import com.welbezo.shared.models.domain.markets.SelectionStake;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/* The stored value is an ArrayList for selector 0 and a SelectionStake otherwise. */
public final class BetslipUpdatesSupplier implements Function0<Object> {
    public final int selector;
    /**
     * The value is cast only at invoke time, so the constructor accepts a value of the wrong type
     * and the mismatch fails later with ClassCastException.
     */
    public final Object value;

    public BetslipUpdatesSupplier(Object obj, int i) {
        this.selector = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return LegacyBetslipActionStateRepository$betslipUpdates$1.formatReceivedStraightUpdates((ArrayList) this.value);
            default:
                return DefaultBetslipDataRepository.updateSelectionStakeLogMessage((SelectionStake) this.value);
        }
    }
}
