/*
 * Same shape as BetslipMapStore: stakes in a MutableStateFlow of a string-keyed map that starts
 * empty; it implements no interface.
 */
package com.welbezo.domain.betslipv2.repo;

import com.welbezo.shared.models.domain.betslip.BetslipItemStake;
import java.util.Map;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BetslipSetStore {
    public final MutableStateFlow<Map<String, BetslipItemStake>> state = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
