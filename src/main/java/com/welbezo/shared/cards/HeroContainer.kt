/*
 * Shows casino tiles in a horizontal pager that wraps around endlessly, with a dots indicator at
 * the bottom. Each page index is reduced modulo the item count to pick its tile. Each tile gets a
 * copy of the analytics event that carries its position. The indicator maps the pager's current
 * page the same way, so the highlighted dot follows the wrapped item.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

@Composable
fun HeroContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // Returning early on an empty list also prevents a division by zero in the page arithmetic
    // below. The start page is rounded down to a multiple of the item count, so it shows the first
    // item. With 3 items: 2147483647 / 3 / 2 = 357913941, and times 3 gives page 1073741823, where
    // 1073741823 % 3 = 0.
    if (containerData.items.isEmpty()) return

    // Start in the middle of a large page range so the pager can be scrolled endlessly in both directions
    val pagerState =
        rememberPagerState(
            initialPage = containerData.items.size * (Int.MAX_VALUE / containerData.items.size / 2),
            pageCount = { Int.MAX_VALUE }
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill
        ) { page ->
            val resolvedContentData =
                containerData.items.getOrNull(page % containerData.items.size)
            // Page indices are never negative, so the modulo always gives a valid index and
            // getOrNull finds a tile.
            resolvedContentData?.let {
                // Position of the item for the analytics event, starting at 1
                val positionedAnalyticsEvent = analyticsEvent.copy(tileColPos = ((page % containerData.items.size) + 1).toString())
                GameComponentFromTileViewData(
                    resolvedContentData,
                    itemSelected,
                    positionedAnalyticsEvent
                )
            }
        }
        // With a single item, no dots are shown, because there is nothing to page between.
        if (containerData.items.size > 1) {
            // With 3 items, current page 1073741825 gives 1073741825 % 3 = 2, so the third dot is
            // highlighted.
            DotsIndicator(
                count = containerData.items.size,
                selectedIndex = pagerState.currentPage % containerData.items.size,
                selectedColor = MaterialTheme.colors.secondaryVariant,
                unSelectedColor = MaterialTheme.colors.secondaryVariant.copy(alpha = 0.25f),
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
    }
}
