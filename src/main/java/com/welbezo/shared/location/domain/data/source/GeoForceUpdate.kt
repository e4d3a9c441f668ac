/*
 * Wraps one optional token string, which is null when not supplied.
 */
package com.welbezo.shared.location.domain.data.source

data class GeoForceUpdate(
    val atsGeoToken: String? = null,
)
