/*
 * Serializable holder of one name string and one value string, both required.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoLayoutAttributes(
    val name: String,
    val value: String
)
