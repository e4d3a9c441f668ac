/*
 * Declares a search-state holder: setter methods change the query, focus and search-bar settings,
 * and StateFlow getters expose the query, focus, bar visibility and page searchability to
 * observers.
 */
package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface SearchQueryUpdates {
    fun setFocus(focus: Boolean)
    fun update(
        query: String,
        keyboardSubmission: Boolean,
        ignoreCharacterCount: Boolean,
        autoSearchEnabled: Boolean = false
    )

    fun enableSearch(showSearchBar: Boolean, makePageSearchable: Boolean)
    fun abandon(shouldResetFocus: Boolean, isSEP: Boolean = false)
    fun listenForQueries(): StateFlow<SearchQueryState>
    fun listenForFocus(): StateFlow<Boolean>
    fun showSearchBar(): StateFlow<Boolean>
    fun isPageSearchable(): StateFlow<Boolean>
}
