/*
 * Starter pack content in one of three shapes, decoded by StarterPackSerializer, which reads the
 * JSON "type" field to choose a list of participants, a single event, or the data-free NoResult.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

@Serializable(with = StarterPackSerializer::class)
sealed class StarterPackResponse {
    @Serializable
    data class ParticipantsStarterPackResponse(
        val participants: List<ParticipantStarterPackItem>,
    ) : StarterPackResponse()

    @Serializable
    data class EventStarterPackResponse(
        val event: EventAtsResponse,
    ) : StarterPackResponse()

    @Serializable
    data object NoResult : StarterPackResponse()
}
