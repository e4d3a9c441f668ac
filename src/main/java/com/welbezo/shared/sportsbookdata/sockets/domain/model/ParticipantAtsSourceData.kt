/*
 * Holds one participant record for kotlinx.serialization, where only id has no default.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take their declared defaults, so position becomes -1, and veryShortName maps to the
 * serialized key "veryshortName".
 */
@Serializable
data class ParticipantAtsSourceData(
    val id: String,
    val name: String = "",
    val shortName: String? = null,
    @SerialName("veryshortName")
    val veryShortName: String? = null,
    val abbreviation: String? = null,
    val logo: String? = null,
    val participantType: String = "",
    val participantMetadata: ParticipantMetadata? = null,
    val position: Int = -1,
    val rank: Int? = null,
    val translations: List<TranslationResponse>? = null
)
