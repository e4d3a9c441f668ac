/*
 * Holds one selection's values as a kotlinx.serialization data class.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.markets.ParticipantInfo
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input without a key still decodes, giving an empty string, null
 * or an empty participant list.
 */
@Serializable
data class SelectionAtsSourceData(
    val fullPath: String = "",
    val id: String = "",
    val name: String = "",
    val line: Double? = null,
    val racingPosition: Int? = null,
    val rootIdx: Int? = null,
    val state: String? = null,
    val type: String = "",
    val displayed: Boolean? = null,
    val displayOrder: Int? = null,
    val participantInfo: List<ParticipantInfo> = listOf(),
)
