package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

/**
 * The place a details lookup returns. Property names mirror the snake_case JSON keys; only the
 * address components are required.
 */
@Serializable
data class Result(
    val address_components: List<AddressComponent>,
    val formatted_address: String? = null,
    val geometry: Geometry? = null,
    val place_id: String? = null,
)
