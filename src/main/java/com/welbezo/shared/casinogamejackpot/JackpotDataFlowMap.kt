/*
 * Adapts the manager's id-keyed amount flow into one jackpot's view states. It holds no state:
 * each collect subscribes to the upstream flow anew and routes every value through a
 * JackpotDataFlowCollector.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JackpotDataFlowMap(
    private val flow: Flow<LoadedResult<Map<String, Double>>>,
    private val jackpotId: String,
    private val jackpotType: JackpotType
) : Flow<ViewState<CasinoJackpotViewData, CasinoJackpotError>> {
    override suspend fun collect(collector: FlowCollector<ViewState<CasinoJackpotViewData, CasinoJackpotError>>) {
        flow.collect(
            JackpotDataFlowCollector(
                collector = collector,
                jackpotId,
                jackpotType
            )
        )
    }
}
