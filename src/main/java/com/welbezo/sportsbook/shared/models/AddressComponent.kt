/*
 * Serializable address part with long and short names and its type tags.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>,
)
