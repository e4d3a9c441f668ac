/*
 * Sealed seed payload: an exhaustive when over SeedData needs just the event and participants
 * branches.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

sealed class SeedData {
    data class EventSeedData(val data: EventAtsSourceData) : SeedData()
    data class ParticipantsSeedData(val participants: List<ParticipantItemData>) : SeedData()
}
