/*
 * Holds a competition's name as a serializable bet model.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Name has no default, so decoding input without it fails.
 */
@Serializable
data class Competition(
    val name: String
)
