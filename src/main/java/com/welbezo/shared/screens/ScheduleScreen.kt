/*
 * Renders the schedule page as an optional two-level tab bar above a deck of content cards, inside
 * a pull-to-refresh container. The screen holds no state of its own: content, the refreshing flag
 * and the list scroll state all come from the caller. Tab and card selections all go to the single
 * itemSelected callback, and the visibility analytics callbacks default to doing nothing. A pull
 * gesture launches refresh, and the caller must set isRefreshing back to false to stop the
 * indicator.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.DualTabBar
import com.welbezo.shared.Margins
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleScreen(
    content: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (argument: String) -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> /* NOOP */ },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> /* NOOP */ },
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // This scope is tied to the composition, so a launched refresh call is cancelled if the screen
    // leaves composition before it runs.
    val scope = rememberCoroutineScope()
    // The state reads isRefreshing on every recomposition, so the refreshing state comes from the
    // caller's flag rather than from the gesture.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { scope.launch { refresh() } },
    )

    // The caller's modifier goes to the inner Column, not this Box, so the Box only wraps the
    // content and the overlaid indicator.
    Box(modifier = Modifier) {
        // The pullRefresh modifier sits on the Column, so drags anywhere over the tab bar or the
        // deck feed the shared pullRefreshState.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .pullRefresh(pullRefreshState)
                .testTag("schedule screen"),
        ) {
            // The tab bar and its spacer appear only when the primary tab list is non-null and has
            // at least one item.
            if (content.tabNavContent.primaryTabContent.tabItems.isNullOrEmpty().not()) {
                // Primary and secondary tab selections share itemSelected, so callers tell them
                // apart only by the action they receive.
                DualTabBar(
                    tabNavContent = content.tabNavContent,
                    itemSelected = itemSelected,
                    secondaryItemSelected = itemSelected,
                    onTabChange = {
                        // Reselecting a tab scrolls the list back to the top
                        scrollState.scrollToItem(0, 0)
                    },
                )

                Spacer(modifier = Modifier.height(6.dp))
            }

            // The trailing lambda receives the loaded deck and builds the card list, tagged with
            // the Schedule page as its origin.
            DeckContentManager(
                deckContent = content.deckContent,
                itemSelected = itemSelected,
            ) { deckContent ->
                DeckLoadedContent(
                    scrollState = scrollState,
                    deckLoaded = deckContent,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    itemSelected = itemSelected,
                    onLinkClicked = onLinkClicked,
                    initiatedThrough = DealerPage.Schedule.initiatedThrough(),
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    topBarDisplay = topBarDisplay,
                    modifier = Modifier
                        .padding(bottom = Margins.defaultMargin.margin)
                        .padding(horizontal = Margins.largeMargin.margin),
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink
                )
            }
        }

        // The indicator is declared after the Column, so it draws on top of the content, pinned to
        // the top centre of the Box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
