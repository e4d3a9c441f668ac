package com.welbezo.shared.feature.betslip.core.sdk.quickbet

/**
 * Configuration model for quick bet presets
 *
 * @property presets List of quick bet preset options to display
 *
 */
data class BetslipCoreQuickBetPresets(
    val presets: List<BetslipCoreQuickBetPreset>
)
