/*
 * Renders a betting page inside a Material Scaffold, choosing whether a top bar appears and which
 * body to show from one CardScreenViewData. Control flows from viewData into two places: the top
 * bar branch, which reads the top bar display and loaded header content, and
 * CommonViewStateScreen, which dispatches on the page's view state. Nearly every callback is
 * handed through unchanged, so behaviour lives in the caller and the child composables. The same
 * outerScrollState and searchBarViewModel go to both CardsTopBar and MyBetsScreen, so the bar and
 * the body observe one scroll position and one search state.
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
import com.welbezo.shared.Gray875
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.MyBetsScreen
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation

/**
 * Lays out the My Bets page: a top bar unless the display is custom or hidden, then the page's
 * view state. Errors go to CardsErrorScreen, and the loaded state goes to MyBetsScreen. The
 * caller's modifier is applied to the scaffold only; MyBetsScreen gets just the scaffold
 * padding. dataVizLogCallback defaults
 * to a no-op.
 */
@Composable
fun MyBetsScaffold(
    page: DealerPage.MyBets,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onBackClicked: () -> Unit,
    debugClicked: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    onBottomBarRequestFocus: () -> Unit,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel,
    dataVizLogCallback: (DataVizLogType, String?) -> Unit = { _, _ -> },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    currentScreen: NavigationPath?
) {
    // Backgrounds are layered. The scaffold itself is painted Gray875 while its own
    // backgroundColor is transparent, so Gray875 shows through. The body then paints its own
    // colour from viewData.backgroundColor, falling back to MaterialTheme's background whenever
    // colorOf yields null.
    Scaffold(
        modifier = modifier.fillMaxSize().background(Gray875),
        topBar = {
            // Custom and hidden top bar displays get no scaffold top bar
            if (viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar &&
                viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar
            ) {
                // At this point the display is known to be neither CustomTopBar nor NoTopBar.
                // MyBetsScreen, however, receives viewData.cardTopBarDisplay unfiltered, so it
                // still sees those two cases when this branch is skipped.
                val cardTopBarDisplay = viewData.cardTopBarDisplay
                // The safe cast yields a value only when displayContent is ViewState.Loaded. For
                // any other state, or when headerContent or its image is absent, the result is
                // null. For example, while the page is still loading the bar gets backgroundImage
                // = null, and it picks up the image on the recomposition after the state becomes
                // Loaded.
                val backgroundImage =
                    (viewData.displayContent as? ViewState.Loaded)?.viewData?.headerContent?.backgroundImage
                // The first eleven arguments are positional, so their order must match
                // CardsTopBar's parameter order. The same onBackClicked lambda fills two
                // consecutive slots, so both of those parameters trigger identical behaviour.
                // contentPaddingByPage is derived from this page. depositInitiation is fixed to
                // BETSLIP for every deposit started from this bar, whatever the current screen.
                CardsTopBar(
                    debugMenuEnabled,
                    debugClicked,
                    onBackClicked,
                    onBackClicked,
                    cardTopBarDisplay,
                    bannerActions,
                    onLinkClicked,
                    outerScrollState,
                    updateQueryAction,
                    requestFocusOnBottomBarTap,
                    page.contentPaddingByPage(),
                    backgroundImage = backgroundImage,
                    searchBarViewModel = searchBarViewModel,
                    onBottomBarRequestFocus = onBottomBarRequestFocus,
                    onSearchAbandoned = onSearchAbandoned,
                    itemSelected = itemSelected,
                    depositInitiation = DepositInitiation.BETSLIP,
                    currentScreen = currentScreen
                )
            }
        },
        backgroundColor = Color.Transparent,
        content = { contentPadding ->
            val pageBackgroundColor = viewData.backgroundColor.colorOf() ?: MaterialTheme.colors.background
            CommonViewStateScreen(
                modifier = Modifier.background(pageBackgroundColor),
                viewState = viewData.displayContent,
                errorContent = { data ->
                    CardsErrorScreen(data, itemSelected)
                }
            ) { displayState ->
                MyBetsScreen(
                    displayState,
                    isPageAnAllowedLocation,
                    toggleBetslipMarketSelection,
                    Modifier.padding(contentPadding),
                    refreshing,
                    outerScrollState,
                    onLinkClicked,
                    refresh,
                    quickLinkVisibilityChange,
                    cardVisibilityChange,
                    itemSelected,
                    viewData.cardTopBarDisplay,
                    onBackClicked,
                    updateQuery,
                    updateQueryAction,
                    requestFocusOnBottomBarTap,
                    onSearchAbandoned,
                    onBottomBarRequestFocus,
                    dataVizLogCallback,
                    isDebugToolsEnabled,
                    handleDeeplink,
                    searchBarViewModel
                )
            }
        }
    )
}
