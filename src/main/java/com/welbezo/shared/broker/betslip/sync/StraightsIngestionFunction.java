/*
 * Exposes selectionCount as a one-argument Kotlin function; the argument must be BetslipData or
 * the cast throws ClassCastException.
 */
package com.welbezo.shared.broker.betslip.sync;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData;

import kotlin.jvm.functions.Function1;

public final class StraightsIngestionFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DefaultBetslipCoreDataSyncDelegate$straightsIngestionFlow$1.selectionCount((BetslipData) obj);
    }
}
