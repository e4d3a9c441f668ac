/*
 * Keeps the current BetslipActionState in a MutableStateFlow that starts at Empty; callers read
 * and replace it through the public field.
 */
package com.welbezo.domain.betslipv2.repo;

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BetslipActionStateStore implements BetslipActionStateRepository2 {
    public final MutableStateFlow<BetslipActionState> state = StateFlowKt.MutableStateFlow(BetslipActionState.Empty.INSTANCE);
}
