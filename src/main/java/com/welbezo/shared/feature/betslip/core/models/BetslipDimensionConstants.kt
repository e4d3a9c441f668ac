package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.core.NativeExtensionsAndroid

/**
 * Dimension constants for the betslip view.
 * This enum contains the dimension constants used in the betslip view.
 */
enum class BetslipDimensionConstants(
    val iosValue: Double,
    val androidValue: Double
) {
    FIGMA_PADDING_SPACING_8(8.0, 4.0),
    FIGMA_PADDING_SPACING_10(10.0, 5.0),
    FIGMA_PADDING_SPACING_12(12.0, 6.0),
    FIGMA_PADDING_SPACING_16(16.0, 8.0);

    /**
     * Chosen on each read: iOS uses iosValue, other platforms androidValue, so SPACING_16 gives
     * 16.0 or 8.0.
     */
    val value: Double
        get() = if (NativeExtensionsAndroid.isIos()) iosValue else androidValue
}
