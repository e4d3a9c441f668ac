/*
 * Serializable feature record; id, name and type are all required and non-null.
 */
package com.welbezo.shared.api.ats.model.geo

import kotlinx.serialization.Serializable

@Serializable
data class SampleFeatureApiResponse(
    val id: Long,
    val name: String,
    val type: String
)
