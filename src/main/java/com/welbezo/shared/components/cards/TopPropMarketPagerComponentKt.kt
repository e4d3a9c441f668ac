/*
 * Draws a card with a horizontally scrolling row of market filter tabs above a pager of market
 * pages. The selected tab comes from the filters' isSelected flags. An effect keyed on the filter
 * list resets the pager to its first page when that selection changes, then scrolls the tab row so
 * the selected tab sits near the screen centre. Tapping a tab only forwards that filter's action
 * through itemSelected, so the selection shown here changes only when card.marketFilters changes.
 * Fades at the edges of the tab row follow scroll state derived from tabState.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.ScheduleEventPageHeaderColor
import com.welbezo.shared.White10Opaque
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.MarketPagerFilter
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.markets.MarketPageDisplayWidget
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.isScrolledToEnd

/**
 * selectedIndexKey, ignoreAnalyticsFlag, anchorIndex and itemSelected feed anchorCardTracking, and
 * analyticsCallback feeds cardTrackingModifier, whose default ignores every call.
 */
@Composable
fun TopPropMarketPagerComponent(
    card: CardsViewData.TopPropMarketPagerCard,
    trackingEnabled: Boolean,
    anchor: LayoutCoordinates?,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    selectedIndexKey: Int,
    ignoreAnalyticsFlag: Boolean,
    modifier: Modifier = Modifier,
    anchorIndex: Int,
    analyticsCallback: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> }
){
    // One list state serves three jobs: it scrolls the tab row, it is animated by the effect, and
    // it drives both edge fades.
    val tabState = rememberLazyListState()
    val density = LocalDensity.current
    // Pixel width of the selected tab, written during layout and read by the effect to compute the
    // centring offset.
    var tabWidthForAnimation by remember { mutableStateOf(0) }

    // The page count is a lambda, so the pager follows the current size of card.marketPages.
    val pagerState = rememberPagerState(pageCount = { card.marketPages.size })

    // derivedStateOf makes readers recompose only when these booleans flip, not on every scroll
    // frame.
    val tabsScrolledToEnd by remember { derivedStateOf { tabState.isScrolledToEnd() } }
    val tabsScrolledFromStart by remember { derivedStateOf { tabState.firstVisibleItemIndex > 0 || tabState.firstVisibleItemScrollOffset > 0 } }

    // Falls back to the header colour whether the card gives no colour or a colour that does not
    // resolve.
    val backgroundColor =
        card.tabBarBackgroundColor?.colorOfOrDefault(ScheduleEventPageHeaderColor) ?: ScheduleEventPageHeaderColor
    val tabBarLeftGradeint = Brush.horizontalGradient(
        colors = listOf(backgroundColor, backgroundColor.copy(alpha = 0f))
    )
    val tabBarRightGradeint = Brush.horizontalGradient(
        colors = listOf(backgroundColor.copy(alpha = 0f), backgroundColor)
    )
    // Width in dp, converted to pixels inside the effect.
    val screenWidth = getScreenSizeInfo().wDP

    // Starts as the first filter's id, or an empty string when there are no filters, so the effect
    // below can tell whether the selection moved.
    var selectedMarketFilterId by remember { mutableStateOf(if(card.marketFilters.isNotEmpty()) card.marketFilters[0].id else "") }
    // This restarts whenever the filter list changes, which cancels any scroll animation still
    // running from an earlier run.
    LaunchedEffect(card.marketFilters) {
        //Look for the one with `isSelected == true`, default to the first tab
        val selectedMarketFilterIndexedValue = card.marketFilters
            .withIndex()
            .firstOrNull { it.value.isSelected }

        // With no selected filter the first tab is used.
        val selectedTabIndex = selectedMarketFilterIndexedValue?.index ?: 0

       val marketFilter: MarketPagerFilter? = selectedMarketFilterIndexedValue?.value
        // Example: the stored id is "A" and filter B is now selected, so the id becomes "B" and
        // the pager returns to page 0. With nothing selected, null never equals a stored id, so
        // this branch runs and falls back to the first filter's id.
        if(selectedMarketFilterId != marketFilter?.id) {
            selectedMarketFilterId = marketFilter?.id ?: card.marketFilters.firstOrNull()?.id ?: ""
            // This suspends until the pager animation ends, so the tab scroll below begins only
            // afterwards.
            pagerState.animateScrollToPage(0)
        }
        // Offset that centers the selected tab on screen
        val screenWidthPx = with(density) { screenWidth.roundToPx() }
        // Example: a 400px screen and a 100px tab give -(200 - 50) = -150. The tab's start then
        // lands 150px from the left edge, which centres it. The first tab keeps offset 0 so it
        // stays at the row's start.
        val itemScrollOffset = if(selectedTabIndex > 0) -(screenWidthPx / 2 - tabWidthForAnimation / 2) else 0

        tabState.animateScrollToItem(selectedTabIndex, itemScrollOffset)
    }

    // The clip applies after the caller's modifier and before the tracking modifiers.
    val cardModifier = modifier.then(Modifier.clip(RoundedCornerShape(8.dp)))
        .cardTrackingModifier(
            card, trackingEnabled,
            coordinates = anchor, cardVisibilityChange = analyticsCallback
        )
        .anchorCardTracking(
            anchor, selectedIndexKey, ignoreAnalyticsFlag, anchorIndex,
            itemSelected, card.topCardAction
        )

    Box(
        modifier = cardModifier
    ) {
        Column(
            modifier = Modifier.padding(0.dp)
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                LazyRow(
                    modifier = Modifier.padding(bottom = 6.dp),
                    state = tabState,
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the first and last tabs get 16dp of outer padding, which insets the
                    // row's ends without adding gaps between tabs.
                    items(card.marketFilters.size) { index ->
                        val filter = card.marketFilters[index]

                        CommonButtonViewDataComponent(
                            filter.content,
                            modifier = Modifier
                                .testTag("button view data component")
                                .onGloballyPositioned {
                                    // Only the selected tab sets this, with its own width. It
                                    // starts at 0, so an effect run before any layout centers
                                    // using half the screen width alone.
                                    if (filter.isSelected) tabWidthForAnimation = it.size.width
                                }
                                .padding(
                                    start = if (index == 0) 16.dp else 0.dp,
                                    end = if (index == card.marketFilters.lastIndex) 16.dp else 0.dp,
                                ),
                        ) {
                            itemSelected.invoke(card.marketFilters[index].action)
                        }
                    }
                }
                // The left fade only appears once the tab row is scrolled away from its start.
                if (tabsScrolledFromStart) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .size(48.dp)
                            .background(tabBarLeftGradeint)
                    )
                }
                // Both fades are 48dp boxes overlaying the bottom corners of the tabs. The right
                // one stays visible while more tabs lie past the end.
                if (!tabsScrolledToEnd) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(48.dp)
                            .background(tabBarRightGradeint)
                    )
                }
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The widget shares pagerState, so the effect's reset to page 0 moves the page it
                // shows. Its bottom padding is 16dp for zero or one page and 12dp otherwise.
                MarketPageDisplayWidget(
                    card.marketPages,
                    toggleBetslipMarketSelection,
                    { },
                    pagerState,
                    modifier = Modifier
                        .background(White10Opaque, RoundedCornerShape(8.dp))
                        .padding(16.dp, 16.dp, 16.dp, if (card.marketPages.size <= 1) 16.dp else 12.dp),
                    itemSelected = itemSelected)
            }
        }
    }
}
