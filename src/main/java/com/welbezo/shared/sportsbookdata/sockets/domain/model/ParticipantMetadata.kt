/*
 * Models participant metadata as a serializable sealed hierarchy. A baseball variant adds optional
 * pitcher content, and a general sport variant does not; both carry a type string and an optional
 * record.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.markets.PitcherContent
import kotlinx.serialization.Serializable

@Serializable
sealed class ParticipantMetadata() {
    abstract val metadataType: String

    abstract val record: String?

    @Serializable
    data class BaseballMetadata(
        override val metadataType: String = "",
        val pitcherContent: PitcherContent? = null,
        override val record: String? = null,
    ) : ParticipantMetadata()

    /**
     * Every field has a default, so this variant can be constructed with no arguments.
     */
    @Serializable
    data class SportMetadata(
        override val metadataType: String = "",
        override val record: String? = null
    ) : ParticipantMetadata()
}
