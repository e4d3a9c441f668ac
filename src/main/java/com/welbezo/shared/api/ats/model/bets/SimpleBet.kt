/*
 * Serializable bet reference holding only an id, which must be present when decoding.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class SimpleBet(
    val id: String
)
