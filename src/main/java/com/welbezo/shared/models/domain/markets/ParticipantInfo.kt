/*
 * Serializable participant record; type is a plain string and id may be null.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantInfo(
    val participantType: String,
    val name: String,
    val id: String? = null
)
