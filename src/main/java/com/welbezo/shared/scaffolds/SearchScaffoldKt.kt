/*
 * Lays out the search page as a Material Scaffold with a top bar built from the view data's top
 * bar display and a body that follows the view data's display content. One CollapsableState and
 * the caller's outer LazyListState are passed to both the top bar and the loaded search screen, so
 * the bar and the list work from the same scroll and collapse state. Most callbacks pass straight
 * through to the children. The top bar's own back action goes through the search bar view model
 * when one is given.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager

import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.Gray875
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.screens.SearchScreen

/**
 * Uses dealerPage only to compute the top bar's page padding, and viewData for the top bar
 * display, the body background color and the view state. The deposit initiation given to the top
 * bar is always DepositInitiation.SEARCH.
 */
@Composable
fun SearchScaffold(
    dealerPage: DealerPage.Search,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    debugClicked: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    onBottomBarRequestFocus: () -> Unit,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel?,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?
) {
    // Remembered once here so the same instance reaches both CardsTopBar and SearchScreen.
    // Creating it separately in each child would leave the bar's collapse state out of step with
    // the list.
    val state: CollapsableState = rememberCollapsableState()
    // Read at composition time because the composition local cannot be read inside the click
    // lambda below. When searchBarViewModel is non-null, onBack receives this focus manager
    // together with onBackClicked. When it is null, onBackClicked is called directly.
    val focusManager = LocalFocusManager.current

    // The Gray875 fill comes from the modifier, and backgroundColor is transparent, so the
    // Scaffold adds no second fill over it. The body uses colorOf(viewData.backgroundColor) and
    // falls back to the theme background when colorOf yields null. Two different paddings are in
    // play here: the top bar gets dealerPage.contentPaddingByPage(), while the body lambda's
    // contentPadding is the Scaffold's own inset and is applied to SearchScreen so the list sits
    // below the bar. An error state renders CardsErrorScreen, which receives itemSelected.
    Scaffold(
        modifier = modifier.background(Gray875, shape = RectangleShape),
        backgroundColor = Color.Transparent,
        topBar = {
            val cardTopBarDisplay = viewData.cardTopBarDisplay
            val contentPadding = dealerPage.contentPaddingByPage()
            CardsTopBar(
                debugMenuEnabled = debugMenuEnabled,
                debugClicked = debugClicked,
                onBackClicked = onBackClicked,
                onTopBarBackClicked = {
                    if (searchBarViewModel != null) searchBarViewModel.onBack(focusManager, onBackClicked) else onBackClicked()
                },
                display = cardTopBarDisplay,
                bannerActions = bannerActions,
                onLinkClicked = onLinkClicked,
                scrollState = outerScrollState,
                updateQueryAction = updateQueryAction,
                requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                contentPaddingValues = contentPadding,
                collapsableState = state,
                searchBarViewModel = searchBarViewModel,
                onBottomBarRequestFocus = onBottomBarRequestFocus,
                onSearchAbandoned = onSearchAbandoned,
                itemSelected = itemSelected,
                depositInitiation = DepositInitiation.SEARCH,
                currentScreen = currentScreen,
            )
        }
    ) { contentPadding ->
        CommonViewStateScreen(
            modifier = Modifier
                .background(
                    colorOf(viewData.backgroundColor) ?: MaterialTheme.colors.background,
                    shape = RectangleShape
                ),
            viewState = viewData.displayContent,
            onLoaded = { content ->
                SearchScreen(
                    state = content,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    isRefreshing = refreshing,
                    scrollState = outerScrollState,
                    onLinkClicked = onLinkClicked,
                    refresh = refresh,
                    itemSelected = itemSelected,
                    collapsableState = state,
                    topBarDisplay = viewData.cardTopBarDisplay,
                    modifier = Modifier.padding(contentPadding),
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink,
                )
            },
            errorContent = { error ->
                CardsErrorScreen(error, itemSelected)
            }
        )
    }
}
