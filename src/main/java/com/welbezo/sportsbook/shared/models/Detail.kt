package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, and both fields are required.
 */
// Not @Serializable: the companion's serializer() hands out DetailSerializer, and a plugin one would clash with it.
data class Detail(
    val name: String,
    val value: Boolean,
) {
    companion object {
        /**
         * Typed as KSerializer<*>, so callers must cast before encoding or decoding.
         */
        fun serializer(): KSerializer<*> {
            return DetailSerializer
        }
    }
}
