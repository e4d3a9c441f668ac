/*
 * Lays out casino tiles as a horizontally scrolling row of columns, formed by splitting the item
 * list into consecutive groups of `rows` tiles, with an optional header title above. Each column
 * is measured with a minimum height read from a shared ItemHeightState, and the first column's
 * measured height is written back to that state, so the other columns are stretched toward it.
 * Each tile receives its own copy of the tap analytics event, tagged with its grid position and
 * the grid's size.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

private const val DEFAULT_ROW_COUNT = 2

/**
 * Horizontally scrolling grid.
 * Each column shows up to [CasinoTileContainerViewData.rows] game tiles stacked
 * vertically ([DEFAULT_ROW_COUNT] when rows is not positive).
 */
@Composable
fun MultiColumnContainer(
    containerData: CasinoTileContainerViewData,
    onItemClick: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier
) {
    // Keyed on containerData.rows, so the fallback is recomputed only when that value changes.
    val rows = remember(containerData.rows) {
        if (containerData.rows > 0) containerData.rows else DEFAULT_ROW_COUNT
    }
    val columns = remember(containerData.items, rows) {
        // chunked fills each column top to bottom in item order: five items with rows 2 give
        // [[a,b],[c,d],[e]], so three columns where the last is shorter; no items gives no
        // columns.
        containerData.items.chunked(rows)
    }
    // Remembered without keys, so the stored height outlives changes to items or rows within this
    // composition.
    val itemHeightState = remember { ItemHeightState() }

    val state = rememberLazyListState()

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
    ) {
        // Without a title no header is drawn; a missing symbol is passed as an empty string.
        containerData.header?.title?.let {
            SimpleCasinoContainerTitle(
                it,
                containerData.header?.symbol ?: "",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            )
        }
        // Snapping aligns a column's start edge with the row's start after a fling, and the end
        // content padding lets the last column scroll fully into view.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(start = 16.dp),
            state = state,
            contentPadding = PaddingValues(end = 16.dp),
            flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Start)
        ) {
            itemsIndexed(columns) { columnIndex, column ->
                Column(
                    modifier = Modifier
                        .animateItem()
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(
                                constraints.copy(
                                    minHeight = itemHeightState.getItemHeight(column, rows)
                                )
                            )
                            // The first column sets the shared height used by the other columns
                            if (columnIndex == 0) {
                                // The measure above runs first, so column 0 is itself constrained
                                // by the previously stored height before recording its new one.
                                itemHeightState.setItemHeight(column, rows, placeable.height)
                            }
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        },
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Positions are one-based: the second tile of the third column reports column
                    // "3" and row "2", alongside the total column count and the row count.
                    column.forEachIndexed { index, tile ->
                        GameComponentFromTileViewData(
                            tile,
                            onItemClick,
                            analyticsEvent.copy(
                                tileColPos = (columnIndex + 1).toString(),
                                tileRowPos = (index + 1).toString(),
                                containerColCount = columns.size.toString(),
                                containerRowCount = rows.toString()
                            )
                        )
                    }
                }
            }
        }
    }
}
