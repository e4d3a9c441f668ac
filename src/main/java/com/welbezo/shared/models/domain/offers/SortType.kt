/*
 * Sort directions, each carrying the short code ASC or DESC rather than its constant name.
 */
package com.welbezo.shared.models.domain.offers

enum class SortType(val type: String) {
    ASCENDING("ASC"),
    DESCENDING("DESC")
}
