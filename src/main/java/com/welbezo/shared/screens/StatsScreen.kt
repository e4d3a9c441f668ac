/*
 * Builds a stats page as a column with a header above a deck area. The header holds a dual tab
 * bar, with spacing that depends on which tab rows have items. The deck area passes its loaded
 * content to DeckLoadedContent. Every selection from the header, both tab rows and the deck goes
 * through the one itemSelected callback. The column background turns transparent only when the
 * deck is loaded with more than one card.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.DualTabBar
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.Spacer

/**
 * onBackClicked and cardVisibilityChange default to no-ops, so callers that omit them get no back
 * or visibility handling.
 */
@Composable
fun StatsScreen(
    page: DealerPage,
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    topBarDisplay: CardTopBarDisplay,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = {_, _ ->  Unit},
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    itemSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit = {},
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // More than one loaded card switches away from the default black background.
    val backgroundColor = if (state.deckContent.isLoaded) {
        // A null card list counts as zero, so two cards give Color.Transparent while one card or
        // none keep blackBackground.
        if (state.deckContent.loadedCards?.size ?: 0 > 1) {
            Color.Transparent
        } else blackBackground
    } else {
        blackBackground
    }

    Column(
        modifier = modifier.background(backgroundColor, shape = RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header paints its own black background, so it stays black even when the column
        // behind it becomes transparent; its expanded-state changes are ignored.
        CardsHeaderComponent(state.headerContent, itemSelected = itemSelected, modifier = Modifier.background(blackBackground, shape = RectangleShape), onExpandedChange = {}, onBackClicked = onBackClicked) {
            SpacerAboveTabs(tabNavContent = state.tabNavContent)
            // Primary and secondary tab taps share itemSelected, so the handler must tell them
            // apart by the ScreenInputAction it receives.
            DualTabBar(tabNavContent = state.tabNavContent, itemSelected = itemSelected, secondaryItemSelected = itemSelected)
            SpacerBelowTabs(tabNavContent = state.tabNavContent)
        }
        // DeckLoadedContent gets an empty betslip toggle, so market selection taps do nothing on
        // this screen.
        DeckContentManager(deckContent = state.deckContent, itemSelected = itemSelected) { deckLoaded ->
            DeckLoadedContent(
                scrollState = scrollState,
                deckLoaded = deckLoaded,
                toggleBetslipMarketSelection = {},
                itemSelected = itemSelected,
                onLinkClicked = onLinkClicked,
                initiatedThrough = page.initiatedThrough(),
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                topBarDisplay = topBarDisplay,
                modifier = Modifier.fillMaxSize(),
                onBackClicked = onBackClicked,
                cardVisibilityChange = cardVisibilityChange,
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink
            )
        }
    }
}

@Composable
private fun SpacerAboveTabs(tabNavContent: TabNavigationContent) {
    // With primary tabs the bar sits flush against the header content; without them a 12dp gap is
    // added instead.
    val topPadding = if (hasPrimaryTabs(tabNavContent)) {
        0.dp
    } else {
        12.dp
    }
    Spacer(topPadding)
}

@Composable
private fun SpacerBelowTabs(tabNavContent: TabNavigationContent) {
    // Only the case of primary tabs without secondary tabs gets 8dp below. Primary only gives 8dp,
    // both rows give 0dp, and no primary row gives 0dp.
    val bottomPadding = if (hasSecondaryTabs(tabNavContent) || !hasPrimaryTabs(tabNavContent)) {
        0.dp
    } else {
        8.dp
    }
    Spacer(bottomPadding)
}

/**
 * Both a null and an empty tabItems list count as having no tabs.
 */
private fun hasPrimaryTabs(tabNavContent: TabNavigationContent): Boolean = !tabNavContent.primaryTabContent.tabItems.isNullOrEmpty()
private fun hasSecondaryTabs(tabNavContent: TabNavigationContent): Boolean = !tabNavContent.secondaryTabContent.tabItems.isNullOrEmpty()
