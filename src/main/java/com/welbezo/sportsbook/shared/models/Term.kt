/*
 * Offset and string value pair held in Prediction.terms; both fields are required when decoding.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class Term(
    val offset: Int,
    val value: String,
)
