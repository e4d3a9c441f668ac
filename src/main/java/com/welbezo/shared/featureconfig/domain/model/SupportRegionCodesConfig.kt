/*
 * Serializable wrapper for a required list of region code strings.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportRegionCodesConfig(
    val regionCodes: List<String>,
)
