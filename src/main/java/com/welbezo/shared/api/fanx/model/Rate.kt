/*
 * Bet type and earn rate pair; earnRate defaults to 0.0 but accepts null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class Rate(
    val betType: String? = null,
    val earnRate: Double? = 0.0,
)
