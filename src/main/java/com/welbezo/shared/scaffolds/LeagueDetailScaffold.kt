/*
 * Lays out a league detail screen by placing LeagueScreen inside a Material Scaffold and a
 * view-state switch. The view data supplies the background color, the display content and the top
 * bar display. CommonViewStateScreen uses that content to choose between the error screen and the
 * league screen. Every callback and flag is passed on unchanged to LeagueScreen, and itemSelected
 * also goes to the error screen.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.welbezo.shared.gray875
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.screens.LeagueScreen

/**
 * Only the two visibility callbacks have defaults, and those defaults ignore their arguments. They
 * are wrapped in remember so the same no-op lambda is reused on each recomposition.
 */
@Composable
fun LeagueDetailScaffold(
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = remember { { _: ContentCardAnalytics, _: Boolean -> } },
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = remember {
        { _: String, _: String, _: String, _: String, _: Boolean, _: String? -> }
    },
    toggleBetslipMarketSelection: (String) -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?
) {
    // Created here rather than inside the content lambda, so the top bar's collapse state is kept
    // while the view state changes or the content recomposes, and LeagueScreen shares this one
    // instance.
    val collapsableState = rememberCollapsableState()

    // The Scaffold's own background is transparent, so the gray875 on the modifier shows wherever
    // nothing else is drawn. The content uses the view data's color when colorOf returns one, and
    // the theme background when it returns null.
    Scaffold(
        modifier = modifier.then(Modifier.fillMaxSize()).background(gray875),
        backgroundColor = Color.Transparent
    ) { innerPadding ->
        CommonViewStateScreen(
            modifier = Modifier
                .background(viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background),
            viewState = viewData.displayContent,
            errorContent = { CardsErrorScreen(it, itemSelected) }
        ) { leaguesScreenState ->
            val cardTopBarDisplay = viewData.cardTopBarDisplay
            // Top padding is fixed at zero, while start, end and bottom come from the Scaffold's
            // inner padding. Start and end are measured for a left-to-right layout, whatever the
            // current layout direction is.
            LeagueScreen(
                state = leaguesScreenState,
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                modifier = Modifier
                    .padding(
                        start = innerPadding.calculateStartPadding(layoutDirection = LayoutDirection.Ltr),
                        top = 0.dp,
                        end = innerPadding.calculateEndPadding(layoutDirection = LayoutDirection.Ltr),
                        bottom = innerPadding.calculateBottomPadding()
                    ),
                refreshing = refreshing,
                scrollState = outerScrollState,
                onLinkClicked = onLinkClicked,
                refresh = refresh,
                collapsableState = collapsableState,
                topBarDisplay = cardTopBarDisplay,
                itemSelected = itemSelected,
                onBackClicked = onBackClicked,
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                bannerActions = bannerActions,
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink,
                currentScreen = currentScreen
            )
        }
    }
}
