/*
 * Serializable model pairing a header with its list of bullet items.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoErrorTemplateBulletSection(
    val header: String,
    val bullets: List<GeoErrorTemplateBulletItem>
)
