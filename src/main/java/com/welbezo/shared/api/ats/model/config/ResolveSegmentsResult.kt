/*
 * Serializable result holding only a region code, which decoding requires.
 */
package com.welbezo.shared.api.ats.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ResolveSegmentsResult(
    val regionCode: String,
)
