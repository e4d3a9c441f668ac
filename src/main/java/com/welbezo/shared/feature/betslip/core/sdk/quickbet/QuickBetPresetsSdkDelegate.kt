package com.welbezo.shared.feature.betslip.core.sdk.quickbet

/**
 * SDK-facing interface for providing quick bet preset configuration
 *
 */
fun interface QuickBetPresetsSdkDelegate {
    /**
     * Provides the quick bet preset configuration
     *
     * @return BetslipCoreQuickBetPresets containing the list of preset buttons to display
     */
    fun providePresets(): BetslipCoreQuickBetPresets
}
