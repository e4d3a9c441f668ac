package com.welbezo.shared.commonpromotionui.steps

/**
 * Enumeration of the available icon styles used for promotion steps.
 *
 * ### Icon Semantics
 * - [CHECK] → Used for steps that display a completion checkmark.
 * - [REWARD] → Used for steps that represent a reward.
 * - [NONE]  → Indicates that no icon should be displayed for the step.
 *
 * @see PromotionStep
 */
enum class PromotionStepIcon {
    CHECK,
    REWARD,
    /**
     * This is the IconStep default, while PromotionStepTemplates.icon defaults to REWARD instead.
     */
    NONE,
}
