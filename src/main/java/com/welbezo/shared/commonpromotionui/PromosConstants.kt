/*
 * Holds the fixed labels, error text and promo code length bounds used for promo code entry,
 * visible only inside this module.
 */
package com.welbezo.shared.commonpromotionui

internal object PromosConstants {
    const val PROMO_CODE_LABEL = "Promo code"
    const val PROMO_CODE_PLACEHOLDER = "Promo code (Optional)"
    const val PROMO_CODE_TITLE = "Have a promo code?"
    const val PROMO_CODE_APPLY = "Apply"
    const val MIN_PROMO_CODE_LENGTH = 6
    const val MAX_PROMO_CODE_LENGTH = 15
    const val PROMO_CODE_INVALID_ERROR = "Enter a valid promo code"
    const val PROMO_CODE_REPLACED = "# was removed"
}
