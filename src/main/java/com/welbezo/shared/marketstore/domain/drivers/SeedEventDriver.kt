/*
 * Seeds events into the stored event map by id. Match events first have their participants
 * resolved against the stored copy, so that a sparse update does not erase richer participant
 * data. Other event kinds are stored as they arrive.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate.SeedEventUpdate
import com.welbezo.shared.marketstore.domain.utils.getEvents
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlin.reflect.KClass

class SeedEventDriver : MarketStoreUpdateDriver<SeedEventUpdate> {

    override val deliveryType: KClass<SeedEventUpdate> = SeedEventUpdate::class

    override fun handleUpdate(
        update: SeedEventUpdate,
        currentData: AvailableMarketWarehouseData
    ): AvailableMarketWarehouseData {
        val currentEvents = currentData.getEvents()

        val incomingEvents = update.events.map { incoming ->
            when (incoming) {
                is SportingEventData.MatchSportingEvent -> {
                    // An empty incoming list falls back to the stored participants. The resolver
                    // then checks that each one has a short name or an image. For example, one
                    // incoming participant with both fields empty means the stored list is kept.
                    val incomingParticipants = incoming.participants.takeIf { it.isNotEmpty() }
                        ?: currentEvents[incoming.id]?.participants.orEmpty()
                    val currentParticipants = currentEvents[incoming.id]?.participants.orEmpty()

                    val resolvedParticipants = resolveEventUpdateParticipants(
                        eventUpdateParticipants = incomingParticipants,
                        currentParticipants = currentParticipants
                    )

                    incoming.copy(participants = resolvedParticipants)
                }
                else -> incoming
            }
        }

        // If the batch repeats an id, `associateBy` keeps the last event with that id.
        val withUpdates: Map<String, SportingEventData> = incomingEvents.associateBy { it.id }

        // Existing events with the same id are replaced; events not in the batch stay.
        currentEvents.putAll(withUpdates)

        return (currentData as? AvailableMarketWarehouseData.Events)
            ?.copy(currentEvents)
            ?: currentData
    }
}
