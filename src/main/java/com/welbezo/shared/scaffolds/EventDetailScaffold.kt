/*
 * Builds the event detail page as a Material Scaffold whose top bar (CardsTopBar) and body
 * (EventScreen, reached through CommonViewStateScreen) share the outer LazyListState and one float
 * state for the event chip, so scrolling the body can drive the bar. A local flag, changed only by
 * EventScreen, decides together with viewData.cardTopBarDisplay whether the bar is drawn at all.
 * Header data for the chip, background image and tracker is read from viewData.displayContent, and
 * only when it is ViewState.Loaded. User actions are not handled here; each one goes out through a
 * caller-supplied lambda. Outside portrait orientation, a full-screen stream component from the
 * VideoStreamingHandlerProvider is drawn over the scaffold, and that handler is closed when this
 * composable leaves composition.
 */
package com.welbezo.shared.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.welbezo.shared.CardsTopBar
import com.welbezo.shared.contentPaddingByPage
import com.welbezo.shared.gray875
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.model.TopBarEventChip
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.screens.EventScreen
import com.welbezo.shared.screens.VideoStreamingHandlerProvider
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreen
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.isPortrait
import com.welbezo.shared.viewmodels.SearchBarViewModel
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.header.CollapsableTrackerComponent

/**
 * Holds only remembered UI state and passes everything else through. Because the remember calls
 * have no keys, the flag and chip percentage survive recomposition but reset when this composable
 * leaves and re-enters composition. Some inputs are reused under other names: onBackClicked feeds
 * both back callbacks of CardsTopBar, and requestFocusOnBottomBarTap is also passed to EventScreen
 * as enablePopularSearchesRemainingFeature.
 */
@Composable
public fun EventDetailScaffold(
    page: DealerPage.EventDetail,
    viewData: CardScreenViewData,
    outerScrollState: LazyListState,
    refreshing: Boolean,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    debugMenuEnabled: Boolean,
    requestFocusOnBottomBarTap: Boolean,
    isLive: Boolean,
    updateQuery: (String, Boolean, Boolean) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
    refresh: () -> Unit,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    onLinkClicked: (click: LinkClick) -> LinkClickResolution,
    onBackClicked: () -> Unit,
    debugClicked: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    onBottomBarRequestFocus: () -> Unit,
    onSearchAbandoned: (String, Boolean, Boolean) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    searchBarViewModel: SearchBarViewModel,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
    path: NavigationPath?,
    dataVizLogCallback: (DataVizLogType) -> Unit,
) {

    // Starts true, so the top bar shows on first frame. Only EventScreen changes it, through
    // onShowTopBarChange, and while it is false the whole top bar is left out. This is separate from
    // the device orientation that isPortrait() checks further down.
    var portraitModeEnabled by remember { mutableStateOf(true) }
    val appBarHeight = remember { mutableIntStateOf(0) }
    // One state object shared by CardsTopBar (as scrollOffset) and EventScreen (as
    // topBarEventChipDisplayPercentage), so scrolling in the content can drive the chip in the bar. It starts at
    // 0f.
    val topBarEventChipDisplayPercentage = remember { mutableFloatStateOf(0f) }

    // The CompositionLocal is read during composition. The same handler object draws the
    // full-screen stream below and is the one closed in onDispose.
    val handler = VideoStreamingHandlerProvider.current
    // A Box draws later children above earlier ones. That lets the full-screen stream component,
    // composed after the Scaffold, cover it in landscape.
    Box {
        // The modifier fills the available space and paints gray875. backgroundColor is
        // Transparent so the Scaffold surface does not hide that colour. In the body,
        // viewData.backgroundColor is turned into a colour with colorOf, and
        // MaterialTheme.colors.background is used when that gives null. CommonViewStateScreen then
        // shows CardsErrorScreen for an error state or EventScreen for a loaded one, with the
        // scaffold padding applied to EventScreen.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(gray875),
            topBar = {
                if (
                    viewData.cardTopBarDisplay !is CardTopBarDisplay.CustomTopBar &&
                    viewData.cardTopBarDisplay !is CardTopBarDisplay.NoTopBar &&
                    portraitModeEnabled
                ) {
                    // Drawn only when all three checks pass. For example, a standard display with
                    // portraitModeEnabled true shows the bar. If EventScreen calls
                    // onShowTopBarChange(false), the condition fails on the next recomposition and
                    // the bar leaves composition. A CustomTopBar or NoTopBar display never gets
                    // this bar, whatever the flag says. The three Loaded casts below are
                    // independent: for a loading or error state each yields null, so the bar gets
                    // no chip, no background image and no tracker.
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
                        contentPaddingValues = page.contentPaddingByPage(),
                        // Tracks the measured height of the top bar
                        modifier = Modifier.onGloballyPositioned { appBarHeight.intValue = it.size.height },
                        scrollOffset = topBarEventChipDisplayPercentage,
                        eventChip = (viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)?.let {
                            // The chip is built only when display content is Loaded; otherwise
                            // eventChip is null. It reads floatValue here, so a change in
                            // the percentage recomposes this top bar.
                            TopBarEventChip(
                                header = it.viewData.headerContent,
                                percentageShown = topBarEventChipDisplayPercentage.floatValue
                            )
                        },
                        backgroundImage = (viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)
                            ?.viewData
                            ?.headerContent
                            ?.backgroundImage,
                        tracker = (viewData.displayContent as? ViewState.Loaded<CardScreenDisplayContent>)
                            ?.viewData
                            ?.headerContent
                            .let { cardHeaderViewData ->
                                (cardHeaderViewData as? CardHeaderViewData.TournamentHeaderViewData)?.let { tournamentHeaderViewData ->
                                    @Composable {
                                        // tracker is non-null only for a tournament header. If
                                        // that header has no collapsable tracker, the lambda still
                                        // exists but emits nothing.
                                        tournamentHeaderViewData.collapsableTracker?.let {
                                            // isInitiallyExpanded comes from the tracker's
                                            // defaultOpen. A header tap sends displayItem.action
                                            // through itemSelected, the same path used for other
                                            // card selections. Padding is applied before clip, so
                                            // the 16dp bottom gap stays outside the rounded 8dp
                                            // shape.
                                            CollapsableTrackerComponent(
                                                trackerInfo = it.displayItem,
                                                modifier = Modifier
                                                    .padding(bottom = 16.dp)
                                                    .clip(RoundedCornerShape(8.dp)),
                                                isInitiallyExpanded = it.defaultOpen,
                                                onHeaderClick = {itemSelected(it.displayItem.action)},
                                                onDataVizLog = dataVizLogCallback,
                                            )
                                        }
                                    }
                                }
                            },
                        searchBarViewModel = searchBarViewModel,
                        onBottomBarRequestFocus = onBottomBarRequestFocus,
                        onSearchAbandoned = onSearchAbandoned,
                        itemSelected = itemSelected,
                        depositInitiation = DepositInitiation.SEARCH,
                        currentScreen = path,
                    )
                }
            },
            backgroundColor = Color.Transparent,
            content = { scaffoldPadding ->

                val cardBackground = viewData.backgroundColor
                    .colorOf()
                    ?: MaterialTheme.colors.background

                CommonViewStateScreen(
                    modifier = Modifier
                        .background(cardBackground),
                    viewState = viewData.displayContent,
                    errorContent = { error ->
                        CardsErrorScreen(
                            error = error,
                            itemSelected = itemSelected,
                        )
                    },
                    onLoaded = { displayState ->
                        EventScreen(
                            state = displayState,
                            isPageAnAllowedLocation = isPageAnAllowedLocation,
                            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                            modifier = Modifier.padding(scaffoldPadding),
                            isRefreshingMainContent = refreshing,
                            scrollState = outerScrollState,
                            onLinkClicked = onLinkClicked,
                            refresh = refresh,
                            quickLinkVisibilityChange = quickLinkVisibilityChange,
                            cardVisibilityChange = cardVisibilityChange,
                            onShowTopBarChange = { portraitModeEnabled = it },
                            isShowSearchBar = portraitModeEnabled,
                            topBarEventChipDisplayPercentage = topBarEventChipDisplayPercentage,
                            itemSelected = itemSelected,
                            topBarDisplay = viewData.cardTopBarDisplay,
                            onBackClicked = onBackClicked,
                            updateQuery = updateQuery,
                            onSearchAbandoned = onSearchAbandoned,
                            updateQueryAction = updateQueryAction,
                            enablePopularSearchesRemainingFeature = requestFocusOnBottomBarTap,
                            dataVizLogCallback = dataVizLogCallback,
                            isDebugToolsEnabled = isDebugToolsEnabled,
                            handleDeeplink = handleDeeplink,
                            searchBarViewModel = searchBarViewModel
                        )
                    }
                )

            }
        )
        // This checks the device orientation, not portraitModeEnabled. In landscape the
        // full-screen component is added on top of the Scaffold, while the top bar still follows
        // its own flag.
        if (!isPortrait()) {
            // Called as a composable on the handler, so it enters and leaves composition as the
            // orientation check flips between recompositions.
            handler.fullScreenStreamComponent()
        }
        // Releases the video stream handler when leaving the composition
        DisposableEffect(Unit) {
            // With Unit as the key, the effect is not restarted on recomposition. close runs once,
            // when this composable leaves composition, on the handler captured when the effect was
            // first created.
            onDispose { handler.close() }
        }
    }
}
