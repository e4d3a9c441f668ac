/*
 * Serializable participant override: participantId must be present when decoding, while logoUrl,
 * name and color default to null when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantOverrideResponse(
    val participantId: Int,
    val logoUrl: String? = null,
    val name: String? = null,
    val color: String? = null,
)
