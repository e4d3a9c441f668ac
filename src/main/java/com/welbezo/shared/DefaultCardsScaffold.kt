/*
 * Lays out a card-based page as a Material Scaffold, with a top bar chosen by the view data's
 * top-bar display and a body that switches on the page's view state between loading, error and
 * loaded content. Loaded content stacks the card screen over an optional footer in one Column.
 * Most parameters are callbacks handed straight through to CardsTopBar, DefaultCardsScreen,
 * CardsErrorScreen and CardsFooterComponent, so user actions flow back out to the caller rather
 * than being handled here. The DealerPage drives the deposit-initiation tag, the top bar's content
 * padding, the top spacing and the initiatedThrough value given to the screen.
 */
package com.welbezo.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.CardsFooterViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.footer.CardsFooterComponent
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * The top bar and the card screen receive the same LazyListState, so both observe one scroll
 * position; the caller's modifier reaches only the loaded card screen, never the Scaffold.
 */
@Composable
fun DefaultCardsScaffold(
    page: DealerPage,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
    enablePullToRefresh: Boolean = true,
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
    hideBackground: Boolean = false,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?,
) {
    // hideBackground overrides any color; otherwise the view data's color is used when toColor
    // converts it, and the theme background is used when that conversion yields null.
    val backgroundColor = when {
        hideBackground -> Color.Transparent
        else -> viewData.backgroundColor.toColor() ?: MaterialTheme.colors.background
    }
    // The Scaffold always fills the available size, and the view-state screen below draws a
    // transparent background, so the Scaffold's backgroundColor shows behind every state.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar &&
                viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar) {
                // Only a Loaded view state carries header content, so while loading or on error
                // the top bar gets a null background image.
                val bannerBackground =
                    (viewData.displayContent as? ViewState.Loaded)?.viewData?.headerContent?.backgroundImage
                val contentPadding = page.contentPaddingByPage()
                // Both onBackClicked and onTopBarBackClicked receive the same callback, so either
                // back path reaches the caller in the same way.
                CardsTopBar(
                    debugMenuEnabled = debugMenuEnabled,
                    debugClicked = debugClicked,
                    onBackClicked = onBackClicked,
                    onTopBarBackClicked = onBackClicked,
                    display = viewData.cardTopBarDisplay,
                    bannerActions = bannerActions,
                    onLinkClicked = onLinkClicked,
                    scrollState = outerScrollState,
                    updateQueryAction = updateQueryAction,
                    requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                    contentPaddingValues = contentPadding,
                    backgroundImage = bannerBackground,
                    searchBarViewModel = searchBarViewModel,
                    onBottomBarRequestFocus = onBottomBarRequestFocus,
                    onSearchAbandoned = onSearchAbandoned,
                    itemSelected = itemSelected,
                    depositInitiation = when (page) {
                        is DealerPage.Casino,
                        is DealerPage.CasinoSearch -> DepositInitiation.CASINO
                        is DealerPage.EventDetail -> DepositInitiation.EVENT_DETAIL_PAGE
                        is DealerPage.LeagueDetail -> DepositInitiation.LEAGUE_DETAIL_PAGE
                        // Discover, like Schedule below, is matched by equality rather than with
                        // is; Casino and CasinoSearch share CASINO, and ParlayHub and
                        // ParlayBuilder share PARLAY_BUILDER.
                        DealerPage.Discover -> DepositInitiation.DISCOVER
                        is DealerPage.MyBets -> DepositInitiation.BETSLIP
                        is DealerPage.PromosFeed -> DepositInitiation.PROMOS_FEED
                        is DealerPage.Search -> DepositInitiation.SEARCH
                        is DealerPage.ParlayHub,is DealerPage.ParlayBuilder -> DepositInitiation.PARLAY_BUILDER
                        // Schedule and ScheduleLive both map to SCHEDULE; any page not named here
                        // falls to UNKNOWN through the else branch, so a new DealerPage compiles
                        // without being given its own tag.
                        DealerPage.Schedule,
                        DealerPage.ScheduleLive -> DepositInitiation.SCHEDULE

                        else -> DepositInitiation.UNKNOWN
                    },
                    currentScreen = currentScreen,
                )
            }
        },
        backgroundColor = backgroundColor,
    ) { contentPadding ->
        CommonViewStateScreen(
            modifier = Modifier.background(Color.Transparent),
            viewState = viewData.displayContent,
            errorContent = { error ->
                CardsErrorScreen(error, itemSelected)
            },
            onLoaded = { displayState ->
                Column {
                    // The Scaffold's content padding is added to the caller's modifier here so the
                    // cards clear the top bar. includeTopSpacing is false only for CasinoSearch.
                    // headerModifier uses ColumnScope.weight, which can only be built inside this
                    // Column; whatever receives it takes the Column's leftover height, leaving the
                    // footer its own size.
                    DefaultCardsScreen(
                        state = displayState,
                        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                        modifier = modifier.padding(contentPadding),
                        isRefreshing = refreshing,
                        scrollState = outerScrollState,
                        onLinkClicked = onLinkClicked,
                        refresh = refresh,
                        quickLinkVisibilityChange = quickLinkVisibilityChange,
                        cardVisibilityChange = cardVisibilityChange,
                        isPageAnAllowedLocation = isPageAnAllowedLocation,
                        itemSelected = itemSelected,
                        topBarDisplay = viewData.cardTopBarDisplay,
                        includeTopSpacing = page !is DealerPage.CasinoSearch,
                        initiatedThrough = page.initiatedThrough(),
                        isPullToRefreshEnabled = enablePullToRefresh,
                        headerModifier = Modifier.weight(1f, fill = true),
                        isDebugToolsEnabled = isDebugToolsEnabled,
                        handleDeeplink = handleDeeplink,
                    )

                    // The footer appears only when the loaded state holds a footer other than
                    // None, and it shares itemSelected, so its taps reach the caller through the
                    // same path as card taps.
                    if (displayState.footerViewData !is CardsFooterViewData.None) {
                        CardsFooterComponent(
                            footerItem = displayState.footerViewData,
                            itemSelected = itemSelected,
                        )
                    }
                }
            },
        )
    }
}
