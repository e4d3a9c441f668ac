/*
 * Turns a flow of MyBetsResult into a flow of bet lists by collecting upstream through
 * BetsMappingCollector.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BetsMappingFlow(val upstream: Flow<MyBetsResult>) : Flow<List<BetData>> {

    /**
     * Every collect starts a fresh collection of upstream, since nothing is cached here.
     */
    override suspend fun collect(collector: FlowCollector<List<BetData>>) {
        upstream.collect(
            BetsMappingCollector(
                collector = collector,
            )
        )
    }
}
