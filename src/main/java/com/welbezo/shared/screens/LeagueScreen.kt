/*
 * Renders a league details screen: a collapsible top bar with the league background, icon and
 * title, above a pull-to-refresh deck of cards with a header and tab bar drawn over the list.
 * LeagueScreen owns the toolbar state and a nested scroll connection that feeds list drags and
 * leftover flings into that state before handing the body to LeagueDetailsScreenContent. The
 * content function keeps one LeagueScreenCardViewModel, which collects measured heights from the
 * header, tabs, disclaimer and container and is asked to reset or set the scroll position. The
 * caller's LazyListState is shared by the deck list, the tab bar and the scroll connection.
 */
package com.welbezo.shared.screens

import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.DeckContentManager
import com.welbezo.shared.DeckLoadedContent
import com.welbezo.shared.DualTabBarWithHeader
import com.welbezo.shared.headerBannerColor
import com.welbezo.shared.initiatedThrough
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.model.rememberToolbarState
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.viewmodels.LeagueScreenCardViewModel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Bounds of the collapsible toolbar, turned into a pixel range in LeagueScreen; at a density of
 * 2.0 they become 192..352 px.
 */
private val MinToolbarHeight = 96.dp
private val MaxToolbarHeight = 176.dp

/**
 * The opt-in is required because the pull-to-refresh APIs are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LeagueDetailsScreenContent(
    content: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (id: String) -> Unit,
    modifier: Modifier,
    refreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (linkClick: LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    collapsableState: CollapsableState,
    topBarDisplay: CardTopBarDisplay,
    itemSelected: (ScreenInputAction) -> Unit,
    quickLinkVisibilityChange: (deckTraceToken: String,carecTraceToken: String,locationId: String,locationTraceToken: String,isForReplay: Boolean,accountId: String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (card: ContentCardAnalytics, isOnReplay: Boolean) -> Unit = { _, _ -> },
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (deeplink: String) -> Unit,
) {
    // remember has no keys, so the model is built once and keeps its saved scroll state; its deck
    // follows the current content on each composition. The as? cast yields null when the deck is
    // not yet loaded.
    val model = remember {
        LeagueScreenCardViewModel(content.deckContent as? DeckContent.DeckLoaded, scrollState)
    }
    // Reassigned on every composition so the model always sees the latest deck, or null while it
    // is not loaded.
    model.loadedDeckContent = content.deckContent as? DeckContent.DeckLoaded

    val coroutineScope = rememberCoroutineScope()

    // refresh is a plain function, so launching it only runs it from this composition's scope,
    // which is cancelled when the screen leaves composition.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { coroutineScope.launch { refresh() } },
    )

    // Keyed on Unit, so this runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        model.restartScrollPosition()
    }
    // The key falls back to an empty string while no deck is loaded, so the effect reruns whenever
    // the feed id changes; the position is only set when the model's lastFeed differs from the
    // current id.
    LaunchedEffect(model.loadedDeckContent?.feedId ?: "") {
        val feedChangedValue = model.lastFeed != model.loadedDeckContent?.feedId
        if (feedChangedValue) model.setScrollPosition()
    }

    // Later children draw on top, so the header and tab bar overlay the deck and the refresh
    // indicator sits above both.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The container height is reported in pixels on each layout pass, and the pull gesture is
        // attached to the whole column.
        Column(
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned { model.containerHeight = it.size.height }
                .pullRefresh(pullRefreshState)
                .testTag("league screen"),
        ) {
            // The header action places a spacer of the measured header height plus 32 dp above the
            // cards; a 200 px header at density 2.0 gives 100 dp + 32 dp = 132 dp of space.
            DeckContentManager(
                content.deckContent,
                itemSelected,
            ) { deckLoaded ->

                DeckLoadedContent(
                    scrollState = scrollState,
                    deckLoaded = deckLoaded,
                    toggleBetslipMarketSelection = {
                        toggleBetslipMarketSelection(it)
                    },
                    itemSelected = itemSelected,
                    onLinkClicked = onLinkClicked,
                    initiatedThrough = DealerPage.LeagueDetail("").initiatedThrough(),
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    topBarDisplay = topBarDisplay,
                    collapsableState = collapsableState,
                    showHeader = true,
                    onDisclaimerClick = { model.disclaimerHeight = it },
                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                    cardVisibilityChange = cardVisibilityChange,
                    // Leaves room for the header measured by the tab bar
                    onHeaderAction = {
                        val density = LocalDensity.current
                        Spacer(Modifier.height(with(density) { model.headerHeight.toDp() } + 32.dp))
                    },
                    extraContent = {},
                    isDebugToolsEnabled = isDebugToolsEnabled,
                    handleDeeplink = handleDeeplink,
                )
            }
        }

        // Header and tab bar are drawn only when header content exists; their measured heights and
        // last position go back into the model, and both tab rows send selections to the same
        // itemSelected.
        content.headerContent?.let { headerViewData ->
            DualTabBarWithHeader(
                headerContent = headerViewData,
                tabNavContent = content.tabNavContent,
                setHeaderHeight = { model.headerHeight = it },
                setTabHeight = { model.tabHeight = it },
                setSecondaryTabHeight = { model.secondaryTabHeight = it },
                setLastPosition = { model.lastPosition = it },
                scrollState = scrollState,
                itemSelected = itemSelected,
                secondaryItemSelected = itemSelected,
            )
        }
        // Shows the refresh spinner at the top center while refreshing is true or a pull is in
        // progress.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Public entry point: wraps the league content in a Scaffold whose top bar collapses as the shared
 * list scrolls.
 */
@Composable
fun LeagueScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (id: String) -> Unit,
    modifier: Modifier,
    refreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (linkClick: LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    collapsableState: CollapsableState,
    topBarDisplay: CardTopBarDisplay,
    itemSelected: (ScreenInputAction) -> Unit,
    onBackClicked: () -> Unit,
    quickLinkVisibilityChange: (
        deckTraceToken: String,
        carecTraceToken: String,
        locationId: String,
        locationTraceToken: String,
        isForReplay: Boolean,
        accountId: String?,
    ) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (card: ContentCardAnalytics, isOnReplay: Boolean) -> Unit = { _, _ -> },
    bannerActions: (action: NotificationAction) -> Unit,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (deeplink: String) -> Unit,
    currentScreen: NavigationPath?,
) {
    // Read on each composition and passed to the top bar to choose the banner behaviour.
    val notificationBannerV2Enabled =
        FeatureFlagsInteractor.get().featureFlags.notificationBannerV2Enabled

    val density = LocalDensity.current
    // Rounding to whole pixels gives an integer range for the toolbar state.
    val toolbarHeightRange = with(density) {
        MinToolbarHeight.roundToPx()..MaxToolbarHeight.roundToPx()
    }

    // The toolbar state holds scrollOffset, the current height, offset, consumed amount and
    // progress used below.
    val toolbarState = rememberToolbarState(toolbarHeightRange)
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the connection is created once and keeps the toolbarState,
    // scrollState and scope captured on the first composition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Consumes nothing after the list has scrolled; all toolbar work happens in
             * onPreScroll.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                return Offset.Zero
            }

            /**
             * Before the list scrolls, records whether it sits at the very top, then moves the
             * toolbar's scroll offset against the drag; dragging up by 30 px gives available.y =
             * -30, raising scrollOffset by 30. Whatever the state reports as consumed is taken
             * from the vertical delta before the list sees it.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                toolbarState.scrollTopLimitReached =
                    scrollState.firstVisibleItemScrollOffset == 0 && scrollState.firstVisibleItemIndex == 0
                toolbarState.scrollOffset = toolbarState.scrollOffset - available.y
                return Offset(0f, toolbarState.consumed)
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity {
                // Positive y velocity left over after the list's own fling means the list stopped
                // while still moving toward its top.
                if (available.y > 0f) {
                    // Launched in the remembered scope so onPostFling returns without waiting for
                    // the animation.
                    scope.launch {
                        // Lets the toolbar finish expanding with the remaining fling velocity
                        animateDecay(
                            initialValue = toolbarState.height + toolbarState.offset,
                            initialVelocity = available.y,
                            animationSpec = FloatExponentialDecaySpec(),
                        ) { value, _ ->
                            toolbarState.scrollTopLimitReached =
                                scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0
                            // Each frame moves scrollOffset by the step between the decayed value
                            // and the current height plus offset; with height plus offset at 120
                            // and a value of 130, scrollOffset drops by 10.
                            toolbarState.scrollOffset =
                                toolbarState.scrollOffset - (value - (toolbarState.height + toolbarState.offset))
                            // Once the offset reaches exactly zero, every child of the scope is
                            // cancelled, which ends this animation along with any other coroutine
                            // launched there.
                            if (toolbarState.scrollOffset == 0f) scope.coroutineContext.cancelChildren()
                        }
                    }
                }

                // The default implementation reports no velocity consumed, so the flinging parent
                // chain still receives everything that was available.
                return super.onPostFling(consumed, available)
            }
        }
    }

    // Attached to the outer box so scroll deltas and flings from the list inside reach the
    // connection first.
    Box(
        modifier = Modifier.nestedScroll(nestedScrollConnection)
    ) {

        // The top bar is filled only when the header is a LeagueDetailHeader; its bottom content
        // reads toolbarState.progress so the header follows the collapse.
        Scaffold(
            topBar = {

                state.headerContent?.let { header ->
                    if (header is CardHeaderViewData.LeagueDetailHeader) {
                        // The background image is decoded as SVG and fills the width; the bar's
                        // color is transparent when an image URL exists so the image shows
                        // through, otherwise headerBannerColor is used.
                        BoxWithBackground(
                            background = {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(header.backgroundImage)
                                        .decoderFactory(SvgDecoder.Factory())
                                        .build(),
                                    contentDescription = "League Background",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    alignment = Alignment.TopCenter,
                                    contentScale = ContentScale.FillWidth,
                                )
                            },
                            content = {
                                val backgroundColor =
                                    if (header.backgroundImage != null) Color.Transparent else headerBannerColor
                                CommonTopBar(
                                    startContent = {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {

                                            // Back calls onBackClicked through a wrapping lambda.
                                            Back({
                                                onBackClicked()
                                            })

                                            Spacer(modifier = Modifier.width(8.dp))

                                            // The league icon is also decoded as SVG and drawn at
                                            // a fixed 32 dp square.
                                            AsyncImage(
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data(header.leagueIconUrl)
                                                    .decoderFactory(SvgDecoder.Factory())
                                                    .build(),
                                                contentDescription = "League Icon",
                                                modifier = Modifier.size(32.dp),
                                            )
                                            Spacer(modifier = Modifier.width(6.dp))
                                            Column(
                                                verticalArrangement = Arrangement.SpaceAround,
                                            ) {
                                                // Only the first text group of the title is shown,
                                                // on one ellipsized line; an empty group list leaves
                                                // this column blank.
                                                header.title.groups.firstOrNull()?.let {
                                                    CommonTextGroupComponent(
                                                        it,
                                                        showSubtitle = true,
                                                        overflow = TextOverflow.Ellipsis,
                                                        maxLines = 1,
                                                    )
                                                }
                                            }

                                        }
                                    },
                                    endContent = {},
                                    bottomContent = {
                                        CardsLeagueDetailsHeaderContent(header, Modifier, scrollProgress = toolbarState.progress)
                                    },
                                    backgroundColor = backgroundColor,
                                    currentScreen = currentScreen,
                                    bannerActions = bannerActions,
                                    notificationBannerV2Enabled = notificationBannerV2Enabled,
                                )
                            }
                        )
                    }
                }
            }
        ) {
            // The body receives the same scroll state the connection reads, so list position and
            // toolbar collapse stay in step.
            LeagueDetailsScreenContent(
                content = state,
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                modifier = modifier,
                refreshing = refreshing,
                scrollState = scrollState,
                onLinkClicked = onLinkClicked,
                refresh = refresh,
                collapsableState = collapsableState,
                topBarDisplay = topBarDisplay,
                itemSelected = itemSelected,
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink,
            )
        }

    }
}
