/*
 * Emits one event's stream eligibility. It takes the value from the shared per-event map when that
 * map already holds one. Otherwise it fetches the value from the data source, stores it in the map
 * and then emits it. When the fetch yields no value, StreamEligibilityData(false, false) is stored
 * instead, so later calls for the same event reuse it and do not fetch again.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.core.getOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EligibilityUpdater(
    private val repo: StreamEligibilityRepository,
    private val eventId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<StreamEligibilityData>,
        state: Map<String, StreamEligibilityData>,
    ) {
        val value = state[eventId]
        if (value != null) {
            collector.emit(value)
        } else {
            val streamEligibleResult = repo.streamingDataSource.getStreamEligible(eventId)
            val eligibility =
                streamEligibleResult.getOrNull()
                    ?: StreamEligibilityData(false, false)

            // The copy and put run inside update, so a concurrent change to another event's entry
            // makes the write retry rather than get lost.
            repo.eligibilityState.update { curr ->
                curr.toMutableMap().also { map ->
                    map[eventId] = eligibility
                }
            }

            collector.emit(
                eligibility,
            )
        }
    }
}
