/*
 * Lays out a betting grid: a header strip of column labels above rows that each pair a title block
 * with a horizontally scrollable strip of bet boxes. One scroll state is shared by the header
 * strip and every row strip, so scrolling any of them moves all columns together. The same state
 * drives the edge gradients and the one-time initial scroll. Box width comes from the first row's
 * title fraction, the screen width in dp and the visible-column count. A tap on a box goes to
 * onActionSelected when the selection carries an action; otherwise its selection id goes to
 * onStringSelected.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.welbezo.shared.White10Opaque
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.getScreenSizeInfo

/**
 * Both callbacks default to no-ops, so a caller may pass only the one its selections use.
 */
@Composable
fun GridBetDisplayComponent(
    viewData: MarketDisplay.GridBetDisplayViewData,
    onStringSelected: (String) -> Unit = {},
    onActionSelected: ((ScreenInputAction) -> Unit) = { _ -> }
) {
    // Only the first row supplies layout settings. With no rows the title fraction is null and the
    // visible count falls back to 3.
    val headerRow = viewData.rows.firstOrNull()

    val titleWidthPercentage = headerRow?.titleWidthPercentage
    // With a fraction, each title block takes that share of the row's width; without one, it sizes
    // to its content.
    val titleWidth = titleWidthPercentage?.let { Modifier.fillMaxWidth(it.toFloat()) } ?: Modifier
    // Shared by the header strip and every row strip, so they all scroll as one.
    val horizontalScrollState = rememberScrollState()
    val screenWidth = getScreenSizeInfo().wDpAsInt
    val columnVisibleCount = viewData.rows.firstOrNull()?.columnVisibleCount ?: 3
    // Width of one bet box in dp. For example, a 0.4 fraction on a 360 dp screen with 3 visible
    // columns gives 48 dp. With no fraction, the full screen width is split among the columns.
    val betBoxSize = (titleWidthPercentage ?: 1.0) * screenWidth / columnVisibleCount

    // derivedStateOf causes recomposition only when the boolean flips, not on every scrolled
    // pixel.
    val canScrollBackLazyList by remember { derivedStateOf { horizontalScrollState.canScrollBackward } }

    val canScrollFwdLazyList by remember { derivedStateOf { horizontalScrollState.canScrollForward } }

    // Read during composition because the effect below runs in a coroutine and needs it to turn dp
    // into pixels.
    val density = LocalDensity.current
    // Scrolls once so that the column before initialScrollIndex is the first one shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when the component enters composition. A later
        // viewData with a different index does not scroll again.
        if (viewData.initialScrollIndex > 1) {
            // The offset is (initialScrollIndex - 1) box widths plus their 4 dp spacers, converted
            // to pixels; for example, an index of 3 with 60 dp boxes scrolls 128 dp. Indexes of 1 or
            // less leave the row at the start.
            val offsetPx = density.run { ((viewData.initialScrollIndex - 1) * (betBoxSize + 4).dp).toPx() }.toInt()
            horizontalScrollState.scrollTo(offsetPx)
        }
    }

    // The header strip is offset by the title width less 26 dp, for example 360 × 0.4 − 26 = 118
    // dp, so it begins near where the row strips begin.
    Column {
        //
        // Render header cells, scrolled together with the bet rows below
        //
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(start = (screenWidth * (titleWidthPercentage ?: 1.0) - 26).dp)
                .horizontalScroll(horizontalScrollState),
            verticalAlignment = Alignment.CenterVertically
        ) {
            viewData.headers.forEach { headerGridItem ->
                Box(modifier = Modifier.width(betBoxSize.dp).align(Alignment.CenterVertically)) {
                    CommonTextGroupComponent(
                        headerGridItem,
                        Modifier.align(Alignment.Center),
                        maxLines = 1
                    )
                }
                // Every box is followed by a 4 dp gap, including the last, which is why the
                // initial offset counts box width plus 4.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Divider()
        Spacer(modifier = Modifier.height(8.dp))

        // Render title+subtitle rows in a Column, and then render horizontally scrollable rows
        // within each
        viewData.rows.forEach { row ->
            Row(modifier = Modifier.height(42.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = titleWidth, verticalArrangement = Arrangement.Center) {
                    CommonTextItemComponent(row.title)
                    row.subtitle?.let {
                        Spacer(modifier = Modifier.height(2.dp))
                        CommonTextGroupRowComponent(it)
                    }
                }

                Box {
                    Row(
                        modifier = Modifier.horizontalScroll(horizontalScrollState),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each selection becomes a box of the shared width, and its tap handler
                        // decides per box which callback to use.
                        row.selections.forEach { rowElement ->
                            BetBoxComponent(rowElement, modifier = Modifier.width(betBoxSize.dp), itemSelected = { selectionId ->
                                if (rowElement.action !is ScreenInputAction.NoAction) {
                                    // A real action takes precedence. The selection id is passed
                                    // on only when the action is NoAction.
                                    onActionSelected(rowElement.action)
                                } else {
                                    onStringSelected(selectionId)
                                }
                            })
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                    //
                    // renders gradients on sides of the rows to indicate that the row is scrollable
                    //
                    if (canScrollBackLazyList) {
                        // Drawn after the strip inside the Box, so it overlays the start edge,
                        // fading from White10Opaque to transparent.
                        Box(
                            Modifier
                                .height(42.dp)
                                .width(32.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(White10Opaque, White10Opaque.copy(alpha = 0f))
                                    )
                                )
                        )
                    }
                    // The end gradient is aligned to the right edge and fades the other way. Both
                    // gradients read the one shared scroll state, so every row shows the same
                    // edges.
                    if (canScrollFwdLazyList) {
                        Box(
                            Modifier
                                .align(Alignment.CenterEnd)
                                .height(42.dp)
                                .width(32.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(White10Opaque.copy(alpha = 0f), White10Opaque)
                                    )
                                )
                        )
                    }
                }
            }
            // Each row ends with a divider with 8 dp above and below, matching the 8 dp gap under
            // the header divider.
            Spacer(modifier = Modifier.height(8.dp))
            Divider()
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
