/*
 * Sort field names sent as strings; history queries default to CREATION_DATE.
 */
package com.welbezo.shared.limits.domain.actions

enum class SortBy(val value: String) {
    TIMESTAMP("timestamp"),
    DATE("date"),
    CREATION_DATE("creation_date")
}
