/*
 * Merges a batch of partial event updates into the stored events. Only events already in the store
 * are changed, and each one keeps its old value for any field the update leaves null. The merged
 * events are written back into the map from getEvents. Only Events data is returned as a new copy.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.EventStoreUpdate
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate
import com.welbezo.shared.marketstore.domain.utils.getEvents
import com.welbezo.shared.models.domain.markets.SportingEventData

class EventUpdateDriver : MarketStoreUpdateDriver<MarketWarehouseUpdate.EventBatchUpdate> {
    override val deliveryType = MarketWarehouseUpdate.EventBatchUpdate::class

    override fun handleUpdate(
        update: MarketWarehouseUpdate.EventBatchUpdate,
        currentData: AvailableMarketWarehouseData,
    ): AvailableMarketWarehouseData {
        // The map is changed in place by putAll below.
        val existingEvents = currentData.getEvents()
        // Updates for ids not in the store give null and are skipped, so this path never adds new
        // events.
        val updatedEvents =
            update
                .events
                .mapNotNull { eventUpdate ->
                    existingEvents[eventUpdate.id]?.let { existing ->
                        existing.applyUpdate(eventUpdate)
                    }
                }.associateBy { it.id }
        // putAll replaces existing entries by id; when two updates share an id, associateBy keeps
        // the last one.
        existingEvents.putAll(updatedEvents)

        // Data of any other variant is returned as it was.
        return if (currentData is AvailableMarketWarehouseData.Events) {
            currentData.copy(events = existingEvents)
        } else {
            currentData
        }
    }

    /**
     * Builds the merged event. A null field keeps the existing value, and an empty sport string
     * does too. An empty participants list is turned into null before being passed to
     * resolveEventUpdateParticipants with the current participants.
     */
    private fun SportingEventData.applyUpdate(update: EventStoreUpdate): SportingEventData {
        return when (this) {
            is SportingEventData.MatchSportingEvent -> {
                val existing = this
                // leagueId and leagueLogo are always taken from the existing event, never from the
                // update.
                existing.copy(
                    // this implementation will only apply non-null values to the object
                    state = update.state ?: existing.state,
                    sport = (update.sport?.ifEmpty { existing.sport } ?: existing.sport),
                    scoreStateData = update.scoreState ?: existing.scoreStateData,
                    matchFormat = update.matchFormat ?: existing.matchFormat,
                    eventMatchState = update.matchState ?: existing.eventMatchState,
                    displayed = update.displayed ?: existing.displayed,
                    participants = resolveEventUpdateParticipants(update.participants?.takeIf { it.isNotEmpty() }, existing.participants),
                    leagueId = existing.leagueId,
                    leagueLogo = existing.leagueLogo,
                )
            }

            is SportingEventData.TournamentEvent -> {
                val existing = this
                // Same merge as the match branch, without the league fields.
                existing.copy(
                    // this implementation will only apply non-null values to the object
                    state = update.state ?: existing.state,
                    sport = (update.sport?.ifEmpty { existing.sport } ?: existing.sport),
                    scoreStateData = update.scoreState ?: existing.scoreStateData,
                    matchFormat = update.matchFormat ?: existing.matchFormat,
                    eventMatchState = update.matchState ?: existing.eventMatchState,
                    displayed = update.displayed ?: existing.displayed,
                    participants = resolveEventUpdateParticipants(update.participants?.takeIf { it.isNotEmpty() }, existing.participants),
                )
            }
        }
    }
}
