/*
 * Serializable record of a long name, short name and type tags; the snake_case property names are
 * the JSON keys.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
