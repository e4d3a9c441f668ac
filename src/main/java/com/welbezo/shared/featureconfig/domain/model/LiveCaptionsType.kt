/*
 * Enumerates live caption kinds, whose encoded form comes from LiveCaptionsTypeSerializer rather
 * than the default mapping by enum name.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.LiveCaptionsTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = LiveCaptionsTypeSerializer::class)
enum class LiveCaptionsType {
    RED_ZONE,
    RUNNERS_IN_SCORING_POSITION,
    OPEN_BETS,
    NONE,
}
