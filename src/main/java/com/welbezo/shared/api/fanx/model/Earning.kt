/*
 * Serializable earning record where every field is nullable; a key missing on decode takes its
 * zero or empty default, while an explicit null stays null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class Earning(
    val betAmount: Double? = 0.0,
    val betType: String? = "",
    val earnRate: Double? = 0.0,
    val fanCash: Double? = 0.0,
)
