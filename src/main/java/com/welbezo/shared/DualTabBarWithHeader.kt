/*
 * Draws a header card with up to two tab bars inside it, and reports the pixel heights of the
 * header and of each tab bar back to the caller through callbacks. DualTabBarWithHeader passes
 * DualTabBar in as the header's content. Before it forwards a header selection, it saves the
 * list's scroll index and offset. When the header equals the empty marker, the column has no
 * children, so no heights are measured or reported.
 */
package com.welbezo.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.tabs.CardsTabBar
import com.welbezo.shared.ui.extensions.colorOfOrDefault

@Composable
fun DualTabBarWithHeader(
    headerContent: CardHeaderViewData,
    tabNavContent: TabNavigationContent,
    modifier: Modifier = Modifier,
    setHeaderHeight: (Int) -> Unit,
    setTabHeight: (Int) -> Unit,
    setSecondaryTabHeight: (Int) -> Unit,
    setLastPosition: (Pair<Int, Int>) -> Unit,
    scrollState: LazyListState,
    itemSelected: (ScreenInputAction) -> Unit,
    secondaryItemSelected: (ScreenInputAction) -> Unit,
) {
    // Mapping the empty marker to null lets one null check skip the header and both tab bars
    // together.
    val verifiedHeaderContent: CardHeaderViewData? = if (headerContent == CardHeaderViewData.EmptyCardHeaderViewData) {
        null
    } else {
        headerContent
    }

    // The background still reads headerBackgroundColor from the original headerContent, even when
    // it is the empty marker, with ScheduleEventPageHeaderColor passed as the fallback.
    Column(
        modifier = modifier.background(
            colorOfOrDefault(
                headerContent.headerBackgroundColor,
                ScheduleEventPageHeaderColor
            ),
            RectangleShape
        )
    ) {
        if (verifiedHeaderContent != null) {
            CardsHeaderComponent(
                verifiedHeaderContent,
                {
                    // remember the scroll position before handling the selection
                    setLastPosition(
                        Pair(
                            scrollState.firstVisibleItemIndex,
                            scrollState.firstVisibleItemScrollOffset
                        )
                    )
                    // The Pair is saved before the action runs, so it records where the list stood
                    // before the selection changed anything.
                    itemSelected(it)
                },
                Modifier.onGloballyPositioned { coordinates ->
                    setHeaderHeight(coordinates.size.height)
                },
                content = {
                    DualTabBar(
                        tabNavContent = tabNavContent,
                        tabHeight = setTabHeight,
                        secondaryTabHeight = setSecondaryTabHeight,
                        itemSelected = itemSelected,
                        secondaryItemSelected = secondaryItemSelected
                    )
                }
            )
        }
    }
}

/**
 * Stacks a primary and a secondary tab bar, each drawn only when its item list is neither null nor
 * empty. A null height callback turns off reporting for that bar.
 */
@Composable
fun DualTabBar(
    tabNavContent: TabNavigationContent,
    tabHeight: ((Int) -> Unit)? = {},
    secondaryTabHeight: ((Int) -> Unit)? = {},
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    secondaryItemSelected: (ScreenInputAction) -> Unit,
    onTabChange: suspend (CardsTabItem) -> Unit = {},
) {
    Column(modifier = Modifier.wrapContentHeight()) {
        val primaryTabItems = tabNavContent.primaryTabContent.tabItems
        val secondaryTabItems = tabNavContent.secondaryTabContent.tabItems

        if (!primaryTabItems.isNullOrEmpty()) {
            CardsTabBar(
                primaryTabItems,
                modifier.onGloballyPositioned {
                    tabHeight?.invoke(it.size.height)
                },
                cardsTabContentDisplayOptions = tabNavContent.primaryTabContent.cardsTabContentDisplayOptions,
                itemSelected = itemSelected,
                tabSelected = onTabChange
            )
        }

        if (!secondaryTabItems.isNullOrEmpty()) {
            val secondaryDisplayOptions = tabNavContent.secondaryTabContent.cardsTabContentDisplayOptions
            // onTabChange goes only to the primary bar, so switching secondary tabs never calls
            // it.
            CardsTabBar(
                secondaryTabItems,
                modifier.padding(top = 8.dp).onGloballyPositioned { layoutCoords ->
                    secondaryTabHeight?.invoke(layoutCoords.size.height)
                },
                cardsTabContentDisplayOptions = secondaryDisplayOptions,
                itemSelected = secondaryItemSelected
            )
        } else {
            // no secondary tabs, so they take no height
            secondaryTabHeight?.invoke(0)
        }
    }
}
