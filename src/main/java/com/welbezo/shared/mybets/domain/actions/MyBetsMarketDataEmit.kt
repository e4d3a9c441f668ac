/*
 * Passes the given map of sporting event data to the collector unchanged, as one emission.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<String, SportingEventData>>.emitMyBetsMarketData(
    map: Map<String, SportingEventData>,
) {
    emit(map)
}
