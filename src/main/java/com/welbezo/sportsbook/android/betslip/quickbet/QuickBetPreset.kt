/*
 * Serializable quick-bet preset pairing a stake amount with its validation state.
 */
package com.welbezo.sportsbook.android.betslip.quickbet

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetPreset(
    var presetValue: Float,
    var editState: QuickBetValidationState
)
