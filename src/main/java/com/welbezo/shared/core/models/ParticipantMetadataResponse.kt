/*
 * Models participant metadata as a sealed set of variants encoded through
 * ParticipantMetaDataSerializer, where each variant exposes a nullable record and the baseball one
 * adds pitcher details.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable(with = ParticipantMetaDataSerializer::class)
sealed class ParticipantMetadataResponse {
    open val record: String? = null

    @Serializable
    data class SportMetadata(override val record: String? = null) : ParticipantMetadataResponse()

    @Serializable
    data class BaseballMetadata(
        val pitcherContent: PitcherContent? = null,
        override val record: String? = null
    ) : ParticipantMetadataResponse()

    /**
     * Has no data of its own, so its record keeps the base default of null.
     */
    data object NoResult : ParticipantMetadataResponse()
}
