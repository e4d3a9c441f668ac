/*
 * Serializable earning record; every field is nullable with a default, so missing keys decode.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class EarningV2(
    val betId: String? = "",
    val fanCash: Double? = 0.0,
    val betAmount: Double? = 0.0,
    val earnRate: Double? = 0.0,
    val betType: String? = "",
    val betTotalPrice: Double? = 0.0,
)
