/*
 * Carries one decimal odd; since decimal has no default, decoding needs the value present.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class Odd (
    val decimal: Double
)
