/*
 * Draws the collapsible header of an event detail screen and reports its measured pieces back to
 * the caller. The caller owns all layout state: it passes the vertical shift in as headerOffset
 * and receives the header, sticky chip, tab, secondary tab and tracker heights through the set
 * callbacks. Inside a colored column, a non-empty header shows CardsHeaderComponent with an
 * optional event chip and a tab bar with search. Header item picks and tab picks first save the
 * list's scroll position through setLastPosition and then pass the action on to itemSelected.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import com.welbezo.shared.CardsHeaderComponent
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.SearchItem
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.components.cards.EventChipHeaderComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.scheduleEventPageHeaderColor
import com.welbezo.shared.tabs.DualTabBarWithSearchBar
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.viewmodels.SearchBarViewModel

/**
 * headerOffset is in pixels because it goes into an IntOffset. For example, -120 draws the header
 * 120 px higher. Height callbacks also receive pixel sizes from layout coordinates.
 */
@Composable
fun EventCollapsableHeader(
    headerContent: CardHeaderViewData,
    tabNavContent: TabNavigationContent,
    focusRequester: FocusRequester,
    setHeaderHeight: (Int) -> Unit,
    setTabHeight: (Int) -> Unit,
    setSecondaryTabHeight: (Int) -> Unit,
    setStickyHeroHeight: (Int) -> Unit,
    setTrackerContainerHeight: (Int) -> Unit,
    setLastPosition: (Pair<Int, Int>) -> Unit,
    scrollState: LazyListState,
    itemSelected: (ScreenInputAction) -> Unit,
    isCollapsed: Boolean,
    onShowTopBarChange: (Boolean) -> Unit,
    searchItem: SearchItem?,
    onBackClicked: () -> Unit,
    updateQuery: (
        searchQuery: String,
        isCollapse: Boolean,
        enableLiveSearchState: Boolean,
    ) -> Unit,
    onSearchAbandoned: (searchQuery: String, isCollapse: Boolean, enableLiveSearchState: Boolean) -> Unit =
        { _: String, _: Boolean, _: Boolean -> },
    updateQueryAction: ScreenConsumerAction.UpdateSearchQuery?,
    requestFocusOnBottomBarTap: Boolean,
    onBottomBarRequestFocus: () -> Unit = {},
    headerOffset: Int,
    initiatedThrough: String,
    dataVizLogCallback: (DataVizLogType) -> Unit,
    searchBarViewModel: SearchBarViewModel,
) {
    // colorOf() can yield null, and then the shared schedule event header color is used. The
    // column is drawn and offset even when no header content follows.
    Column(
        modifier =
        Modifier
            .offset { IntOffset(0, headerOffset) }
            .background(headerContent.headerBackgroundColor.colorOf() ?: scheduleEventPageHeaderColor),
    ) {
        // The header is compared by equality against the EmptyCardHeaderViewData sentinel. When it
        // matches, nothing is drawn inside the column and none of the height callbacks fire.
        val newHeaderData =
            if (headerContent == CardHeaderViewData.EmptyCardHeaderViewData) {
                // Mapping the sentinel to null lets the following let skip the whole header.
                null
            } else {
                headerContent
            }

        // Every header item pick stores the list position before forwarding the action. With the
        // first visible item at index 3 scrolled 40 px, Pair(3, 40) is saved. The height is
        // reported from a modifier placed inside the bottom padding, so the small margin is not
        // counted.
        newHeaderData?.let { nonEmptyHeaderItem ->
            CardsHeaderComponent(
                data = nonEmptyHeaderItem,
                itemSelected = { action ->
                    setLastPosition(
                        Pair(
                            first = scrollState.firstVisibleItemIndex,
                            second = scrollState.firstVisibleItemScrollOffset,
                        ),
                    )
                    itemSelected(action)
                },
                modifier =
                Modifier
                    .padding(
                        bottom = Margins.smallMargin.margin,
                    )
                    .onGloballyPositioned { coordinates ->
                        setHeaderHeight(coordinates.size.height)
                    },
                isExpanded = isCollapsed,
                onExpandedChange = onShowTopBarChange,
                onIntChange = setTrackerContainerHeight,
                lazyListState = scrollState,
                onDataVizLog = dataVizLogCallback,
            ) {
                // Dragging over this content scrolls the same LazyListState as the list below. The
                // reversed direction matches that of a normally laid out vertical lazy list, so
                // dragging up advances the list as it would on the list itself.
                Column(
                    modifier = Modifier.scrollable(
                        scrollState,
                        Orientation.Vertical,
                        enabled = true,
                        reverseDirection = true,
                    ),
                ) {
                    (nonEmptyHeaderItem as? CardHeaderViewData.EventDetailCardHeader)?.eventChip?.let {
                        // Only an EventDetailCardHeader whose eventChip is non-null shows the
                        // chip. Other header kinds leave the sticky hero height unreported.
                        Box {
                            // The nested eventChip value inside the chip holder is what gets
                            // drawn. Actions from the chip go straight to itemSelected without
                            // saving the scroll position.
                            EventChipHeaderComponent(
                                modifier =
                                Modifier
                                    .padding(
                                        horizontal = Margins.largeMargin.margin,
                                    )
                                    .onGloballyPositioned { coordinates ->
                                        setStickyHeroHeight(coordinates.size.height)
                                    },
                                item = it.eventChip,
                                color = scheduleEventPageHeaderColor,
                                onClick = null,
                                initiatedThrough = initiatedThrough,
                                itemSelected = itemSelected,
                            )
                        }
                    }

                    // The two action lambdas behave identically: only TabSelectedActions save the
                    // position, and any other action is forwarded unchanged. Focus changes
                    // reported from the bottom bar are ignored here.
                    DualTabBarWithSearchBar(
                        type = DealerPage.EventDetail(),
                        content = tabNavContent,
                        searchItem = searchItem,
                        focusRequester = focusRequester,
                        tabSelected = { action ->
                            if (action is ScreenInputAction.TabSelectedActions) {
                                // Saving happens before the action is handled, so the pair
                                // reflects the list as it was before the tab switch.
                                setLastPosition(
                                    Pair(
                                        first = scrollState.firstVisibleItemIndex,
                                        second = scrollState.firstVisibleItemScrollOffset,
                                    ),
                                )
                            }
                            itemSelected(action)
                        },
                        { action ->
                            if (action is ScreenInputAction.TabSelectedActions) {
                                // Same pair as the named tabSelected lambda: first visible index
                                // and its pixel offset.
                                setLastPosition(
                                    Pair(
                                        first = scrollState.firstVisibleItemIndex,
                                        second = scrollState.firstVisibleItemScrollOffset,
                                    ),
                                )
                            }
                            // Forwarding comes after saving, so the caller already holds the
                            // restore point when it reacts to the action.
                            itemSelected(action)
                        },
                        onBackClicked = onBackClicked,
                        updateQuery = updateQuery,
                        searchQueryUpdate = updateQueryAction,
                        requestFocusOnBottomBarTap = requestFocusOnBottomBarTap,
                        scrollState = scrollState,
                        setTabHeight = setTabHeight,
                        setSecondaryTabHeight = setSecondaryTabHeight,
                        onSearchAbandoned = onSearchAbandoned,
                        onBottomBarRequestFocus = onBottomBarRequestFocus,
                        onInBottomBarFocusChange = { _ -> },
                        searchBarViewModel = searchBarViewModel,
                    )
                }
            }
        }
    }
}
