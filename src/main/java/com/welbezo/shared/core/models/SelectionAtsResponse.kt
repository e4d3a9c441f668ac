/*
 * Holds one selection decoded with kotlinx.serialization; every property has a default, so missing
 * keys become empty strings, nulls, true or an empty list.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable
data class SelectionAtsResponse(
    val fullPath: String = "",
    val id: String = "",
    val name: String = "",
    val line: Double? = null,
    val racingPosition: Int? = null,
    val rootIdx: Int? = null,
    val state: String? = null,
    val type: String = "",
    val displayed: Boolean = true,
    val displayOrder: Int? = null,
    val participantInfo: List<AtsParticipantInfo> = emptyList()
)
