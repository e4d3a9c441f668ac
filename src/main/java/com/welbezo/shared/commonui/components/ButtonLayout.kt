/*
 * Describes a button's size as a horizontal padding rule and a height, serializable with
 * kotlinx.serialization. The companion object holds the named presets, each pairing either Greedy
 * padding or a Fixed padding amount with a height.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class ButtonLayout(val horizontalPadding: HorizontalButtonPadding, val height: Double) {
    companion object {
        /**
         * For a quick bet this returns the 48.0-high greedy preset, otherwise the 56.0-high one.
         */
        fun wagerButtonLayout(isQuickBet: Boolean) = when (isQuickBet) {
            true -> GREEDY_WIDTH_MEDIUM_HEIGHT
            false -> GREEDY_WIDTH_LARGE_HEIGHT
        }

        val GREEDY_WIDTH_LARGE_HEIGHT = ButtonLayout(HorizontalButtonPadding.Greedy, 56.0)
        val GREEDY_WIDTH_MEDIUM_HEIGHT = ButtonLayout(HorizontalButtonPadding.Greedy, 48.0)
        val GREEDY_WIDTH_SMALL_HEIGHT = ButtonLayout(HorizontalButtonPadding.Greedy, 40.0)
        val MEDIUM = ButtonLayout(HorizontalButtonPadding.Fixed(24.0), 48.0)
        val MEDIUM_WIDTH_SMALL_HEIGHT = ButtonLayout(HorizontalButtonPadding.Fixed(24.0), 40.0)
        val SMALL = ButtonLayout(HorizontalButtonPadding.Fixed(0.0), 40.0)
        val EXTRA_SMALL = ButtonLayout(HorizontalButtonPadding.Greedy, 32.0)
        val EXTRA_SMALL_ZERO_PADDING = ButtonLayout(HorizontalButtonPadding.Fixed(0.0), 32.0)
        val EXTRA_SMALL_WITH_ICON = ButtonLayout(HorizontalButtonPadding.Fixed(8.0), 28.0)
        val NAVIGATE_TINY = ButtonLayout(HorizontalButtonPadding.Fixed(18.0), 28.0)
        /**
         * This has the same values as EXTRA_SMALL, so the two compare equal as data class
         * instances.
         */
        val NAVIGATE_TINY_GREEDY_PADDING = ButtonLayout(HorizontalButtonPadding.Greedy, 32.0)
    }
}
