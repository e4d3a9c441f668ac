/*
 * Serializable snapshot of possession, field side and yard line, with optional down and
 * drive-yardage fields.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.Serializable

@Serializable
data class AmericanFootballMatchStatus(
    val ballPossession: String,
    val side: String,
    val yardLine: Int,
    val down: String = AmericanFootballDown.UNKNOWN.name,
    val yardsRemainingForDrive: Int = 0,
)
