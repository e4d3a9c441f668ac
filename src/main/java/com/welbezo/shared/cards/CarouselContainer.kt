/*
 * Shows a horizontal carousel of extra-large game tiles, with an optional title above it and a dot
 * indicator below it. One pager state links the pieces. Its page count comes from the item list,
 * and each page looks up its item by index. The dots read the same state's current page, so they
 * follow the user's swipes.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.welbezo.shared.casino.model.CasinoTileViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

/**
 * This value is both the gap under the title and the pager's start and end content padding, so
 * each full-width page sits 16dp in from the edges.
 */
private const val CAROUSEL_CONTAINER_SPACING = 16f
/**
 * Also used as the pager's bottom padding, which separates the pages from the dots.
 */
private const val CAROUSEL_ITEM_SPACING = 8f

@Composable
internal fun CarouselContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    // The page count is given as a lambda, so the pager reads the list size when it needs it
    // rather than keeping the size from the first composition.
    val pagerState = rememberPagerState {
        containerData.items.size
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Title
        containerData.header?.title?.let { title ->
            if (title.text.isNotEmpty()) {
                // The title is drawn only when the header, its title and non-empty text all exist;
                // a missing symbol is passed as an empty string.
                SimpleCasinoContainerTitle(
                    title = TextItemViewData(text = title.text),
                    symbolString = containerData.header?.symbol ?: "",
                    modifier = Modifier.padding(
                        start = CASINO_CONTAINER_START_END_PADDING.dp,
                        end = CASINO_CONTAINER_START_END_PADDING.dp,
                        bottom = CAROUSEL_CONTAINER_SPACING.dp
                    )
                )
            }
        }
        // A page whose item is missing or is not a game draws nothing. tileColPos is the
        // zero-based page index as text, so a tap on the third page sends "2".
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Pager
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(
                    start = CAROUSEL_CONTAINER_SPACING.dp,
                    end = CAROUSEL_CONTAINER_SPACING.dp,
                    bottom = CAROUSEL_ITEM_SPACING.dp
                ),
                pageSize = PageSize.Fill,
                pageSpacing = CAROUSEL_ITEM_SPACING.dp,
            ) { page ->
                (containerData.items.getOrNull(page) as? CasinoTileViewData.GameViewData)?.let { gameViewData ->
                    ExtraLargeGameTile(
                        gameViewData = gameViewData,
                        itemSelected = itemSelected,
                        analyticsEvent = analyticsEvent.copy(tileColPos = page.toString())
                    )
                }
            }
            // Dots
            if (containerData.items.size > 1) {
                // The dots appear only for two or more items. Unselected dots use the secondary
                // colour at 25% alpha, and the selected dot follows the pager's current page.
                DotsIndicator(
                    count = containerData.items.size,
                    selectedIndex = pagerState.currentPage,
                    selectedColor = MaterialTheme.colors.secondary,
                    unSelectedColor = MaterialTheme.colors.secondary.copy(alpha = 0.25f)
                )
            }
        }
    }
}
