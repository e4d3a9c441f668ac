/*
 * Builds a full-screen player page from card screen view data inside a Material Scaffold. The
 * page's background colour, or the theme background when it has none, is resolved once and applied
 * to both the scaffold and the view-state container. The view state in viewData.displayContent is
 * handed to CommonViewStateScreen with two renderers: CardsErrorScreen for errors and
 * PlayerPageScreen for loaded data. PlayerPageScreen receives almost every caller callback and
 * flag unchanged, plus a collapsable top-bar state owned here.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.PlayerPageScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf

/**
 * Most parameters are passed straight through to PlayerPageScreen, with onBackClicked forwarded as
 * onBck. itemSelected also goes to the error screen. The two visibility callbacks default to
 * lambdas that do nothing, so callers without analytics can leave them out.
 */
@Composable
fun PlayerPageScaffold(
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    quickLinkVisibilityChange: (
        pageName: String,
        categoryName: String,
        displayName: String,
        cardVisibilityType: String,
        isForecastCard: Boolean,
        externalId: String?,
    ) -> Unit = { _, _, _, _, _, _ -> },
    toggleBetslipMarketSelection: (String) -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (link: String) -> Unit,
    path: NavigationPath?,
) {
    // The state is remembered at the scaffold level rather than inside onLoaded, so it is kept
    // when this composable recomposes. PlayerPageScreen receives it together with
    // viewData.cardTopBarDisplay.
    val collapsableState = rememberCollapsableState()
    // Falls back to the theme colour when the page has no usable background colour
    val backgroundColor = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background

    // Only the loaded PlayerPageScreen gets the scaffold's contentPadding; the error content is
    // drawn without it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        backgroundColor = backgroundColor,
    ) { contentPadding ->
        CommonViewStateScreen(
            modifier = Modifier.background(backgroundColor),
            viewState = viewData.displayContent,
            errorContent = { error -> CardsErrorScreen(error, itemSelected) },
            onLoaded = { screenViewData ->
                PlayerPageScreen(
                    state = screenViewData,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    refreshing = refreshing,
                    scrollState = outerScrollState,
                    onLinkClicked = onLinkClicked,
                    refresh = refresh,
                    collapsableState = collapsableState,
                    topBarDisplay = viewData.cardTopBarDisplay,
                    itemSelected = itemSelected,
                    onBck = onBackClicked,
                    bannerActions = bannerActions,
                    modifier = Modifier.padding(contentPadding),
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    currentScreen = path,
                    handleDeeplink = handleDeeplink,
                )
            },
        )
    }
}
