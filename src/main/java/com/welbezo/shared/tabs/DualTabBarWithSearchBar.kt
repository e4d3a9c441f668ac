/*
 * Lays out a search-enabled primary tab bar above a secondary tab row, inside a column that wraps
 * its content height. The TabNavigationContent is split into primary and secondary item lists, and
 * each bar sends selections to its own callback. onTabSelected is shared by both bars. The caller
 * gets bar heights from onGloballyPositioned modifiers placed here, so TabBarWithSearchBar's own
 * setTabHeight receives a no-op. Search parameters pass straight through to TabBarWithSearchBar.
 */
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
 * Stacks the primary bar with search over an optional secondary tab bar. setTabHeight and
 * setSecondaryTabHeight carry measured heights in pixels, and fire again on each layout pass.
 */
@Composable
fun DualTabBarWithSearchBar(
    type: DealerPage,
    content: TabNavigationContent,
    searchItem: SearchItem?,
    focusRequester: FocusRequester,
    tabSelected: (ScreenInputAction) -> Unit,
    secondaryTabSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    searchQueryUpdate: ScreenConsumerAction.UpdateSearchQuery?,
    requestFocusOnBottomBarTap: Boolean,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onTabSelected: () -> Unit = {},
    setTabHeight: (Int) -> Unit = {},
    setSecondaryTabHeight: (Int) -> Unit = {},
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onBottomBarRequestFocus: () -> Unit = {},
    onInBottomBarFocusChange: (Boolean) -> Unit = {},
    searchBarViewModel: SearchBarViewModel
) {
    // The column is as tall as the primary bar, plus the 8dp gap and the secondary bar when
    // secondary tabs exist. The reported secondary height leaves out that 8dp, because the padding
    // modifier wraps the positioning callback.
    Column(modifier = modifier.wrapContentHeight()) {
        // The isNullOrEmpty check below treats a null list and an empty list the same way: both
        // mean there is no secondary bar.
        val secondary = content.secondaryTabContent.tabItems
        // The primary list is passed on without a null or empty check.
        val primary = content.primaryTabContent.tabItems

        // Reports the measured height of the primary tab bar
        TabBarWithSearchBar(
            dealerPage = type,
            tabs = primary,
            tabNavContent = content,
            focusRequester = focusRequester,
            itemSelected = tabSelected,
            setTabHeight = {},
            searchItem = searchItem,
            onBackClicked = onBackClicked,
            updateQuery = updateQuery,
            searchQueryUpdate = searchQueryUpdate,
            requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
            scrollState = scrollState,
            modifier = Modifier.onGloballyPositioned { setTabHeight(it.size.height) },
            onTabSelected = onTabSelected,
            onSearchAbandoned = onSearchAbandoned,
            onBottomBarRequestFocus = onBottomBarRequestFocus,
            onInBottomBarFocusChange = onInBottomBarFocusChange,
            searchBarViewModel = searchBarViewModel
        )

        // Without secondary tabs the secondary bar takes no height
        if (secondary.isNullOrEmpty()) {
            // This call runs during composition rather than layout, so it repeats on every
            // recomposition while there are no secondary tabs. It replaces any height reported
            // earlier, for example when secondary tabs go from present to absent.
            setSecondaryTabHeight(0)
        } else {
            // Only this branch measures the secondary bar, so setSecondaryTabHeight gets a nonzero
            // height only while secondary tabs exist.
            CardsTabBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .onGloballyPositioned { layoutCoords -> setSecondaryTabHeight(layoutCoords.size.height) },
                cardsTabContentDisplayOptions = content.secondaryTabContent.cardsTabContentDisplayOptions,
                tabs = secondary,
                itemSelected = secondaryTabSelected,
                onTabSelected = onTabSelected
            )
        }
    }
}
