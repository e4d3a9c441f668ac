/*
 * Draws the switcher page as a header whose content slot holds a deck of cards. The deck state
 * from `state.deckContent` goes to `DeckContentManager`, and its loaded result is drawn by
 * `DeckLoadedContent`. Card taps, link clicks, visibility changes and deeplinks go straight to the
 * caller's callbacks. `onBackClicked` is shared by the header and the deck.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution

/**
 * Stateless screen: the caller owns the scroll position and every callback. Header selections,
 * header expansion and betslip market toggles are ignored here.
 */
@Composable
fun SwitcherScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    topBarDisplay: CardTopBarDisplay,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    itemSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit = {},
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // The Box and Column take a fresh `Modifier`, so the caller's `modifier` affects only the
    // header.
    Box(modifier = Modifier) {
        Column(modifier = Modifier) {
            // The caller's modifier is tagged "switcher screen", so UI tests find this screen by
            // the header node.
            CardsHeaderComponent(
                data = state.headerContent,
                itemSelected = { /* no op */ },
                modifier = modifier.testTag("switcher screen"),
                onExpandedChange = { /* no op */ },
                onBackClicked = onBackClicked,
                content = {
                    DeckContentManager(state.deckContent, {}) { deckLoaded ->
                        val initiatedThrough = DealerPage.Switcher().initiatedThrough()
                        // This runs once the deck has loaded. It is always tagged with the
                        // switcher page as its origin, and `isPageAnAllowedLocation` and
                        // `isDebugToolsEnabled` are passed through unchanged.
                        DeckLoadedContent(
                            scrollState = scrollState,
                            deckLoaded = deckLoaded,
                            toggleBetslipMarketSelection = { /* no op */ },
                            itemSelected = itemSelected,
                            onLinkClicked = onLinkClicked,
                            initiatedThrough = initiatedThrough,
                            isPageAnAllowedLocation = isPageAnAllowedLocation,
                            topBarDisplay = topBarDisplay,
                            cardVisibilityChange = cardVisibilityChange,
                            onBackClicked = onBackClicked,
                            isDebugToolsEnabled = isDebugToolsEnabled,
                            handleDeeplink = handleDeeplink
                        )
                    }
                }
            )
        }
    }
}
