/*
 * Keeps the search field's text, cursor and screen state (LANDING or SEARCH) for a dealer page,
 * and passes changes out through the two callbacks it is given. The starting state is chosen from
 * the page type and any initial query while the object is being built, and some branches call
 * updateSearchFocusState(true) during construction. onBack and onCancel clear the text, send the
 * empty query through startSearch and then switch to LANDING, so updateQuery sees the cleared text
 * before the state changes.
 */
package com.welbezo.shared.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel

import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SearchableDealerPage
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.ui.models.SearchScreenState
import com.welbezo.shared.ui.models.StartSearchParams

class SearchBarViewModel(
    val page: DealerPage,
    val updateSearchFocusState: (isSearching: Boolean) -> Unit,
    val updateQuery: (query: String, forceSearch: Boolean, onlyUpdateIfChanged: Boolean) -> Unit,
) : ViewModel() {
    /**
     * Pages that are not SearchableDealerPage, or whose query is null, start from an empty string.
     */
    private val initialSearchQuery =
        if (page is SearchableDealerPage) page.initialSearchQuery.orEmpty() else ""

    /**
     * The cursor is placed after the last character; for example, the query "abc" gives the
     * selection 3..3.
     */
    var textFieldValueInput by mutableStateOf(TextFieldValue(initialSearchQuery, TextRange(initialSearchQuery.length, initialSearchQuery.length)))

    private val initialSearchState = when (page) {
        is DealerPage.Search -> {
            // A non-blank initial query wins over allowLanding; with neither, the field asks for
            // focus straight away.
            when {
                initialSearchQuery.isNotNullOrBlank() -> {
                    SearchScreenState.SEARCH
                }
                page.allowLanding -> {
                    SearchScreenState.LANDING
                }
                else -> {
                    updateSearchFocusState(true)
                    SearchScreenState.SEARCH
                }
            }
        }
        is DealerPage.EventDetail,
        is DealerPage.MyBets,
        -> {
            SearchScreenState.LANDING
        }
        else -> {
            updateSearchFocusState(true)
            SearchScreenState.SEARCH
        }
    }
    var searchState by mutableStateOf(initialSearchState)

    /**
     * Decides whether back from SEARCH returns to LANDING or leaves the screen; CasinoSearch never
     * lands.
     */
    val allowLandingState = when (page) {
        is DealerPage.CasinoSearch -> false
        is DealerPage.Search -> page.allowLanding
        else -> true
    }

    fun onBack(focusManager: FocusManager, popBackstack : () -> Unit) {
        when (searchState) {
            SearchScreenState.LANDING -> {
                popBackstack()
            }
            SearchScreenState.SEARCH -> {
                if (allowLandingState) {
                    setSearchContent(TextFieldValue("", TextRange.Zero))
                    // Runs after the text is cleared, so updateQuery receives an empty query.
                    startSearch(StartSearchParams(true, false, true))
                    updateSearchState(SearchScreenState.LANDING)
                    focusManager.clearFocus()
                } else {
                    popBackstack()
                }
            }
        }
    }

    fun onCancel() {
        setSearchContent(TextFieldValue("", TextRange.Zero))
        startSearch(StartSearchParams(true, false, false))
        updateSearchState(SearchScreenState.LANDING)
    }

    fun setSearchContent(textFieldValue: TextFieldValue) {
        textFieldValueInput = textFieldValue
    }

    fun startSearch(searchParams: StartSearchParams) {
        // Only the text reaches updateQuery; keyboardSubmission is passed in the
        // onlyUpdateIfChanged position.
        updateQuery(textFieldValueInput.text, searchParams.forceSearch, searchParams.keyboardSubmission)
    }

    fun updateSearchState(newSearchState: SearchScreenState) {
        // Focus is requested only for SEARCH and released for LANDING, before the new state is
        // stored.
        updateSearchFocusState(newSearchState == SearchScreenState.SEARCH)
        searchState = newSearchState
    }
}
