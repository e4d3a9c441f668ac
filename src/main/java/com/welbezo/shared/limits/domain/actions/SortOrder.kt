/*
 * Sort direction codes sent as strings; history queries default to ASCENDING ("ASC").
 */
package com.welbezo.shared.limits.domain.actions

enum class SortOrder(val value: String) {
    ASCENDING("ASC"),
    DESCENDING("DESC")
}
