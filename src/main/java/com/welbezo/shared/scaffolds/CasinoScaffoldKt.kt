/*
 * Builds the casino card screen as a Material Scaffold whose top bar and body are both driven by
 * one CardScreenViewData and one DealerPage. The top bar takes the header background image only
 * once the display content is ViewState.Loaded, and its padding comes from the page. The body
 * sends the same view state through CommonViewStateScreen, which shows CardsErrorScreen on error
 * and DefaultCardsScreen with the loaded data otherwise. outerScrollState, itemSelected and
 * onLinkClicked go to both the top bar and the content, so both follow the same list scroll and
 * report through the same handlers. No state is kept here; everything comes from the caller.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.DefaultCardsScreen
import com.welbezo.shared.Gray875
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * The caller's modifier is applied only to the cards content, padded by the Scaffold insets, while
 * the Scaffold itself always fills the screen with its own modifier.
 */
@Composable
fun CasinoScaffold(
    page: DealerPage,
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
    searchBarViewModel: SearchBarViewModel? = null,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?,
) {
    // The Scaffold's own background is transparent, so the Gray875 from the modifier is what shows
    // behind the top bar and body. While the content is loading or failed, the background image is
    // null and the top bar is drawn without it. Both back callbacks of the top bar use the same
    // onBackClicked, and the deposit source is always CASINO.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Gray875),
        topBar = {
            val cardTopBarDisplay = viewData.cardTopBarDisplay
            val screenBackgroundImage = (viewData.displayContent as? ViewState.Loaded)
                ?.viewData?.headerContent?.backgroundImage
            val contentPadding = page.contentPaddingByPage()
            CardsTopBar(
                debugMenuEnabled = debugMenuEnabled,
                debugClicked = debugClicked,
                onBackClicked = onBackClicked,
                onTopBarBackClicked = onBackClicked,
                display = cardTopBarDisplay,
                bannerActions = bannerActions,
                onLinkClicked = onLinkClicked,
                scrollState = outerScrollState,
                updateQueryAction = updateQueryAction,
                requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                contentPaddingValues = contentPadding,
                backgroundImage = screenBackgroundImage,
                searchBarViewModel = searchBarViewModel,
                onBottomBarRequestFocus = onBottomBarRequestFocus,
                onSearchAbandoned = onSearchAbandoned,
                itemSelected = itemSelected,
                depositInitiation = DepositInitiation.CASINO,
                currentScreen = currentScreen,
            )
        },
        backgroundColor = Color.Transparent,
    ) { contentPadding ->
        // Falls back to the theme colour when the screen defines no background colour
        val backgroundColor = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background
        // This is a new Modifier, not the caller's, so the colour covers the whole body area while
        // only the content inside gets the Scaffold padding.
        val backgroundModifier = Modifier
            .background(backgroundColor)
        // The error branch is given itemSelected, so actions on the error screen go through the
        // same handler as card taps.
        CommonViewStateScreen(
            modifier = backgroundModifier,
            viewState = viewData.displayContent,
            errorContent = { m ->
                CardsErrorScreen(m, itemSelected,)
            },
        ) { displayState ->
            val cardScreenDisplay = viewData.cardTopBarDisplay
            // The Scaffold padding is added here so the cards start below the top bar. Top spacing
            // is left out only on the CasinoSearch page, and initiatedThrough is derived from the
            // page.
            DefaultCardsScreen(
                displayState,
                toggleBetslipMarketSelection,
                modifier.padding(contentPadding),
                refreshing,
                outerScrollState,
                onLinkClicked,
                refresh,
                quickLinkVisibilityChange,
                cardVisibilityChange,
                isPageAnAllowedLocation,
                itemSelected,
                cardScreenDisplay,
                includeTopSpacing = page !is DealerPage.CasinoSearch,
                initiatedThrough = page.initiatedThrough(),
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink,
            )
        }
    }
}
