/*
 * Lays out casino game tiles in a grid with a fixed number of columns. It offers two entry points:
 * a composable that draws every row at once inside one Column, and a LazyListScope extension that
 * emits each row as its own list item. Both split the items into rows of `columns` cells, falling
 * back to two columns when the count is not positive. Both fill a short last row with weighted
 * spacers. Each tile receives a copy of the tap event carrying its 1-based row and column and the
 * grid's dimensions.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event

/**
 * Used whenever containerData.columns is zero or negative, because chunked throws for a size below
 * 1.
 */
private const val DEFAULT_COLUMN_SIZE = 2

/**
 * Composes every row eagerly in one Column, so all tiles exist at once; the lazy variant below is
 * for long lists.
 */
@Composable
fun GridContainer(
    containerData: CasinoTileContainerViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    analyticsEvent: Event.CasinoGameTileTapped,
    modifier: Modifier = Modifier,
) {
    val columns = containerData.columns.takeIf { it > 0 } ?: DEFAULT_COLUMN_SIZE
    // For example, 5 items with 3 columns give rows of 3 and 2; no items give no rows, leaving
    // only the title.
    val rows = containerData.items.chunked(columns)
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The title appears only when the header and title exist and the text is non-empty; a
            // missing symbol becomes an empty string.
            containerData.header?.title?.let { title ->
                if (title.text.isNotEmpty()) {
                    SimpleCasinoContainerTitle(
                        title,
                        containerData.header?.symbol ?: "",
                        modifier = Modifier.padding(bottom = 16.dp),
                    )
                }
            }

            rows.forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Runs `columns` times even on a short row, so every cell keeps the same width
                    // as the rows above.
                    for (columnIndex in 0 until columns) {
                        if (columnIndex < rowItems.size) {
                            // For the first tile in the second row of a 3-column, 2-row grid:
                            // tileColPos "1", tileRowPos "2", containerColCount "3",
                            // containerRowCount "2".
                            GameComponentFromTileViewData(
                                rowItems[columnIndex],
                                itemSelected,
                                analyticsEvent.copy(
                                    tileColPos = (columnIndex + 1).toString(),
                                    tileRowPos = (rowIndex + 1).toString(),
                                    containerColCount = columns.toString(),
                                    containerRowCount = rows.size.toString(),
                                ),
                                modifier = Modifier.weight(1f, fill = true),
                            )
                        } else {
                            // Takes the same weight as a tile, keeping the last row's tiles
                            // aligned under the full rows.
                            Spacer(modifier = Modifier.weight(1f, fill = true))
                        }
                    }
                }

                // Add spacing between rows (except after the last row)
                if (rowIndex != rows.lastIndex) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Each gap subtracts the parent's vertical arrangement spacing so the visible gap stays at its
 * target; a parent spacedBy(8.dp) turns the 12dp top spacer into 4dp, and any spacing above 12dp
 * clamps it to 0.
 */
fun LazyListScope.gridContainerComponentItems(
    containerData: CasinoTileContainerViewData,
    parentArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    includeTopSpacing: Boolean = true,
    analyticsEvent: Event.CasinoGameTileTapped = Event.CasinoGameTileTapped(containerData, "lobby"),
    itemSelected: (ScreenInputAction) -> Unit,
    trackingModifier: @Composable () -> Modifier = { Modifier }
) {
    if (includeTopSpacing) {
        item {
            Spacer(
                modifier = Modifier.height(
                    (12.dp - parentArrangement.spacing)
                        .coerceAtLeast(0.dp)
                )
            )
        }
    }

    containerData.header?.title?.let { title ->
        if (title.text.isNotEmpty()) {
            item {
                // The 16dp bottom padding is reduced by the parent spacing, which the list adds
                // between this item and the first row.
                SimpleCasinoContainerTitle(
                    title,
                    containerData.header?.symbol ?: "",
                    Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = (16.dp - parentArrangement.spacing).coerceAtLeast(0.dp)
                        )
                        .fillMaxWidth()
                )
            }
        }
    }

    val columns = containerData.columns.takeIf { it > 0 } ?: DEFAULT_COLUMN_SIZE
    // Row gap of 16dp minus the parent spacing, clamped at zero, for the same reason as the
    // spacers.
    val verticalSpacing = (16.dp - parentArrangement.spacing).coerceAtLeast(0.dp)
    val chunckedItems = containerData.items.chunked(columns)
    val numRows = chunckedItems.size
    // Only non-last rows get bottom padding; the gap after the last row comes from the trailing
    // spacer item.
    items(numRows) { rowIndex ->
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = if (rowIndex < numRows - 1) verticalSpacing else 0.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            val rowItems = chunckedItems[rowIndex]
            for (columnIndex in 0 until columns) {
                if (columnIndex < rowItems.size) {
                    // The Box carries the weight, so the tile's own modifier only holds the test
                    // tag and the tracking modifier.
                    Box(
                        modifier = Modifier.weight(1f, fill = true),
                    ) {
                        GameComponentFromTileViewData(
                            rowItems[columnIndex],
                            itemSelected,
                            analyticsEvent.copy(
                                tileColPos = (columnIndex + 1).toString(),
                                tileRowPos = (rowIndex + 1).toString(),
                                containerColCount = columns.toString(),
                                containerRowCount = numRows.toString(),
                            ),
                            modifier = Modifier
                                .semantics(mergeDescendants = false) {
                                    testTag = "grid_container_component_items"
                                }
                                .then(trackingModifier()),
                        )
                    }
                } else {
                    Spacer(
                        modifier = Modifier.weight(1f, fill = true),
                    )
                }
            }
        }
    }
    // Added even when includeTopSpacing is false or there are no items, so the block always ends
    // with this spacer.
    item {
        Spacer(
            modifier = Modifier.height(
                (12.dp - parentArrangement.spacing)
                    .coerceAtLeast(0.dp)
            )
        )
    }
}
