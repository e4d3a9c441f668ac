package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
data class Geometry (

	val location : Location2,
	val viewport : Viewport
)
