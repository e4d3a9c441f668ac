package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.models.domain.markets.ParticipantData

// Keeps the current participants when the update has none or any incoming participant lacks both a short name and an image.
fun resolveEventUpdateParticipants(
    eventUpdateParticipants: List<ParticipantData>?,
    currentParticipants: List<ParticipantData>,
): List<ParticipantData> {
    // all is true for an empty list, so an empty non-null list replaces the current participants.
    val shouldUseParticipants = eventUpdateParticipants != null &&
        eventUpdateParticipants.all { participant ->
            participant.shortName.isNotEmpty() || participant.imageUrl.isNotEmpty()
        }

    return if (shouldUseParticipants) {
        // orEmpty only satisfies the nullable type; the value is non-null on this branch.
        eventUpdateParticipants.orEmpty()
    } else {
        currentParticipants
    }
}
