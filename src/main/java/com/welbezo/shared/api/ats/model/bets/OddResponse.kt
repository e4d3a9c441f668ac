/*
 * Gives one odd in three formats; absent keys decode as 0.0, an empty string or 0.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class OddResponse(
    val decimal: Double = 0.0,
    val fractional: String ?="",
    val moneyline: Long ?=0L
)
