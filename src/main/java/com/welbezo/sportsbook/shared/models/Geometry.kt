package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing. The companion hands out
 * GeometrySerializer (the class carries no @Serializable, whose generated companion serializer()
 * would clash with it).
 */
data class Geometry (

	val location : Location2,
	val viewport : Viewport
) {
    companion object {
        /**
         * Typed as KSerializer<*>, so callers must cast before encoding or decoding.
         */
        fun serializer(): KSerializer<*> {
            return GeometrySerializer
        }
    }
}
