package com.welbezo.shared.commonpromotionui.steps

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography

/**
 * Template factory for generating common promotion step layouts.
 *
 * `PromotionStepTemplates` provides helper functions that describe the *structure* of a
 * promotion step (header, numbered step, icon step, completed step) but do **not**
 * contain campaign-specific data.
 *
 * ### Step Styles
 * - [header] → Section heading
 * - [number] → Numbered step (1., 2., 3., etc.)
 * - [icon] → Step with an icon marker
 * - [completed] → Step that shows a completed state
 */
object PromotionStepTemplates {
    /**
     * Creates a header step.
     */
    fun header(text: String) = PromotionStep.Header(
        text = TextItemViewData(
            text = text,
            typography = Typography.HEADLINE_H5,
            textColor = "#FFFFFF",
        ),
    )

    /**
     * Generates a numbered step.
     */
    fun number(number: Int, description: String, typography: Typography = Typography.H5) = PromotionStep.NumberStep(
        text = TextItemViewData(
            text = number.toString(),
            typography = typography,
            textColor = "#FFFFFF",
        ),
        description = description,
        isComplete = false,
        backgroundHex = "#25FFFFFF",
    )

    /**
     * Generates a generic icon step.
     */
    fun icon(icon: PromotionStepIcon = PromotionStepIcon.REWARD, description: String) = PromotionStep.IconStep(
        icon = icon,
        iconColorHex = "#FFFFFF",
        description = description,
        isComplete = false,
        backgroundHex = "#5535f5",
    )

    /**
     * Creates a step representing a completed state.
     */
    fun completed(description: String) = PromotionStep.IconStep(
        icon = PromotionStepIcon.CHECK,
        iconColorHex = "#000000",
        description = description,
        isComplete = true,
        backgroundHex = "#E5BD35",
    )
}
