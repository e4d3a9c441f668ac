package com.welbezo.shared.kyc.utils

/**
 * Pairs a check on a field's text with the message for a failing value.
 */
data class ValidationData(
    val validationCondition: (String) -> Boolean,
    val errorMessage: String
) {
    companion object {
        // Accepts any input and carries no error message
        internal val None: ValidationData = ValidationData({ true }, "")
    }
}
