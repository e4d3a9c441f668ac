/*
 * Stacks a card header, an 8 dp gap and the deck content in one full-size column padded 16 dp at
 * the sides. The single itemSelected handler is passed to the header, the deck manager and the
 * loaded deck, so actions from all three reach the caller through one callback. The other
 * parameters are handed straight down to DeckLoadedContent.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.Spacer

/**
 * Shows the card header above the loaded deck content.
 */
@Composable
fun PageSwitcherScreen(
    state: CardScreenDisplayContent,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier,
    scrollState: LazyListState,
    onBackClicked: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    isPageAnAllowedLocation: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    topBarDisplay: CardTopBarDisplay,
    initiatedThrough: String,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit
) {
    // Any testTag lookup must use this exact string.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .testTag("page switer screen")
    ) {
        val cardHeaderContent = state.headerContent
        // The back callback goes only to the header; the deck content never receives
        // onBackClicked.
        CardsHeaderComponent(
            data = cardHeaderContent,
            itemSelected = itemSelected,
            modifier = Modifier.padding(vertical = 16.dp),
            onBackClicked = onBackClicked
        )
        Spacer(8.dp)
        // DeckContentManager gets the deck content and the shared handler. The trailing lambda
        // builds DeckLoadedContent from the value DeckContentManager passes to it as it.
        DeckContentManager(state.deckContent, itemSelected) {
            // The first eight arguments are positional, so their order must match
            // DeckLoadedContent's parameters. When callers omit the two visibility callbacks,
            // their defaults do nothing, so no visibility events are reported.
            DeckLoadedContent(
                scrollState,
                it,
                toggleBetslipMarketSelection,
                itemSelected,
                onLinkClicked,
                initiatedThrough,
                isPageAnAllowedLocation,
                topBarDisplay,
                isDebugToolsEnabled = isDebugToolsEnabled,
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                handleDeeplink = handleDeeplink
            )
        }
    }
}
