/*
 * Holds the three wheel-spin preference flags together as one immutable value.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.model

data class WheelSpinSettings(
    val soundsEnabled: Boolean,
    val musicEnabled: Boolean,
    val vibrationEnabled: Boolean
)
