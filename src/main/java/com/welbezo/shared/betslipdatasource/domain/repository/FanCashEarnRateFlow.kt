/*
 * Produces per-straight fancash earn rate maps; each collect starts a new collection of the source
 * through a fresh FanCashEarnRateCollector, so no state is shared between collectors.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class FanCashEarnRateFlow(val sourceFlow: Flow<StreamingSocketUpdate>): Flow<Map<String,Double?>> {
    override suspend fun collect(collector: FlowCollector<Map<String,Double?>>) {
        sourceFlow.collect(FanCashEarnRateCollector(collector))
    }
}
