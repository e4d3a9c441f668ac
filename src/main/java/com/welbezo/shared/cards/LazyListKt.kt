/*
 * Lazy-list helpers: one lays a list out as a grid of weighted rows, two insert a divider or a
 * fixed gap between items, one adds a standalone spacer item, and a modifier draws a fading
 * vertical scrollbar thumb whose size and position are estimated from the visible items.
 */
package com.welbezo.shared.cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.utils.Spacer

inline fun <reified T> LazyListScope.gridItemsIndexed(
    items: List<T>,
    numColumns: Int,
    itemModifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalSpacing: Dp = 0.dp,
    noinline itemContent: @Composable BoxScope.(rowIndex: Int, columnIndex: Int, rowCount: Int, columnCount: Int, item: T) -> Unit
) {
    // Splits the items into rows of numColumns, where only the last row can be shorter; numColumns
    // must be positive or chunked throws.
    val chunkedList = items.chunked(numColumns)
    // Each lazy item is one whole row, so the lambda's index addresses chunkedList directly.
    items(
        count = chunkedList.size,
        itemContent = { rowIndex ->
            Row(
                itemModifier.fillMaxWidth().wrapContentHeight().padding(bottom = if (rowIndex < chunkedList.size - 1) verticalSpacing else 0.dp),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                for (columnIndex in 0 until numColumns) {
                    val rowList = chunkedList[rowIndex]
                    // A short last row is padded with weighted spacers so its cells keep the width
                    // of a full row; for example, 5 items in 3 columns give rows of 3 and 2, and
                    // the second row ends with one spacer.
                    if (columnIndex < rowList.size) {
                        Box(Modifier.weight(1f)) {
                            // columnCount is the real size of this row, not numColumns, so it is 2
                            // in the last row of that example.
                            itemContent(
                                rowIndex,
                                columnIndex,
                                chunkedList.size,
                                rowList.size,
                                rowList[columnIndex]
                            )
                        }
                    } else {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    )
}

inline fun <reified T> LazyListScope.items(
    items: List<T>,
    noinline divider: @Composable() () -> Unit,
    noinline itemContent: @Composable LazyItemScope.(T) -> Unit
) {
    // The divider is drawn inside each item's own slot before its content, so the first item has
    // none and n items get n-1 dividers.
    itemsIndexed(items) { index, item ->
        if (index > 0) {
            divider()
        }
        itemContent(item)
    }
}

inline fun <reified T> LazyListScope.items(
    items: List<T>,
    spacedBy: Dp,
    noinline itemContent: @Composable() LazyItemScope.(T) -> Unit
) {
    itemsIndexed(items) { index, item ->
        if (index > 0) {
            Spacer(spacedBy)
        }
        itemContent(item)
    }
}

fun LazyListScope.spacer(size: Dp) {
    item {
        Spacer(size)
    }
}

@Composable
fun Modifier.verticalScrollbar(state: LazyListState, color: Color, width: Dp = 4.dp): Modifier {
    // The alpha fades in over 150 ms while scrolling and out over 500 ms once scrolling stops.
    val alpha: Float by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1.0f else 0.0f,
        animationSpec = tween(if (state.isScrollInProgress) 150 else 500),
        label = "Scrollbar fade in/out"
    )
    return drawWithContent {
        // The content is drawn first so the thumb overlays it.
        drawContent()
        val itemInfos = state.layoutInfo.visibleItemsInfo
        val firstItemInfo = itemInfos.firstOrNull()

        // Nothing is drawn once scrolling has stopped and the fade is finished, or when no item is
        // visible.
        if (!(state.isScrollInProgress || alpha > 0f) || firstItemInfo == null) {
            return@drawWithContent
        }

        // Position and height of the thumb are estimated from the average size of the visible items.
        val averageSize = if (itemInfos.isEmpty()) 0f else itemInfos.sumOf { it.size } / itemInfos.size.toFloat()
        // For example, visible sizes of 100, 120 and 80 average 100, so 50 items give an estimated
        // total of 5000.
        val estimatedTotalSize = state.layoutInfo.totalItemsCount * averageSize
        // With the first visible item at index 10 and offset -30, the start is (1000 + 30) / 5000
        // = 0.206 of the height.
        val startRatio: Float = if (itemInfos.isEmpty()) 0.0f else (averageSize * firstItemInfo.index - firstItemInfo.offset) / estimatedTotalSize
        // The thumb length is the viewport's share of the estimated total, so a 1000-pixel
        // viewport gives 0.2.
        val ratio = (state.layoutInfo.viewportEndOffset - state.layoutInfo.viewportStartOffset) / estimatedTotalSize
        // The thumb is drawn flush with the right edge.
        drawRect(
            color = color,
            topLeft = Offset(size.width - width.toPx(), startRatio * size.height),
            size = Size(width.toPx(), ratio * size.height),
            alpha = alpha
        )
    }
}
