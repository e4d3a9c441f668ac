/*
 * Keeps the latest BetslipErrorData in a MutableStateFlow that starts at None, read and replaced
 * through the public field.
 */
package com.welbezo.domain.betslipv2.repo;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BetslipErrorStore implements BetslipErrorRepository2 {
    public final MutableStateFlow<BetslipErrorData> state = StateFlowKt.MutableStateFlow(BetslipErrorData.None.INSTANCE);
}
