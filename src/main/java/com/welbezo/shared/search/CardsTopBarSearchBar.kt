package com.welbezo.shared.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.search.SearchAnalyticsInitiationLocation
import com.welbezo.shared.cards.search.SearchAnalyticsService
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.components.cards.SearchInputRow
import com.welbezo.shared.ui.models.SearchScreenState
import com.welbezo.shared.ui.models.StartSearchParams
import com.welbezo.shared.utils.BackHandler
import com.welbezo.shared.utils.KeyboardListener
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.search_hint

/**
 * Search input used in the cards top bar.
 *
 * When [allowLandingState] is true, the landing action returns to the LANDING state and clears focus;
 * otherwise [onBackClicked] is invoked instead.
 */
@Composable
fun CardsTopBarSearchBar(
    focusRequester: FocusRequester,
    textFieldValue: TextFieldValue,
    state: SearchScreenState = SearchScreenState.LANDING,
    itemData: TextItemViewData? = null,
    searchHint: String = stringResource(Res.string.search_hint),
    onStartSearch: (StartSearchParams) -> Unit,
    onSearchContentChange: (TextFieldValue) -> Unit,
    onSearchStateChange: (SearchScreenState) -> Unit,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    scrollState: LazyListState,
    requestFocusOnBottomBarTap: Boolean,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    allowLandingState: Boolean = true,
    onBackClicked: () -> Unit = {},
    onBack: (FocusManager) -> Unit,
    onBottomBarRequestFocus: () -> Unit = {},
    onFocused: () -> Unit = {},
    isCompact: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    val isScrolling by remember {
        derivedStateOf {
            mutableStateOf(scrollState.isScrollInProgress)
        }
    }

    // Keyed on the action instance, so this runs again only when a different action arrives. A
    // null action or null query does nothing. The text is set with the cursor at the end: for
    // "nfl" that is TextRange(3). The state then moves to SEARCH, and the search is flagged as
    // forced. Focus is cleared last so the keyboard does not stay open.
    LaunchedEffect(updateQueryAction){
        updateQueryAction?.query?.let {
            onSearchContentChange(TextFieldValue(text = it, selection = TextRange(it.length)))
            onSearchStateChange.invoke(SearchScreenState.SEARCH)
            onStartSearch.invoke(StartSearchParams(forceSearch = true))
            focusManager.clearFocus()
        }
    }

    // Clears focus while the list reports a scroll in progress.
    LaunchedEffect(isScrolling) {
        if(isScrolling.value) {
            focusManager.clearFocus()
        }
    }

    // Only a true value requests focus. A change back to false does nothing.
    LaunchedEffect(requestFocusOnBottomBarTap) {
        if(requestFocusOnBottomBarTap) {
            focusRequester.requestFocus()
            onBottomBarRequestFocus()
        }
    }

    KeyboardListener {
        focusManager.clearFocus()
    }

    BackHandler { onBack(focusManager) }

    // The compact bar's fixed 58dp height takes precedence over the LANDING padding. A non-compact
    // bar outside LANDING gets no extra modifier.
    var modifier: Modifier = Modifier
    if(isCompact) modifier = modifier.height(58.dp)
    else if(state == SearchScreenState.LANDING) modifier = modifier.padding(top = Margins.largeMargin.margin, bottom = Margins.defaultMargin.margin)

    // Every focus gain selects the whole current query: "nba" gives TextRange(0, 3), and empty
    // text gives TextRange(0, 0).
    val onFocusChanged: (FocusState) -> Unit = { focusState ->
            if (focusState.hasFocus) {
                onFocused.invoke()
                //select the current search query if there is one
                onSearchContentChange(
                    textFieldValue.copy(
                        selection = TextRange(0, textFieldValue.text.length)
                    )
                )
            }
            if (focusState.hasFocus && state == SearchScreenState.LANDING) {
                // Focus moves the state to SEARCH only from LANDING. The search-initiated
                // analytics event is sent only from the non-compact bar.
                onSearchStateChange(SearchScreenState.SEARCH)
                if (!isCompact) {
                    SearchAnalyticsService.get().searchInitiated(SearchAnalyticsInitiationLocation.SEARCH)
                }
            }
    }

    // allowLandingState decides the branch. When true, the state returns to LANDING and focus is
    // dropped; when false, only onBackClicked runs.
    val onLandingOrClear: () -> Unit = {
            if (allowLandingState) {
                onSearchStateChange(SearchScreenState.LANDING)
                focusManager.clearFocus()
            } else {
                onBackClicked.invoke()
            }
    }

    SearchInputRow(
        focusRequester = focusRequester,
        modifier = modifier,
        searchState = state,
        searchContent = textFieldValue,
        placeHolderText = itemData,
        searchHint = searchHint,
        onFocusChange = onFocusChanged,
        setSearchContent = onSearchContentChange,
        exitToLanding = onLandingOrClear,
        onSearch = {},
        startSearch = onStartSearch,
        onSearchAbandoned = onSearchAbandoned,
        isTabSearchBar = isCompact
    )
}
