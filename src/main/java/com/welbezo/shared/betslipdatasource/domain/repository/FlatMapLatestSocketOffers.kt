/*
 * Picks between the socket offer stream and a fixed empty map, then forwards the chosen flow into
 * the calling collector.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// Emits the socket offer updates while sockets are in use, otherwise a single empty map.
internal suspend inline fun FlowCollector<Map<String, AppliedBetOffer>>.emitSocketOffers(
    shouldUseSocket: Boolean,
    repository: DefaultBetslipDataRepository
) {
    val flow = if (shouldUseSocket) {
        // An empty map is emitted first so collectors get a value before the socket sends its
        // first update.
        repository.sportsbookStreamingSocketsDomainActions
            .betslipDataUpdates
            .map { it.offers }
            .onStart { emit(emptyMap()) }
    } else {
        flowOf(emptyMap())
    }
    emitAll(flow)
}
