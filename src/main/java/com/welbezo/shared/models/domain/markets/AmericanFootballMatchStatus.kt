/*
 * Serializable snapshot of possession and field position; down is held as text, defaulting to
 * "UNKNOWN", and yards remaining defaults to 0.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class AmericanFootballMatchStatus(
    val ballPossession: String,
    val side: String,
    val yardLine: Int,
    val down: String = "UNKNOWN",
    val yardsRemainingForDrive: Int = 0,
)
