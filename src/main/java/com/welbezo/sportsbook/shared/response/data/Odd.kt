/*
 * Serializable odd: required decimal, nullable moneyLine encoded under serial name moneyline.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Odd(
    val decimal: Double,
    @SerialName("moneyline")
    val moneyLine: Double?
)
