/*
 * Renders one dealer page: it picks a background color, then hands viewData.displayContent to
 * CommonViewStateScreen with two lambdas, one showing CardsErrorScreen for error content and one
 * showing PageSwitcherScreen for a display state. Each caller callback is passed straight through
 * unwrapped, and page is read only to derive initiatedThrough.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.screens.PageSwitcherScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

/**
 * The caller owns outerScrollState, so the scroll position is kept outside this function and only
 * forwarded to PageSwitcherScreen, never created here.
 */
@Composable
fun PageSwitcherScaffold(
    page: DealerPage,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, visible: Boolean) -> Unit,
    onLinkClicked: (event: LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    toggleBetslipMarketSelection: (selection: String) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // Falls back to the theme background when the page defines no color of its own
    val backgroundColor: Color = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background
    // The background goes on a fresh Modifier, while the caller's modifier reaches only
    // PageSwitcherScreen, so the error screen is drawn without it. itemSelected feeds both
    // screens, so actions raised from the error screen reach the same handler as page actions.
    CommonViewStateScreen(
        modifier = Modifier.background(backgroundColor),
        viewState = viewData.displayContent,
        errorContent = { errorContent ->
            CardsErrorScreen(
                errorContent,
                itemSelected
            )
        }
    ) { displayState ->
        PageSwitcherScreen(
            state = displayState,
            scrollState = outerScrollState,
            onBackClicked = onBackClicked,
            onLinkClicked = onLinkClicked,
            itemSelected = itemSelected,
            quickLinkVisibilityChange = quickLinkVisibilityChange,
            cardVisibilityChange = cardVisibilityChange,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            topBarDisplay = viewData.cardTopBarDisplay,
            initiatedThrough = page.initiatedThrough(),
            modifier = modifier,
            isDebugToolsEnabled = isDebugToolsEnabled,
            handleDeeplink = handleDeeplink
        )
    }
}
