package com.welbezo.shared.feature.betslip.core.sdk.quickbet

/**
 * Represents a single quick bet preset amount with its display name and raw value
 *
 * @property amount The raw amount of the preset
 * @property display The display text shown on the button
 *
 */
data class BetslipCoreQuickBetPreset(
    val amount: Float,
    val display: String
)
