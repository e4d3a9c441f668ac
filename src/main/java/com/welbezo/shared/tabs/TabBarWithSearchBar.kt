/*
 * Lays out a search bar and a tab bar side by side in one row and animates which one takes the
 * width: while a search item is present, the search pane grows and the tabs shrink, and otherwise
 * the reverse. Search text, search state, landing and back handling come from the search bar view
 * model, while tab clicks and the measured tab bar height go back to the caller through callbacks.
 */
package com.welbezo.shared.tabs

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SearchItem
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.neutral15
import com.welbezo.shared.search.CardsTopBarSearchBar
import com.welbezo.shared.viewmodels.SearchBarViewModel

@Composable
fun TabBarWithSearchBar(
    dealerPage: DealerPage,
    tabs: List<CardsTabItem>?,
    tabNavContent: TabNavigationContent,
    focusRequester: FocusRequester,
    itemSelected: (itemId: ScreenInputAction) -> Unit,
    setTabHeight: (tabBarHeight: Int) -> Unit,
    searchItem: SearchItem?,
    onBackClicked: () -> Unit,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    searchQueryUpdate: ScreenConsumerAction.UpdateSearchQuery?,
    requestFocusOnBottomBarTap: Boolean,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onTabSelected: () -> Unit = {},
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onBottomBarRequestFocus: () -> Unit = {},
    onInBottomBarFocusChange: (isFocused: Boolean) -> Unit = {},
    searchBarViewModel: SearchBarViewModel
    ) {
    // A non-null search item is what switches the row into search mode, and its placeholder text
    // also feeds the search field.
    val showTabs = searchItem == null
    val searchState = searchBarViewModel.searchState
    // The two weights animate toward opposite targets on the same spring, so the panes trade width
    // together. A spring with no bounce does not overshoot, which keeps each weight between the
    // hide and show values, and Compose rejects any weight that is not above zero.
    val tabsWeight: Float by animateFloatAsState(
        if (showTabs) SHOW_WEIGHT else HIDE_WEIGHT,
        animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessLow),
        label = "tabsVisibleAnimation"
    )
    val searchWeight: Float by animateFloatAsState(
        if (!showTabs) SHOW_WEIGHT else HIDE_WEIGHT,
        animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessLow),
        label = "searchVisibleAnimation"
    )

    Row {
        // With tabs shown, the widths split 1 : 0.00001, so the search pane gets about one
        // hundred-thousandth of the row. Fill is off while the pane is hidden, so it need not take
        // even that share.
        Column(
            modifier = Modifier
                .weight(searchWeight, fill = !showTabs)
                .height(60.dp)
        ) {
            val searchPlaceholder = searchItem?.placeholderText
            CardsTopBarSearchBar(
                focusRequester = focusRequester,
                textFieldValue = searchBarViewModel.textFieldValueInput,
                state = searchState,
                itemData = searchPlaceholder,
                onStartSearch = searchBarViewModel::startSearch,
                onSearchContentChange = searchBarViewModel::setSearchContent,
                onSearchStateChange = searchBarViewModel::updateSearchState,
                updateQueryAction = searchQueryUpdate,
                scrollState = scrollState,
                requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                onSearchAbandoned = onSearchAbandoned,
                allowLandingState = searchBarViewModel.allowLandingState,
                onBackClicked = onBackClicked,
                onBack = { focusManager -> searchBarViewModel.onBack(focusManager, onBackClicked) },
                onBottomBarRequestFocus = onBottomBarRequestFocus,
                onFocused = { onInBottomBarFocusChange(true) }
            )
            Divider(
                color = MaterialTheme.colors.neutral15,
                thickness = 1.dp
            )
        }
        Column(
            modifier = Modifier.weight(tabsWeight, fill = showTabs)
        ) {
            // A null or empty tab list leaves this pane empty while its weight still animates.
            if (!tabs.isNullOrEmpty()) {
                CardsTabBar(
                    tabs = tabs,
                    modifier = modifier.onGloballyPositioned {
                        // The height is in pixels and is reported each time the tab bar is placed,
                        // so the caller sees later height changes as well as the first
                        // measurement.
                        setTabHeight(it.size.height)
                    },
                    cardsTabContentDisplayOptions = tabNavContent.primaryTabContent.cardsTabContentDisplayOptions,
                    itemSelected = itemSelected,
                    onTabSelected = onTabSelected
                )
            }
        }

    }

}

// Near-zero weight collapses a pane while keeping it in the layout.
const val HIDE_WEIGHT = 0.00001f
const val SHOW_WEIGHT = 1f
