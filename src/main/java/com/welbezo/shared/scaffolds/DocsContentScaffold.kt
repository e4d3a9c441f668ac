/*
 * Shows a docs content page by handing the screen's view state to CommonViewStateScreen, which
 * draws either an error component or DocsContentScreen. Every caller-supplied callback is passed
 * through unchanged to whichever of those two is drawn, so this layer adds no behaviour of its own
 * beyond choosing the background and reading the page's origin.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.error.DocsContentErrorScreenComponent
import com.welbezo.shared.screens.DocsContentScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

/**
 * The caller's modifier is applied only to the inner DocsContentScreen, while the outer container
 * always gets its own background modifier. The page is used only to work out initiatedThrough.
 */
@Composable
fun DocsContentScaffold(
    page: DealerPage,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // The background uses viewData's colour when colorOf resolves it, otherwise the theme
    // background. The error lambda receives the error view data as it, with only back and
    // item-selection callbacks. The content lambda receives the displayed value as
    // docsLandingDisplay, passed on as content.
    CommonViewStateScreen(
        modifier = Modifier.background(viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background),
        viewState = viewData.displayContent,
        errorContent = {
            DocsContentErrorScreenComponent(errorViewData = it, onBackClicked = onBackClicked, itemSelected = itemSelected)
        }
    ) { docsLandingDisplay ->
        DocsContentScreen(
            scrollState = outerScrollState,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            itemSelected = itemSelected,
            onBackClicked = onBackClicked,
            onLinkClicked = onLinkClicked,
            quickLinkVisibilityChange = quickLinkVisibilityChange,
            cardVisibilityChange = cardVisibilityChange,
            handleDeeplink = handleDeeplink,
            topBarDisplay = viewData.cardTopBarDisplay,
            content = docsLandingDisplay,
            initiatedThrough = page.initiatedThrough(),
            modifier = modifier,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            isDebugToolsEnabled = isDebugToolsEnabled,
        )
    }
}
