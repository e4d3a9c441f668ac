/*
 * Holds the current search text and flags describing how it was entered.
 */
package com.welbezo.shared.cards.domain.repository

data class SearchQueryState(
    val query: String = "",
    val keyboardSubmission: Boolean = false,
    val ignoreCharacterCount: Boolean = false,
    val autoSearchEnabled: Boolean = false
)
