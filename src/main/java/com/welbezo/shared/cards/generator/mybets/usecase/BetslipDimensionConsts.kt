/*
 * Holds platform-specific spacing values; value checks the platform on each read, returning
 * iosValue on iOS and androidValue elsewhere.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.core.isIos

enum class BetslipDimensionConsts(val iosValue: Double, val androidValue: Double) {
    FIGMA_PADDING_SPACING_8(8.0, 4.0),
    FIGMA_PADDING_SPACING_10(10.0, 5.0),
    FIGMA_PADDING_SPACING_12(12.0, 6.0),
    FIGMA_PADDING_SPACING_16(16.0, 8.0);

    val value: Double get() = if (isIos()) iosValue else androidValue
}
