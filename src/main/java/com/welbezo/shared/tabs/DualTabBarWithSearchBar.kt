package com.welbezo.shared.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SearchItem
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.viewmodels.SearchBarViewModel

/**
 * Stacks the primary bar with search over an optional secondary tab bar. onTabClick and
 * onSearchBack carry measured heights in pixels, not tab indexes, and fire again on each layout
 * pass.
 */
@Composable
fun DualTabBarWithSearchBar(
    dealerPage: DealerPage,
    tabNavContent: TabNavigationContent,
    searchItem: SearchItem?,
    focusRequester: FocusRequester,
    itemSelected: (ScreenInputAction) -> Unit,
    secondaryItemSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    query: ScreenConsumerAction.UpdateSearchQuery?,
    isSearchVisible: Boolean,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onSearchFocus: () -> Unit = {},
    onTabClick: (Int) -> Unit = {},
    onSearchBack: (Int) -> Unit = {},
    onSearchResult: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onCancel: () -> Unit = {},
    onSearchSubmit: (Boolean) -> Unit = {},
    searchBarViewModel: SearchBarViewModel
) {
    Column(modifier = modifier.wrapContentHeight()) {
        // Null and empty secondary lists are handled alike below.
        val secondary = tabNavContent.secondaryTabContent.tabItems
        val primary = tabNavContent.primaryTabContent.tabItems

        // Reports the measured height of the primary tab bar
        TabBarWithSearchBar(
            dealerPage = dealerPage,
            primaryTabs = primary,
            tabNavContent = tabNavContent,
            focusRequester = focusRequester,
            itemSelected = itemSelected,
            onTabClick = {},
            searchItem = searchItem,
            onBackClicked = onBackClicked,
            updateQuery = updateQuery,
            query = query,
            isSearchVisible = isSearchVisible,
            scrollState = scrollState,
            modifier = Modifier.onGloballyPositioned { onTabClick(it.size.height) },
            onSearchFocus = onSearchFocus,
            onSearchResult = onSearchResult,
            onCancel = onCancel,
            searchBarViewModel = searchBarViewModel
        )

        // Without secondary tabs the secondary bar takes no height
        if (secondary.isNullOrEmpty()) {
            // This runs on every recomposition without secondary tabs, so the caller's stored
            // height drops to 0 rather than keeping the last measured value.
            onSearchBack(0)
        } else {
            // Only this branch measures the secondary bar, so onSearchBack gets a nonzero height
            // only while secondary tabs exist.
            CardsTabBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .onGloballyPositioned { layoutCoords -> onSearchBack(layoutCoords.size.height) },
                displayOptions = tabNavContent.secondaryTabContent.cardsTabContentDisplayOptions,
                tabItems = secondary,
                itemClicked = secondaryItemSelected,
                onSearchFocus = onSearchFocus
            )
        }
    }
}
