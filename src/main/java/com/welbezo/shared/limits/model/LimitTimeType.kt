/*
 * Six time types for a limit, including an UNKNOWN value.
 */
package com.welbezo.shared.limits.model

enum class LimitTimeType {
    DAILY,
    WEEKLY,
    MONTHLY,
    SINGLE_WAGER,
    MONTHLY_OPERATOR,
    UNKNOWN,
}
