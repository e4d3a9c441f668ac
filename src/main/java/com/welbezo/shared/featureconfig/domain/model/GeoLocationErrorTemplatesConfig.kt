/*
 * Holds geo error templates, which must be present, and an optional banner title defaulting to
 * null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationErrorTemplatesConfig(
    val geoBannerTitle: String? = null,
    val geoErrorTemplates: GeoErrorTemplates,
)
