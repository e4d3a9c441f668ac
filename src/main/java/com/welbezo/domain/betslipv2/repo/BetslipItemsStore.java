/*
 * Keeps the betslip items as a list in a MutableStateFlow that starts empty; collectors are
 * notified only when a list unequal to the current one is assigned.
 */
package com.welbezo.domain.betslipv2.repo;

import com.welbezo.shared.models.domain.betslip.BetslipItem;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BetslipItemsStore implements BetslipItemsRepository {
    public final MutableStateFlow<List<BetslipItem>> itemsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
}
