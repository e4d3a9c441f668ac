/*
 * Draws a table card from CardsViewData.TableCard: an optional title, then the rows as a static
 * table or, when the card is scrollable, with each row's first cell pinned and the rest in a
 * horizontal scroll area. Each row is a list of TableCell values. A cell's layout picks a weight
 * or a fixed width, and the cell shows an optional headshot beside one or two text groups. In
 * scrollable mode one ScrollState is shared by every row and the footer, so they scroll together
 * and their columns stay lined up. A gradient shadow marks the right edge while more content lies
 * past it.
 */
package com.welbezo.shared.cards.stats

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.TableCell
import com.welbezo.shared.cards.models.TableCellLayout
import com.welbezo.shared.cards.models.TableRow
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.toCoreFloat
import com.welbezo.shared.ui.components.PlayerHeadshotComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.utils.LogLevel
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.sendLocalLog
import com.welbezo.shared.white25

private val leftGradientBrush = Brush.horizontalGradient(
    listOf(blackBackground, blackBackground.copy(alpha = 0f))
)

/**
 * Fades from transparent to the background colour, left to right, so the right end of the scroll
 * area darkens over columns that are still hidden.
 */
private val rightGradientBrush = Brush.horizontalGradient(
    listOf(blackBackground.copy(alpha = 0f), blackBackground)
)

@Composable
private fun ScrollableTableComponent(card: CardsViewData.TableCard) {
    // Created once here and passed to every row and to the footer, so scrolling any one of them
    // moves all of them by the same offset.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        card.tableRows.forEachIndexed { index, row ->
            ScrollableRowContainer(row, scrollState)
            // Separators go only between rows. With three rows, indexes 0 and 1 get one and index
            // 2 does not.
            if (index != card.tableRows.lastIndex) {
                TableSeparatorComponent(card.separator)
            }
        }
        card.tableFooter?.let { footer ->
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = white25,
                thickness = 1.dp
            )
            // The footer uses the same pinned-first-cell layout and shared scroll state as the
            // body rows, so its columns line up with theirs.
            ScrollableRowContainer(footer, scrollState)
        }
    }
}

@Composable
private fun ScrollableRowContainer(row: TableRow, scrollState: ScrollState) {
    val density = LocalDensity.current
    // Starts at 0.dp and is set only after the first layout pass, so the shadow has zero height on
    // the first frame.
    var rowHeight by remember { mutableStateOf(0.dp) }
    // Reading the scroll value during composition makes this row recompose as the user scrolls.
    // Once the scroll reaches maxValue, the shadow is hidden. If the content fits, maxValue is 0
    // and the shadow never shows.
    val showEndShadow = scrollState.value < scrollState.maxValue

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pinned row cell
        row.cells.getOrNull(0)?.let { TableCell(it) }

        // Everything after the pinned cell, in a scrollable area
        val scrollableRow = row.copy(cells = row.cells.drop(1))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    rowHeight = with(density) { coordinates.size.height.toDp() }
                },
            contentAlignment = Alignment.TopStart
        ) {
            ScrollableTableRow(
                row = scrollableRow,
                scrollState = scrollState
            )
            if (showEndShadow) {
                // Drawn after the row so it sits on top of the row's right end, 48dp wide and as
                // tall as the measured box.
                TableEndShadow(height = rowHeight, modifier = Modifier.align(Alignment.CenterEnd))
            }
        }
    }
}

@Composable
fun TableCardComponent(
    viewData: CardsViewData.TableCard,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TableCardTitle(viewData)
        if (viewData.scrollable) {
            ScrollableTableComponent(viewData)
        } else {
            TableComponent(viewData)
        }
    }
}

@Composable
private fun TableCardTitle(card: CardsViewData.TableCard) {
    // With no title, the function returns early, so the spacer is skipped too.
    val title = card.title ?: return
    CommonTextGroupRowComponent(title)
    Spacer(16.dp)
}

@Composable
private fun RowScope.TableCell(cell: TableCell) {
    Row(
        modifier = TableCellModifier(cell.layout),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        cell.leadingImage?.let {
            PlayerHeadshotComponent(it)
            Spacer(6.5.dp)
        }
        // Filling the cell's width lets the layout alignment place the text left, centre or right
        // within the cell.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = cell.layout.alignment.getHorizontalAlignment()
        ) {
            CommonTextGroupRowComponent(cell.topText)
            cell.bottomText?.let {
                Spacer(2.dp)
                CommonTextGroupRowComponent(it)
            }
        }
    }
}

@Composable
private fun RowScope.TableCellModifier(layout: TableCellLayout): Modifier {
    // Weight wins over width, so a layout with weight 1 and width 80 gets weight 1. A width is
    // taken as dp. With neither, a warning is logged and the cell keeps its natural size.
    return if (layout.weight != null) {
        layout.weight?.let { Modifier.weight(it.toCoreFloat()) } ?: Modifier
    } else if (layout.width != null) {
        layout.width?.let { Modifier.width(it.dp) } ?: Modifier
    } else {
        sendLocalLog("TableCellModifier failed to get a width or weight for a cell!", LogLevel.WARNING)
        Modifier
    }
}

@Composable
private fun TableComponent(card: CardsViewData.TableCard) {
    // The lazy list gets a fixed height equal to the screen height from getScreenSizeInfo, instead
    // of wrapping its rows.
    if (card.isLazy) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(getScreenSizeInfo().hDP)
        ) {
            itemsIndexed(card.tableRows) { index, row ->
                StaticTableRow(row)
                if (index != card.tableRows.lastIndex) {
                    TableSeparatorComponent(card.separator)
                }
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            card.tableRows.forEachIndexed { index, row ->
                StaticTableRow(row)
                if (index != card.tableRows.lastIndex) {
                    TableSeparatorComponent(card.separator)
                }
            }
        }
    }
}

@Composable
private fun StaticTableRow(row: TableRow) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        row.cells.forEach {
            TableCell(it)
        }
    }
    // A row's own separator is drawn in addition to the card separator between rows, so a row that
    // is not last and has both shows two.
    row.separator?.let {
        TableSeparatorComponent(it)
    }
}

@Composable
private fun ScrollableTableRow(
    row: TableRow,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // The column keeps the row separator outside the horizontal scroll, so the separator stays put
    // under the cells while they move.
    Column {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        row.cells.forEach { cell ->
            TableCell(cell)
        }
    }
    row.separator?.let {
        TableSeparatorComponent(it)
    }
    }
}

@Composable
private fun TableEndShadow(
    height: Dp,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(height)
            .width(48.dp)
            .background(rightGradientBrush)
    )
}

@Composable
private fun ContentAlignment.getHorizontalAlignment(): Alignment.Horizontal {
    // Maps LEFT, CENTER and RIGHT to Start, CenterHorizontally and End. As an expression, the when
    // must cover every case.
    return when (this) {
        ContentAlignment.LEFT -> Alignment.Start
        ContentAlignment.CENTER -> Alignment.CenterHorizontally
        ContentAlignment.RIGHT -> Alignment.End
    }
}
