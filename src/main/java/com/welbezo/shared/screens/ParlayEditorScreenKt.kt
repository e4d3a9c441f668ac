/*
 * Renders the parlay editor screen as a column with a header above the deck content, plus a system
 * back handler. The header, both tab slots and the deck all receive the same itemSelected
 * callback. Back presses from the system handler and from the header both end in onBackClicked.
 * The deck area appears only through DeckContentManager's trailing lambda, which hands the loaded
 * deck to DeckLoadedContent along with the scroll state, link and deeplink handlers and visibility
 * analytics.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.DualTabBar
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.BackHandler

/**
 * cardVisibilityChange and onBackClicked default to remembered no-op lambdas, so callers may leave
 * them out; the other parameters have no default and must be supplied.
 */
@Composable
fun ParlayEditorScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    topBarDisplay: CardTopBarDisplay,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = remember { { _, _ -> } },
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    itemSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit = remember { {} },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit
) {
    // Keyed on onBackClicked, so a new back callback is built only when that callback changes.
    val onBack: () -> Unit = remember(onBackClicked) { { onBackClicked() } }
    // System back presses go to onBackClicked, the same callback the header receives for its own
    // back control.
    BackHandler(onBack = onBack)
    Column {
        // The test tag is added to the caller's modifier and applied to the header alone, not to
        // the column; expansion changes go to a remembered no-op and are dropped.
        CardsHeaderComponent(
            data = state.headerContent,
            itemSelected = itemSelected,
            modifier = modifier
            .testTag("parlay editor screen"),
            onExpandedChange = remember { { _: Boolean -> } },
            onBackClicked = onBackClicked
        ) {
            // Primary and secondary tab selections both go to itemSelected, so the receiver can
            // tell them apart only from the ScreenInputAction it gets.
            DualTabBar(
                tabNavContent = state.tabNavContent,
                itemSelected = itemSelected,
                secondaryItemSelected = itemSelected
            )
        }
        // The deck gets a fresh Modifier rather than the caller's, so caller styling reaches only
        // the header; the (String) -> Unit slot gets a remembered no-op.
        DeckContentManager(
                state.deckContent,
                itemSelected,
                0.5f
        ) { deckLoaded ->
            DeckLoadedContent(
                scrollState,
                deckLoaded,
                remember<(String) -> Unit> { {} },
                itemSelected,
                onLinkClicked,
                DealerPage.ParlayEditor(emptyList()).initiatedThrough(),
                isPageAnAllowedLocation,
                topBarDisplay,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxSize(),
                    cardVisibilityChange = cardVisibilityChange,
                    handleDeeplink = handleDeeplink,
                            onBackClicked = onBackClicked,
                            isDebugToolsEnabled = isDebugToolsEnabled

            )
        }
    }

}
