/*
 * Describes one geo-verification failure; every field is nullable, and name and type default to
 * null.
 */
package com.welbezo.shared.location.domain

import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType

data class GeoStatusErrorDetails(
    val rule: String?,
    val message: String?,
    val name: String? = null,
    val type: GeoErrorScreenType? = null
)
