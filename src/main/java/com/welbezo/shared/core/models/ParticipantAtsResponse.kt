/*
 * Describes one participant as decoded from JSON; logo and participantMetadata use custom
 * serializers, and the key veryshortName fills veryShortName.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so a JSON object without id fails to decode.
 */
@Serializable
data class ParticipantAtsResponse(
    val id: String,
    val name: String = "",
    val participantType: String = "",
    val abbreviation: String? = null,
    val shortName: String? = null,
    @Serializable(with = LogoSerializer::class)
    val logo: String? = null,
    @SerialName("veryshortName")
    val veryShortName: String? = null,
    @Serializable(with = ParticipantMetaDataSerializer::class)
    val participantMetadata: ParticipantMetadataResponse? = null,
    val position: Int = -1,
    val rank: Int? = null,
    val translations: List<TranslationResponse>? = null,
)
