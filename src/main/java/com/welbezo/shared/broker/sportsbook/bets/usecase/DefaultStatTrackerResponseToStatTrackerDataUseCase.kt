/*
 * Converts stat tracker API responses into progress bar tracker data, one item per response,
 * keeping the input order. It implements the mapping interface as a callable, so callers invoke
 * the instance directly.
 */
package com.welbezo.shared.broker.sportsbook.bets.usecase

import com.welbezo.shared.api.ats.model.bets.StatTrackerResponse
import com.welbezo.shared.models.domain.bets.StatTrackerData.ProgressBarTrackerData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultStatTrackerResponseToStatTrackerDataUseCase :
    StatTrackerResponseToStatTrackerDataUseCase {

    /**
     * A missing current value becomes 0.0, and a missing state, selection type or unit becomes an
     * empty string before parsing. Every item is marked as tracked.
     */
    override fun invoke(stats: List<StatTrackerResponse>) = stats.map { stat ->
        ProgressBarTrackerData(
            type = stat.messageType,
            statId = stat.statId,
            marketId = stat.marketId.toString(),
            selectionId = stat.selectionId.toString(),
            eventId = stat.eventId,
            state = ProgressBarTrackerData.parseState(state = stat.state.orEmpty()),
            target = stat.target,
            current = stat.current?.toDouble() ?: 0.0,
            targetType = ProgressBarTrackerData.parseTargetType(
                targetType = stat.selectionType.orEmpty()
            ),
            isTracked = true,
            statUnit = stat.unitType.orEmpty(),
            lastUpdated = try {
                // Expecting epoch millis; falls back to the current time when missing
                stat.lastUpdated?.toLong()?.let { Instant.fromEpochMilliseconds(it) } ?: Clock.System.now()
            } catch (e: Exception) {
                // Any exception while reading lastUpdated falls back to the current time, so one
                // bad timestamp does not stop the mapping of the whole list.
                Clock.System.now()
            }
        )
    }
}
