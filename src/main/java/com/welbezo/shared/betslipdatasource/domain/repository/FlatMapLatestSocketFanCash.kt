package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// Emits the socket fan cash updates while sockets are in use, otherwise a single empty map.
internal suspend inline fun FlowCollector<Map<String, Double>>.emitSocketFanCash(
    shouldUseSocket: Boolean,
    repository: DefaultBetslipDataRepository
) {
    // An empty map leads, so collectors have a fan cash map before any socket update.
    val flow = if (shouldUseSocket) {
        repository.sportsbookStreamingSocketsDomainActions
            .betslipDataUpdates
            .map { it.fanCash }
            .onStart { emit(emptyMap()) }
    } else {
        // Without sockets, one empty map, then completion.
        flowOf(emptyMap())
    }
    emitAll(flow)
}
