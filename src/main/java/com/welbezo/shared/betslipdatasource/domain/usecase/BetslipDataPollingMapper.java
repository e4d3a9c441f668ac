/*
 * Maps each polled BetslipData to its description by delegating to
 * DefaultBetslipPollingUseCase$start$1, keeping no state between calls.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData;

import kotlin.jvm.functions.Function1;

public final class BetslipDataPollingMapper implements Function1<BetslipData, Object> {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(BetslipData it) {
        return DefaultBetslipPollingUseCase$start$1.describeBetslipData(it);
    }
}
