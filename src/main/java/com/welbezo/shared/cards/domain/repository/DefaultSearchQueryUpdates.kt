/*
 * Holds search state as StateFlows that observers read and callers push into: the current query,
 * focus, whether the search bar shows and whether the page is searchable. update replaces the
 * whole query state, abandon can reset the query and focus, and enableSearch forces focus on while
 * setting the bar and searchable flags. setFocus runs trackEvent on its first call unless
 * searchInitiated was passed as true.
 */
package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultSearchQueryUpdates(
    initialQueryState: SearchQueryState = SearchQueryState(),
    startFocused: Boolean = false,
    searchInitiated: Boolean = false,
    private val trackEvent: () -> Unit = {}
) : SearchQueryUpdates {
    private val _queryState = MutableStateFlow(initialQueryState)
    private val _focus = MutableStateFlow(startFocused)
    private val _showSearchBar = MutableStateFlow(false)
    private val _searchableState = MutableStateFlow(false)
    // A plain flag rather than a flow; it only gates the one-time trackEvent call in setFocus.
    private var _hasInitiatedSearch: Boolean = searchInitiated

    override fun listenForQueries(): StateFlow<SearchQueryState> = _queryState
    override fun listenForFocus(): StateFlow<Boolean> = _focus
    override fun isPageSearchable(): StateFlow<Boolean> = _searchableState
    override fun showSearchBar(): StateFlow<Boolean> = _showSearchBar
    override fun abandon(shouldResetFocus: Boolean, isSEP: Boolean) {
        // The query and focus resets are independent, so a call can clear both, either one or
        // neither.
        if(isSEP) _queryState.value = SearchQueryState()
        if (shouldResetFocus) _focus.value = false
    }

    override fun update(
        query: String,
        keyboardSubmission: Boolean,
        ignoreCharacterCount: Boolean,
        autoSearchEnabled: Boolean,
    ) {
        _queryState.value = SearchQueryState(
            query,
            keyboardSubmission,
            ignoreCharacterCount,
            autoSearchEnabled,
        )
    }

    override fun setFocus(focus: Boolean) {
        // Track the search initiation only once
        if (!_hasInitiatedSearch) {
            // This runs on the first setFocus call whether focus is true or false.
            trackEvent()
            _hasInitiatedSearch = true
        }
        _focus.value = focus
    }

    override fun enableSearch(showSearchBar: Boolean, makePageSearchable: Boolean) {
        // Focus is set to true even when both flags passed in are false.
        _focus.value = true
        _showSearchBar.value = showSearchBar
        _searchableState.value = makePageSearchable
    }
}
