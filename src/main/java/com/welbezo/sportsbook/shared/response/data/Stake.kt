/*
 * Serializable Double amount paired with a currency string; both fields are required when
 * decoding.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Stake(
    val amount: Double,
    val currency: String
)
