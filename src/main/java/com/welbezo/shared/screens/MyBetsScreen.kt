/*
 * Renders the My Bets screen as a pull-to-refresh column with three parts: a tab bar with search
 * on top, an optional W9 notification banner, and then the deck of cards. The refresh indicator is
 * drawn over the top centre of that column. User actions go back to the caller through the passed
 * callbacks, mostly itemSelected. The screen itself keeps only a focus requester, two coroutine
 * scopes and the pull-refresh state. The focus requester is shared between a launched effect and
 * the tab bar, and scrollState is shared between the tab bar, which resets it on tab change, and
 * the deck list.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.Margins
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.tabs.DualTabBarWithSearchBar
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.w9collection.BigWinService
import kotlinx.coroutines.launch

/**
 * The caller owns isRefreshing, and the indicator shows a refresh in progress for as long as that
 * flag is true, so the caller has to set it back to false when its refresh work ends.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun MyBetsScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    onBackClicked: () -> Unit,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    query: ScreenConsumerAction.UpdateSearchQuery?,
    isSearchEnabled: Boolean,
    onLongPress: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onBack: () -> Unit = {},
    dataVizLogCallback: (DataVizLogType, String?) -> Unit = { _, _ -> },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel,
) {
    val focusRequester = remember { FocusRequester() }
    val searchItem = state.tabNavContent.primaryTabContent.searchItem

    // Keyed on searchItem, so the effect restarts whenever the search item changes and requests
    // focus only when it is non-null; a null item leaves focus where it is.
    LaunchedEffect(searchItem) {
        if (state.tabNavContent.primaryTabContent.searchItem != null) {
            focusRequester.requestFocus()
        }
    }
    val refreshScope = rememberCoroutineScope()
    val scope = rememberCoroutineScope()
    // The pull gesture calls onRefresh, which runs the plain refresh callback inside a coroutine
    // of a scope tied to this composition.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing, onRefresh = {
            refreshScope.launch { refresh() }
        }
    )
    // The caller's modifier is applied to the Column rather than this Box, so the Box only stacks
    // the column and the indicator on top of each other.
    Box(modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .testTag("my bets screen")
        ) {

            // On a tab change the shared list jumps to its first item at zero offset; scrollToItem
            // suspends, which is why it is launched in scope.
            DualTabBarWithSearchBar(
                type = DealerPage.MyBets(),
                content = state.tabNavContent,
                searchItem = searchItem,
                focusRequester = focusRequester,
                tabSelected = itemSelected,
                secondaryTabSelected = itemSelected,
                onBackClicked = onBackClicked,
                updateQuery = updateQuery,
                searchQueryUpdate = query,
                requestFocusOnBottomBarTap = isSearchEnabled,
                scrollState = scrollState,
                onTabSelected = { scope.launch { scrollState.scrollToItem(0, 0) } },
                onSearchAbandoned = onLongPress,
                onBottomBarRequestFocus = onBack,
                searchBarViewModel = searchBarViewModel
            )
            val tabs = state.tabNavContent.secondaryTabContent.tabItems
            // A null tab list counts as having no tabs, the same as an empty one.
            val hasTabs = tabs?.isNotEmpty() == true
            // The service is fetched once and kept across recompositions, but the notification is
            // read from it again on every recomposition.
            val w9Service = remember { BigWinService.get() }
            val w9Notification = w9Service.getW9NotificationForSportsbook()
            if (w9Notification != null) {
                // With tabs present, the banner gets 16dp above and below it; without tabs it sits
                // flush, and the deck adds its own 16dp top padding instead.
                Box(
                    modifier = Modifier
                        .padding(
                            vertical = if (hasTabs) 16.dp else 0.dp
                        )
                ) {
                    CommonColoredNotificationBoxComponent(
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        ),
                        viewData = w9Notification,
                    ) {
                        // Every tap is tracked, but navigation happens only for a Navigate action
                        // with a non-null path; other action types do nothing more.
                        w9Service.trackW9RequiredBannerTapped()
                        val navigationAction = w9Notification.action as? ColoredNotificationBoxAction.Navigate
                        navigationAction?.path?.let {
                            itemSelected(
                                ScreenInputAction.NavigationAction(
                                    navigationPath = it
                                )
                            )
                        }
                    }
                }
            } else if (hasTabs) {
                // Keeps the same 16dp gap under the tabs when there is no banner, so the deck
                // starts at the same distance in both cases.
                Spacer(16.dp)
            }
            // Tabs already separate the deck from the header; otherwise leave a top gap
            val contentPadding = if (hasTabs) PaddingValues(0.dp) else PaddingValues(top = 16.dp)
            // The trailing lambda receives the loaded deck and lays it out with the default bottom
            // margin, the large horizontal margin and the top padding chosen just above.
            DeckContentManager(
                deckContent = state.deckContent,
                itemSelected = itemSelected
            ) { deckLoaded ->
                DeckLoadedContent(
                    scrollState = scrollState,
                    deckLoaded = deckLoaded,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    itemSelected = itemSelected,
                    onLinkClicked = onLinkClicked,
                    initiatedThrough = DealerPage.MyBets().initiatedThrough(),
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    topBarDisplay = topBarDisplay,
                    modifier = Modifier
                        .padding(bottom = Margins.defaultMargin.margin)
                        .padding(horizontal = Margins.largeMargin.margin),
                    layoutDefaults = contentPadding,
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    dataVizLogCallback = dataVizLogCallback,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink
                )
            }
        }
        // Declared after the Column inside the Box so it draws over the list, pinned to the top
        // centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
