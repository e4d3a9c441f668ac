/*
 * Renders the player page screen as a black, padded box that holds a pull-to-refresh column for
 * the deck, an optional header with tab bars drawn over it, and a refresh indicator at the top
 * centre. A PlayerPageScreenViewModel, created once and kept across recompositions, is the state
 * these parts share. The column writes the container height into it, and the header callbacks
 * write the header, tab and secondary tab heights and the last position. The loaded-deck content
 * is given the same instance. Two launched effects act on it: restartScrollPositionFor runs once
 * on entry, and scrollOnFeedChange runs again each time the loaded feed id changes.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DualTabBarWithHeader
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel

/**
 * Holds every input as a constructor field and is used by calling it with the content padding.
 * Callbacks and flags are passed on unchanged to the child composables.
 */
@OptIn(ExperimentalMaterialApi::class)
class PlayerPageContent(
    private val state: CardScreenDisplayContent,
    private val scrollState: LazyListState,
    private val modifier: Modifier,
    private val pullRefreshState: PullRefreshState,
    private val refreshing: Boolean,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val isPageAnAllowedLocation: Boolean,
    private val topBarDisplay: CardTopBarDisplay?,
    private val collapsableState: CollapsableState,
    private val quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isDebugToolsEnabled: Boolean,
    private val handleDeeplink: (String) -> Unit
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // remember has no keys, so the view model keeps the saved scroll position and heights for
        // the whole screen; only its deck follows the current state. A deck that is not
        // DeckLoaded gives it null.
        val viewModel =
            remember {
                PlayerPageScreenViewModel(
                    state.deckContent as? DeckContent.DeckLoaded,
                    scrollState
                )
            }
        // Assigned on every recomposition, so the remembered view model always holds the current
        // deck. Any deck content other than DeckLoaded sets it to null.
        viewModel.loadedDeckContent = state.deckContent as? DeckContent.DeckLoaded

        // Keyed on Unit, so this runs only when the screen first enters composition, not on
        // recomposition. It is cancelled if the screen leaves composition.
        LaunchedEffect(key1 = Unit) {
            restartScrollPositionFor(viewModel)
        }

        // Falls back to "" when no deck is loaded. The key therefore changes, and the effect below
        // relaunches, both when a deck first loads and when the feed switches from one feed id to
        // another.
        val subTabIds = viewModel.loadedDeckContent?.feedId ?: ""
        // Each change of key cancels the running call and starts scrollOnFeedChange again.
        LaunchedEffect(key1 = subTabIds) {
            scrollOnFeedChange(viewModel)
        }
        // Box children stack in order, so the header and the refresh indicator, which come later,
        // are drawn on top of the deck column.
        Box(
            modifier =
                Modifier
                    .background(color = blackBackground)
                    .padding(contentPadding)
        ) {
            // The caller's modifier is applied here rather than on the Box. After each layout
            // pass, onGloballyPositioned stores the column's height in pixels for the view model.
            Column(
                modifier =
                    modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                        .onGloballyPositioned { viewModel.containerHeight = it.size.height }
            ) {
                // The lambda receives only a loaded deck. It builds a new
                // PlayerPageDeckLoadedContent on each call and passes it this screen's view model.
                DeckContentManager(
                    deckContent = state.deckContent,
                    itemSelected = itemSelected
                ) { deck ->
                    PlayerPageDeckLoadedContent(
                        scrollState = scrollState,
                        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                        itemSelected = itemSelected,
                        onLinkClicked = onLinkClicked,
                        isPageAnAllowedLocation = isPageAnAllowedLocation,
                        topBarDisplay = topBarDisplay,
                        collapsableState = collapsableState,
                        quickLinkVisibilityChange = quickLinkVisibilityChange,
                        cardVisibilityChange = cardVisibilityChange,
                        isDebugToolsEnabled = isDebugToolsEnabled,
                        handleDeeplink = handleDeeplink,
                        viewModel = viewModel
                    )(deck)
                }
            }
            // Header and tabs are drawn only when header content exists. Selections on the primary
            // and secondary tabs both go to the same itemSelected callback.
            state.headerContent?.let { headerContent ->
                DualTabBarWithHeader(
                    headerContent = headerContent,
                    tabNavContent = state.tabNavContent,
                    modifier = Modifier.background(blackBackground),
                    setHeaderHeight = { viewModel.headerHeight = it },
                    setTabHeight = { viewModel.tabHeight = it },
                    setSecondaryTabHeight = { viewModel.secondaryTabHeight = it },
                    setLastPosition = { viewModel.lastPosition = it },
                    scrollState = scrollState,
                    itemSelected = itemSelected,
                    secondaryItemSelected = itemSelected
                )
            }
            // Drawn last, so it stays above the header, and aligned to the top centre of the Box.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
