/*
 * Builds a player page whose toolbar height follows the scrolling of its content list, drawn over
 * a header background and with pull-to-refresh. HeaderBackground paints an entity header as a
 * vertical gradient with a faint image and the header component, and reports its layout
 * coordinates to the caller. PlayerPageScreen converts the dp height limits to pixels and creates
 * toolbar state from them. A nested scroll connection writes list scroll deltas into that state
 * before the list consumes them. The same toolbar state and a shared headerHeight holder go to the
 * top bar and header slot builders, whose returned composables are invoked immediately, as the
 * content builder's is.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.components.headers.EntityCardHeaderComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.model.rememberToolbarState
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.SpaceFiller
import kotlinx.coroutines.launch

/**
 * Toolbar height bounds in dp; PlayerPageScreen rounds both to pixels and passes them to the
 * toolbar state as an inclusive min..max range.
 */
private val MinToolbarHeight = 96.dp
private val MaxToolbarHeight = 300.dp

/**
 * Renders only when the header is an EntityCardHeader; a null header or any other subtype produces
 * no UI. onBackgroundMeasured is called from onGloballyPositioned, so it fires again whenever the
 * box's position or size changes.
 */
@Composable
internal fun HeaderBackground(
    header: CardHeaderViewData?,
    onAction: (ScreenInputAction) -> Unit,
    onBackgroundMeasured: (LayoutCoordinates) -> Unit,
) {
    (header as? CardHeaderViewData.EntityCardHeader)?.let {
        // header background
        val backgroundColors = listOf(
            blackBackground,
            it.backgroundColor.colorOfOrDefault(blackBackground),
        )

        // The gradient runs from blackBackground at the top to the header's own color, with
        // blackBackground passed as the fallback for colorOfOrDefault.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(brush = Brush.verticalGradient(backgroundColors))
                .onGloballyPositioned { coordinates -> onBackgroundMeasured(coordinates) },
            contentAlignment = Alignment.TopCenter,
        ) {
            // The image is drawn only when a background location exists. The SVG decoder factory
            // lets SVG sources be decoded. At alpha 0.1 it stays faint behind the header, and it
            // is fitted inside 315dp minus the padding.
            it.cardBackgroundImage?.let { location ->
                val context = LocalContext.current

                AsyncImage(
                    model = ImageRequest.Builder(context).data(location).decoderFactory(SvgDecoder.Factory()).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(315.dp)
                        .padding(
                            horizontal = 34.dp,
                            vertical = 29.dp,
                        ),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Fit,
                    alpha = 0.1f,
                )
            }

            // The fixed 290dp height bounds the area where SpaceFiller and the header component
            // are laid out, independent of the 315dp image above.
            Column(
                modifier = Modifier.height(290.dp),
            ) {
                SpaceFiller()

                EntityCardHeaderComponent(
                    it,
                    onAction,
                    Modifier.padding(
                        horizontal = Margins.largeMargin.margin,
                    ),
                )
            }
        }
    }
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun PlayerPageScreen(
    state: CardScreenDisplayContent,
    isPageAnAllowedLocation: Boolean,
    toggleBetslipMarketSelection: (String) -> Unit,
    refreshing: Boolean,
    scrollState: LazyListState,
    onLinkClicked: (LinkClick) -> LinkClickResolution,
    refresh: () -> Unit,
    collapsableState: CollapsableState,
    topBarDisplay: CardTopBarDisplay,
    itemSelected: (ScreenInputAction) -> Unit,
    onBck: () -> Unit,
    bannerActions: (NotificationAction) -> Unit,
    modifier: Modifier = Modifier,
    quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    currentScreen: NavigationPath?,
    isDebugToolsEnabled: Boolean,
    handleDeeplink: (String) -> Unit,
) {
    // Read from the interactor on every recomposition of this function, without remember.
    val notificationBannerV2Enabled = FeatureFlagsInteractor.get().featureFlags.notificationBannerV2Enabled

    // Pixel values depend on screen density. For example, at density 3 the range is 288..900 px.
    val toolbarHeightRange = with(LocalDensity.current) {
        MinToolbarHeight.roundToPx()..MaxToolbarHeight.roundToPx()
    }
    val toolbarState = rememberToolbarState(toolbarHeightRange)

    val coroutineScope = rememberCoroutineScope()

    // Collapses the toolbar while the list scrolls and expands it again on downward flings
    val nestedScrollConnection = remember {
        // onPostScroll returns Offset.Zero, so scroll left over after the list has scrolled is not
        // taken by the toolbar.
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // True only when the list shows its first item with no offset, meaning the list
                // sits at its very top.
                toolbarState.scrollTopLimitReached = scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0
                // A drag that moves content upward arrives as a negative available.y, which
                // increases scrollOffset. For example, available.y = -40 adds 40 to the offset.
                // The returned y is the toolbar state's consumed value, reported as scroll taken
                // before the list, so the list receives only the remainder.
                toolbarState.scrollOffset = toolbarState.scrollOffset - available.y
                return Offset(0f, toolbarState.consumed)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // A positive leftover y velocity means a downward fling the list did not use.
                // postFlingScroll is launched in the remembered scope rather than awaited, so this
                // method returns at once with the default super result.
                if (available.y > 0) {
                    coroutineScope.launch {
                        postFlingScroll(toolbarState, available, scrollState, coroutineScope)
                    }
                }
                return super.onPostFling(consumed, available)
            }
        }
    }

    // Starts at 0. The same state object goes to both the header slot and the top bar, so a value
    // written by one is visible to the other.
    val headerHeight = remember { mutableIntStateOf(0) }
    val coroutineScope1 = rememberCoroutineScope()
    // refreshing drives the indicator's state. The refresh callback runs inside a coroutine
    // launched on a second remembered scope.
    val pullRefreshState = rememberPullRefreshState(refreshing, {
        coroutineScope1.launch {
            refresh()
        }
    })

    // nestedScroll sits on the outer box, so scroll events from the list inside pass through the
    // connection above. The header slot is drawn as the background layer beneath the Scaffold.
    BoxWithBackground(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        background = {
            PlayerPageHeaderSlot(state, itemSelected, headerHeight)()
        },
    ) {
        // A transparent Scaffold background lets the header layer show through. paddingValues is
        // applied to the content modifier and is also passed to the composable that
        // PlayerPageContent returns.
        Scaffold(
            topBar = {
                PlayerPageTopBar(
                    content = state,
                    currentScreen = currentScreen,
                    bannerActions = bannerActions,
                    notificationBannerV2Enabled = notificationBannerV2Enabled,
                    onBack = onBck,
                    toolbarState = toolbarState,
                    headerHeight = headerHeight,
                )()
            },
            backgroundColor = Color.Transparent,
        ) { paddingValues ->
            PlayerPageContent(
                state = state,
                scrollState = scrollState,
                modifier = modifier.padding(paddingValues),
                pullRefreshState = pullRefreshState,
                refreshing = refreshing,
                itemSelected = itemSelected,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                onLinkClicked = onLinkClicked,
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                topBarDisplay = topBarDisplay,
                collapsableState = collapsableState,
                quickLinkVisibilityChange = quickLinkVisibilityChange,
                cardVisibilityChange = cardVisibilityChange,
                isDebugToolsEnabled = isDebugToolsEnabled,
                handleDeeplink = handleDeeplink,
            )(paddingValues)
        }
    }
}
