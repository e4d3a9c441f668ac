/*
 * Pairs a participant id with its name forms and a nullable image URL.
 */
package com.welbezo.shared.models.domain.markets.source

data class EventParticipantSourceData(
    val id: String,
    val names: EventParticipantNamesSourceData,
    val imageUrl: String?
)
