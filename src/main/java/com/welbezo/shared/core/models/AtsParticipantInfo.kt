/*
 * Serializable participant record where only participantType must appear in input.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable
data class AtsParticipantInfo(
    val participantType: String,
    val name: String? = null,
    val id: String? = null,
)
