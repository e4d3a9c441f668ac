/*
 * Serializable pairing of a string value with an integer offset.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class Term(
    val offset: Int,
    val value: String,
)
