/*
 * Renders a card screen as a column with an optional dual tab bar above deck content, with
 * pull-to-refresh and its indicator drawn over it. Data flows from `state` into `DualTabBar` and
 * `DeckContentManager`, which passes the loaded deck to `DeckLoadedContent` together with the
 * caller's callbacks. `scrollState` is shared between the tab bar, which resets it on tab change,
 * and the deck list. The caller owns refresh state: it must set `isRefreshing` to true while
 * loading and back to false when done, since that flag drives both the pull state and the
 * indicator.
 */
package com.welbezo.shared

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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType
import kotlinx.coroutines.launch

/**
 * The pull-refresh APIs used here are marked experimental in Compose Material, so the opt-in is
 * required to call them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DefaultCardsScreen(
    state: CardScreenDisplayContent,
    toggleBetslipMarketSelection: (marketId: String) -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    isPageAnAllowedLocation: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    includeTopSpacing: Boolean,
    initiatedThrough: String,
    isPullToRefreshEnabled: Boolean = true,
    headerModifier: Modifier = Modifier,
    dataVizLogCallback: (DataVizLogType, String?) -> Unit = { _, _ -> },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // This holds an int that survives recomposition, starts at 600 and is overwritten with the
    // value `DeckLoadedContent` passes to `onDisclaimerClick`.
    val disclaimerHeight = remember { mutableIntStateOf(600) }
    // The scope is tied to this composition, so a launched refresh is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // `refresh` is not a suspend function, so wrapping it in `launch` only moves the call out of
    // the gesture callback into the composition's scope.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = { scope.launch { refresh() } })

    // A `Box` lets the indicator overlap the column; `headerModifier` styles this outer box, while
    // `modifier` goes to the column.
    Box(
        modifier = headerModifier
    ) {
        val columnModifier = modifier.fillMaxSize().testTag("default card screen")
        // With pull-to-refresh disabled, only the drag gesture is removed; the indicator below
        // still appears whenever `isRefreshing` is true.
        Column(modifier = if (isPullToRefreshEnabled) columnModifier.pullRefresh(pullRefreshState) else columnModifier) {
            val tabItems = state.tabNavContent.primaryTabContent.tabItems
            // A null or empty tab list skips the tab bar entirely, so the deck starts at the top
            // of the column.
            if (tabItems != null && tabItems.isNotEmpty()) {
                // `scrollToItem` is a suspend function, so `onTabChange` must run in a coroutine;
                // it jumps to item 0 at offset 0.
                DualTabBar(
                    state.tabNavContent,
                    null,
                    null,
                    itemSelected,
                    modifier =
                    Modifier.testTag("dual tab bar"),
                    itemSelected,
                    // Scroll back to the top when a tab is selected
                    onTabChange = {
                        scrollState.scrollToItem(0, 0)
                    })
            }
            // The trailing lambda receives only a loaded deck, which is rendered with a default
            // bottom margin, a large horizontal margin and an empty footer.
            DeckContentManager(
                deckContent = state.deckContent,
                itemSelected = itemSelected,
            ) { deckLoaded ->
                DeckLoadedContent(
                    scrollState,
                    deckLoaded,
                    toggleBetslipMarketSelection,
                    itemSelected,
                    onLinkClicked,
                    initiatedThrough,
                    isPageAnAllowedLocation,
                    topBarDisplay,
                    Modifier
                        .padding(bottom = Margins.defaultMargin.margin)
                        .padding(horizontal = Margins.largeMargin.margin),
                    showHeader = includeTopSpacing,
                    onDisclaimerClick = { disclaimerHeight.intValue = it },
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    footerContent = {},
                    dataVizLogCallback = dataVizLogCallback,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink,
                )
            }
        }
        // Declared after the column, the indicator draws on top of it at the top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
