package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An empty details list decodes fine, but the key itself is required.
 */
// Not @Serializable: the companion's serializer() hands out ExtraDetailsSerializer, and a plugin one would clash with it.
data class ExtraDetails(
    val details: List<Detail>,
) {
    companion object {
        /**
         * Typed as KSerializer<*>, so callers must cast before encoding or decoding.
         */
        fun serializer(): KSerializer<*> {
            return ExtraDetailsSerializer
        }
    }
}
