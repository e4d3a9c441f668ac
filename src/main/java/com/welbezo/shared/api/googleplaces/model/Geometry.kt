/*
 * Serializable pairing of a Location with a Viewport; decoding fails if either is absent.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val location: Location,
    val viewport: Viewport
)
