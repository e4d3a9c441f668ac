/*
 * Lists the results a date check can report: valid, invalid, or a specific reason.
 */
package com.welbezo.shared.core.extensions

enum class KYCDateResult {
    VALID, INVALID,
    // Defined date errors
    FUTURE,
    UNDER_21,
    OVER_MAX_AGE,
    EMPTY_DAY,
    EMPTY_MONTH,
    EMPTY_YEAR,
    INVALID_DAY,
    INVALID_YEAR,
}
