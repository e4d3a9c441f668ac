/*
 * Box of two lat and lng corners, where Southwest is encoded by its own SouthwestSerializer.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class Viewport (

	val northeast : Northeast,
	val southwest : Southwest
)
