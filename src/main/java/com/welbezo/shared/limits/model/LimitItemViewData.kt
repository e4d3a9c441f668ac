/*
 * Holds one limit row: its id, its texts and a navigate function that yields a LimitNavigation.
 */
package com.welbezo.shared.limits.model

data class LimitItemViewData(
    val id: Int,
    val title: String,
    val description: String,
    val navigate: () -> LimitNavigation,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitItemViewData) return false

        // The navigate lambda is compared by reference, so rows built with separate lambda
        // instances are unequal.
        return id == other.id
                && title == other.title
                && description == other.description
                && navigate == other.navigate
    }

    override fun hashCode(): Int =
        ((id.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()) * 31 + navigate.hashCode()
}
