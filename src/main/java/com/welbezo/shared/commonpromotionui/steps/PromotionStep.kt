package com.welbezo.shared.commonpromotionui.steps

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Represents a single step in a promotion flow.
 *
 * `PromotionStep` models the **data** required to display one promotion step: either a
 * header, a step marked with an icon, or a numbered step.
 *
 * @see PromotionStepIcon
 */
sealed class PromotionStep {
    /**
     * A section heading.
     */
    data class Header(
        val text: TextItemViewData,
    ) : PromotionStep()

    /**
     * A step marked with an icon.
     *
     * @property icon The icon shown in the step marker.
     * @property iconColorHex Hex color used for the icon tint.
     * @property iconUrl Optional URL of the icon.
     * @property description Short text explaining the step.
     * @property isComplete Whether the step is completed.
     * @property backgroundHex Hex color used for the background of the marker.
     */
    data class IconStep(
        val icon: PromotionStepIcon = PromotionStepIcon.NONE,
        val iconColorHex: String = "#E5BD35",
        val iconUrl: String? = null,
        val description: String,
        val isComplete: Boolean,
        val backgroundHex: String = "#00FFFFFF",
    ) : PromotionStep()

    /**
     * A step marked with a number.
     *
     * @property text The number text shown in the step marker.
     * @property description Short text explaining the step.
     * @property isComplete Whether the step is completed.
     * @property backgroundHex Hex color used for the background of the marker.
     */
    data class NumberStep(
        val text: TextItemViewData,
        val description: String,
        val isComplete: Boolean,
        val backgroundHex: String = "#15FFFFFF",
    ) : PromotionStep()
}
