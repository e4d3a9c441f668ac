/*
 * Draws a horizontal, lazily laid out row of tabs, optionally preceded by a live button pill, over
 * a background with a bottom divider and gradient edge fades. Each TabItem reports its measured
 * size into remembered state. The centering effect reads that width, and the fades read that
 * height. Whenever the tabs list changes, the effect finds the selected tab and animates the row
 * so that tab sits near the middle of the screen. The fades are shown or hidden from the row's own
 * scroll state.
 */
package com.welbezo.shared.ui.components.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.BlackBackground
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.pills.LiveButtonPill
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.isScrolledToEnd
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun TabBar(
    tabs: ImmutableList<Tab>,
    modifier: Modifier = Modifier,
    selectedTextStyle: TextStyle = commonStyle(Typography.Tab_Active),
    unselectedTextStyle: TextStyle = commonStyle(Typography.Tab_Inactive),
    totalLiveCount: String = "",
    liveClicked: (() -> Unit)? = null,
    showLiveBtn : Boolean = false,
    listState : LazyListState? = null,
    isCrpConfigEnabled: Boolean = false,
    backgroundColor: Color = BlackBackground,
    isScrollable: Boolean = false,
    liveButtonEnabed: Boolean = false,
    stretchTabs: Boolean = false,
    tabClicked: (Tab) -> Unit,
    tabClickStarted: (Int) -> Unit = remember { {} }
) {
    val coroutineScope = rememberCoroutineScope()
    var isScheduleButtonClicked = remember { mutableStateOf(false) }
    // Lazy list state
    val state = rememberLazyListState()
    // True only when the first tab is a MyBetsTab; it is used only to decide whether the divider
    // is drawn.
    var hasLiveButton =
        tabs.isNotEmpty() && tabs.first() is MyBetsTab
    val density = LocalDensity.current
    // Holds the width from the most recent TabItem size callback, in pixels, since the height from
    // that same callback is converted with toDp. Every tab overwrites it, so it is the last
    // measured tab's width, not necessarily the selected one's.
    var tabWidthForAnimation = remember { mutableStateOf(0) }
    // Stays Unspecified until a tab reports its height; the edge fades use it as their height.
    var tabBarHeight = remember { mutableStateOf(Dp.Unspecified) }
    val screenWidth = getScreenSizeInfo().wDP

    LaunchedEffect(isScheduleButtonClicked.value) {
        if (isScheduleButtonClicked.value) {
            coroutineScope.launch {
                // Scroll to the first item
                listState?.scrollToItem(0, 0)
                isScheduleButtonClicked.value = false
            }
        }
    }
    // Scroll the selected tab towards the middle of the screen
    LaunchedEffect(tabs) {
        // Yields -1 when no tab is selected, and then no scroll happens.
        val selectedIndex = tabs.indexOfFirst { it.isSelected }

        if (selectedIndex >= 0) {
            // Holds the full screen width converted to pixels; it is halved when the offset is
            // computed below.
            val halfScreenWidth = density.run { screenWidth.roundToPx() }
            // The live button item comes before the tabs when it is shown
            val scrollIndex = if (liveClicked != null && showLiveBtn && !isScrollable && selectedIndex > 0) {
                selectedIndex + 1
            } else {
                selectedIndex
            }
            // A negative offset places the item that many pixels in from the start edge. For a
            // 1080 px screen and a 200 px tab: -(540 - 100) = -440, so the tab spans 440 to 640
            // px, centred. The first tab keeps offset 0.
            val centerOffset =
                if (selectedIndex > 0) -(halfScreenWidth / 2 - tabWidthForAnimation.value / 2) else 0
            state.animateScrollToItem(scrollIndex, centerOffset)

        }

    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        LazyRow(
            state = state,
            contentPadding = PaddingValues(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (liveClicked != null && showLiveBtn && !isScrollable) {
                item {
                    LiveButtonPill(
                        null,
                        false,
                        Modifier.padding(start = 0.dp, end = 8.dp),
                        liveClicked,
                        totalLiveCount,
                        liveButtonEnabed,
                    )
                }
            }

            // Each click reports the tab's position through tabClickStarted first, then passes the
            // tab to tabClicked.
            items(tabs) { tab ->
                TabItem(
                    tab.logoUrl,
                    null,
                    tab.title,
                    tab.trailingText,
                    tab.isSelected,
                    density,
                    {
                        tabClickStarted(tab.position)
                        tabClicked(tab)
                    }, { width, height ->
                        tabWidthForAnimation.value = width
                        tabBarHeight.value = with(density) { height.toDp() }
                    })
            }
        }
        // The divider is drawn if any one of these flags is set.
        if (hasLiveButton || isCrpConfigEnabled || isScrollable || stretchTabs) {
            Divider(
                modifier = Modifier.align(Alignment.BottomStart),
                color = Color.White.copy(alpha = 0.1f)
            )
        }
        // derivedStateOf triggers recomposition only when the boolean flips, not on every scroll
        // of the first visible index.
        val isScrolledPastStart by remember { derivedStateOf { state.firstVisibleItemIndex > 0 } }
        // Edge fades hint that more tabs can be scrolled into view
        if (isScrolledPastStart && !stretchTabs) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .height(tabBarHeight.value)
                    .width(56.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                backgroundColor,
                                backgroundColor.copy(alpha = 0f)
                            )
                        )
                    )
            )
        }
        // The right fade stays visible while isScrolledToEnd reports false. As with the left fade,
        // stretchTabs suppresses it.
        if (!state.isScrolledToEnd() && !stretchTabs) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .height(tabBarHeight.value)
                    .width(56.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                backgroundColor.copy(alpha = 0f),
                                backgroundColor
                            )
                        )
                    )
            )
        }
    }
}
