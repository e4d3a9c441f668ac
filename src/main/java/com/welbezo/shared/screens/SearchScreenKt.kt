/*
 * Renders the search screen as a pull-to-refresh column with an optional tab bar above the deck
 * content and a refresh indicator laid over the top centre. The header type in state decides the
 * layout: a SearchPageHeader hides the tab bar and is placed inside the deck through extraContent,
 * while any other header shows the tab bar when tab items exist. Caller callbacks pass straight
 * through to the tab bar and the deck. The only state kept here is a remembered coroutine scope,
 * refresher and pull-refresh state, and isRefreshing drives both the pull state and the indicator.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.header.stickySearchHeaderComponent
import com.welbezo.shared.tabs.CardsTabBar
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (homeTeamMarketSelectionId: String) -> Unit,
    isRefreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
    collapsableState: CollapsableState,
    topBarDisplay: CardTopBarDisplay,
    modifier: Modifier = Modifier,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (input: String) -> Unit
) {
    val tabItems = state.tabNavContent.primaryTabContent.tabItems
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope and refresh, so the same lambda instance survives recomposition until
    // either changes. Each pull launches refresh in a coroutine owned by this composition's scope.
    val refresher:() -> Unit = remember(coroutineScope, refresh) {
        { coroutineScope.launch {
            refresh()
        } }
    }

    // When a pull is released past its threshold, the state calls refresher. isRefreshing comes
    // from the caller, so the spinner stays until the caller reports that the refresh is done.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, refresher)

    // The Box lets the indicator overlap the column instead of being laid out below it. Because it
    // is declared after the column, it is drawn on top.
    Box() {
        // Only this column gets the caller's modifier. Adding pullRefresh here feeds drag gestures
        // anywhere in the column into pullRefreshState.
        Column(
            modifier = modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .testTag("search screen")
        ) {
            // The tab bar needs both a non-search header and at least one tab; isNullOrEmpty also
            // covers a null list. For example, a SearchPageHeader with three tabs shows no bar,
            // and any other header with an empty list shows none either.
            if (state.headerContent !is CardHeaderViewData.SearchPageHeader && !tabItems.isNullOrEmpty()) {
                // Scrolls the deck back to the top when a tab is clicked.
                val itemClickScroll:suspend (CardsTabItem) -> Unit = remember(scrollState) {
                    { _ -> scrollState.scrollToItem(index = 0, scrollOffset = 0) }
                }

                CardsTabBar(
                    tabItems,
                    modifier = Modifier
                        .padding(bottom = Margins.largeMargin.margin),
                    tabsBackground = state.tabNavContent.primaryTabContent.tabBarBackgroundColorHex,
                    cardsTabContentDisplayOptions = state.tabNavContent.primaryTabContent.cardsTabContentDisplayOptions,
                    itemSelected = itemSelected,
                    tabSelected = itemClickScroll
                )
            }

            DeckContentManager(state.deckContent, itemSelected) {
                // The deck gets its own fresh modifier with bottom and horizontal margins, and its
                // header and footer are turned off.
                DeckLoadedContent(
                    scrollState = scrollState,
                    deckLoaded = it,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    itemSelected = itemSelected,
                    onLinkClicked = onLinkClicked,
                    initiatedThrough = "search",
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    topBarDisplay = topBarDisplay,
                    modifier = Modifier
                        .padding(bottom = Margins.defaultMargin.margin)
                        .padding(horizontal = Margins.largeMargin.margin),
                    collapsableState = collapsableState,
                    showHeader = false,
                    showFooter = false,
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    extraContent = {
                        // The search page header is shown as a sticky header inside the deck list.
                        if (state.headerContent is CardHeaderViewData.SearchPageHeader) {
                            stickySearchHeaderComponent(
                                state,
                                itemSelected,
                                scrollState
                            )
                        }
                    },
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink
                )
            }
        }

        // The indicator is aligned to the Box's top centre and mirrors the same isRefreshing flag
        // that the pull state receives.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
