/*
 * Holds a header with its bullet strings; both are required when deserialized.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoErrorScreenBulletsConfig(
    val header: String,
    val bullets: List<String>
)
