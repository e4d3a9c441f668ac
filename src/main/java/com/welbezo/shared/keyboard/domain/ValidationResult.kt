package com.welbezo.shared.keyboard.domain

/**
 * Validator verdict: either the new input or why the action was refused.
 */
sealed class ValidationResult {
data class ValidUpdate(val keyboardInput: KeyboardInput) : ValidationResult()
data class InvalidUpdate(val reason: InvalidReason) : ValidationResult()
}
