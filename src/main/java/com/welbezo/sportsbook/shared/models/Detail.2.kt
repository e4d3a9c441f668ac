package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, and both fields are required.
 */
@Serializable
data class Detail(
    val name: String,
    val value: Boolean,
)
