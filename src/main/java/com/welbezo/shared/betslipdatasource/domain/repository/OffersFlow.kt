/*
 * Produces per-straight offers maps; each collect starts a new collection of the source through a
 * fresh OffersCollector, so every collector sees its own run of updates without shared state.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class OffersFlow(val sourceFlow: Flow<StreamingSocketUpdate>): Flow<Map<String,Offers?>> {
    override suspend fun collect(collector: FlowCollector<Map<String,Offers?>>) {
        sourceFlow.collect(OffersCollector(collector))
    }
}
