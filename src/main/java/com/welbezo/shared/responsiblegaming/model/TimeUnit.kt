/*
 * Declares three time periods: day, week and month.
 */
package com.welbezo.shared.responsiblegaming.model

enum class TimeUnit {
    DAY,
    WEEK,
    MONTH
}
