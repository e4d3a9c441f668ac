/*
 * Renders a loaded deck on the player page by passing the screen's scroll state, flags and
 * callbacks through to DeckLoadedContent. It supplies two values of its own. The first is the
 * initiatedThrough value, always taken from DealerPage.LeagueDetail built with an empty argument.
 * The second is a header slot filled by a PlayerPageHeaderSpacer.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel

/**
 * PlayerPageContent creates an instance and invokes it at once for each loaded deck. Apart from
 * the constructor inputs it keeps no state, so the view model is the only shared state it takes
 * part in.
 */
class PlayerPageDeckLoadedContent(
    private val scrollState: LazyListState,
    private val toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val onLinkClicked: (LinkClick) -> LinkClickResolution,
    private val isPageAnAllowedLocation: Boolean,
    private val topBarDisplay: CardTopBarDisplay?,
    private val collapsableState: CollapsableState,
    private val quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isDebugToolsEnabled: Boolean,
    private val handleDeeplink: (String) -> Unit,
    private val viewModel: PlayerPageScreenViewModel
) {
    /**
     * The betslip toggle is wrapped in a new lambda that forwards the market selection id
     * unchanged. Every other callback is passed through as the same reference.
     */
    @Composable
    operator fun invoke(deck: DeckContent.DeckLoaded) {
        // The header spacer is built from the same view model the enclosing screen created, so
        // tab positions and measured heights stay shared with it.
        DeckLoadedContent(
            scrollState = scrollState,
            deckLoaded = deck,
            toggleBetslipMarketSelection = { toggleBetslipMarketSelection(it) },
            itemSelected = itemSelected,
            onLinkClicked = onLinkClicked,
            initiatedThrough = DealerPage.LeagueDetail("").initiatedThrough(),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            topBarDisplay = topBarDisplay,
            collapsableState = collapsableState,
            quickLinkVisibilityChange = quickLinkVisibilityChange,
            cardVisibilityChange = cardVisibilityChange,
            onHeaderAction = {
                PlayerPageHeaderSpacer(
                    viewModel = viewModel
                )()
            },
            isDebugToolsEnabled = isDebugToolsEnabled,
            handleDeeplink = handleDeeplink
        )
    }
}
