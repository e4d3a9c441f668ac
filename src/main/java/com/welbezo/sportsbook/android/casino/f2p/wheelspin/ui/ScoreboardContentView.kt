/*
 * Renders a scoreboard dialog of past wheel spins as a scrollable, themed list in which at most
 * one row is expanded at a time. ScoreboardContent stacks a title, a fixed column header and the
 * list. ScoreboardList holds the single expanded index and gives each row a derived boolean state,
 * which ScoreboardItem uses to pick between a compact ScoreboardRow and an ExpandedRow. The
 * expanded form reuses ScoreboardRow with an up arrow and adds a PrizeCard holding the prize image
 * and an optional pill. Colours and text styles come from the scoreboard section of
 * LocalWheelSpinTheme.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.sportsbook.android.common.ui.StyledContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ext.ThemedScrollbarModifier
import com.welbezo.sportsbook.android.common.ui.ext.applyStyleModifier
import com.welbezo.shared.commonui.style.CoreTextStyleable

object ScoreboardContentView {
    private val EXPANDED_ITEM_WIDTH = 300.dp
    /**
     * Shared by the header's DATE label and every row's date text, so the header labels sit over
     * their columns.
     */
    private val HISTORY_DATE_WIDTH = 66.dp
    private val EXPANDED_PRIZE_WIDTH = 276.dp
    private val EXPANDED_PRIZE_HEIGHT = 88.dp
    private val EXPANDED_ITEM_HEIGHT = 146.dp
    private val HISTORY_ROW_HEIGHT = 46.dp
    private val HISTORY_ITEM_SPACING = 10.dp
    /**
     * The bottom margin is also reused as the gap between the title and the header.
     */
    private val HISTORY_DIALOG_TOP_MARGIN = 66.dp
    private val HISTORY_DIALOG_BOTTOM_MARGIN = 18.dp
    /**
     * Width of the RESULT column, applied both to the header label and to ResultText.
     */
    private val HEADING_WIDTH = 60.dp
    private val PRIZE_IMAGE_WIDTH = 200.dp
    private val PRIZE_IMAGE_HEIGHT = 122.dp
    private val HISTORY_PRIZE_WIDTH = 110.dp

    @Composable
    fun ScoreboardContent(
        modifier: Modifier = Modifier,
        viewData: WheelSpinSettingsViewData.ScoreboardContent
    ) {
        // The padding is applied before fillMaxWidth, so the vertical margins sit outside the
        // full-width column.
        Column(horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .padding(
                    top = HISTORY_DIALOG_TOP_MARGIN,
                    bottom = HISTORY_DIALOG_BOTTOM_MARGIN
                ).fillMaxWidth()
        ) {
            DialogTitle(text = viewData.title)
            Spacer(Modifier.height(HISTORY_DIALOG_BOTTOM_MARGIN))
            ScoreboardHeader()
            ScoreboardList(viewData)
        }
    }

    @Composable
    fun ScoreboardList(content: WheelSpinSettingsViewData.ScoreboardContent) {
        val listState = rememberLazyListState()
        // Caches one derived state per row index and never removes entries, so each row keeps the
        // same State object across recompositions. Because each state depends only on its index
        // and expandedIndex, it stays correct when the row list changes.
        val expandItems = remember { mutableMapOf<Int, State<Boolean>>() }
        // -1 means no row is expanded; row indices start at 0, so -1 never matches any row.
        val expandedIndex = remember { mutableIntStateOf(-1) }
        LazyColumn(
            state = listState,
            // The scrollbar takes the theme's colour when set, light grey otherwise.
            modifier = ThemedScrollbarModifier(listState, Color.LightGray)(Modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            itemsIndexed(content.rows) { index, row ->
                // One cached selection state per row index
                val selected = expandItems.getOrPut(index) {
                    // derivedStateOf makes a row recompose only when its own match flips. When
                    // expandedIndex moves from 2 to 5, only rows 2 and 5 change.
                    derivedStateOf { expandedIndex.intValue == index }
                }
                // The click toggles the row. With row 3 open, tapping row 3 sets -1 and collapses
                // it, while tapping row 5 sets 5, which closes row 3 and opens row 5. This is how
                // the list keeps at most one row expanded.
                ScoreboardItem(
                    row = row,
                    onClick = {
                        expandedIndex.intValue = if (expandedIndex.intValue == index) -1 else index
                    },
                    selected = selected
                )
            }
        }
    }

    @Composable
    fun ScoreboardHeader() {
        // The same heading styleable feeds the row's style modifier and the text of all three
        // labels.
        val style = LocalWheelSpinTheme.current.scoreboard.heading
        WheelSpinDivider()
        Row(
            modifier = Modifier.padding(start = 16.dp).applyStyleModifier(style.style, ContentScale.FillBounds, null)
                .fillMaxWidth()
                .height(54.dp),
            horizontalArrangement = Arrangement.spacedBy(HISTORY_ITEM_SPACING),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 66dp and 60dp widths and the 10dp spacing match ScoreboardRow, which keeps the
            // labels aligned with the date and result cells below them.
            StyleableText("DATE", style, style = WheelSpinTextStyles.chipStyle, modifier = Modifier.width(HISTORY_DATE_WIDTH))
            StyleableText("RESULT", style, style = WheelSpinTextStyles.chipStyle, modifier = Modifier.width(HEADING_WIDTH))
            StyleableText("PRIZE TYPE", style, style = WheelSpinTextStyles.chipStyle, modifier = Modifier.width(130.dp))
        }
    }

    @Composable
    fun ResultText(
        modifier: Modifier = Modifier,
        text: String,
        isWin: Boolean
    ) {
        // Win and loss rows take different theme styles and fallback text styles, so losses render
        // with the disabled style.
        val style: CoreTextStyleable = if (isWin) {
            LocalWheelSpinTheme.current.scoreboard.win
        } else {
            LocalWheelSpinTheme.current.scoreboard.loss
        }
        StyleableText(
            text = text,
            textStyleable = style,
            style = if (isWin) WheelSpinTextStyles.hintStyle else WheelSpinTextStyles.disabledStyle,
            modifier = modifier.width(HEADING_WIDTH)
        )
    }

    @Composable
    fun ScoreboardRow(
        modifier: Modifier,
        row: WheelSpinSettingsViewData.ScoreboardContent.Row,
        isUp: Boolean = false
    ) {
        Row(
            modifier = modifier.fillMaxWidth().height(HISTORY_ROW_HEIGHT),
            horizontalArrangement = Arrangement.spacedBy(HISTORY_ITEM_SPACING),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StyleableText(
                text = row.date, textStyleable = LocalWheelSpinTheme.current.scoreboard.date,
                style = WheelSpinTextStyles.footnoteStyle,
                modifier = Modifier.width(HISTORY_DATE_WIDTH)
            )
            // Only a result equal to WIN counts as a win. Any other result gets the loss styling
            // and no arrow, but the row stays clickable.
            val isWin = row.result == WheelSpinSettingsViewData.ScoreboardContent.Row.Result.WIN
            ResultText(text = row.result.text, isWin = isWin)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The prize text has a fixed 110dp width, and the arrow row fills what is left,
                // with Arrangement.End pushing the arrow to the right edge.
                PrizeTypeText(Modifier.width(HISTORY_PRIZE_WIDTH), row.prizeType, isWin)
                if (isWin) {
                    val style = LocalWheelSpinTheme.current.scoreboard.arrow
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        // This ambient content colour, with the current content alpha applied, is
                        // the fallback when the theme gives no arrow colour, and it is also the
                        // default passed to colorOfOrDefault.
                        val contentColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                        // Theme colours are optional; the down arrow is drawn at half opacity
                        val activeColor = if (isUp) {
                            style.upColor?.let { it.colorOfOrDefault(contentColor) } ?: contentColor
                        } else {
                            (style.downColor?.let { it.colorOfOrDefault(contentColor) } ?: contentColor)
                                .copy(alpha = 0.5f)
                        }
                        Icon(
                            imageVector = if (isUp) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = activeColor
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun PrizeTypeText(
        modifier: Modifier,
        text: String,
        isWin: Boolean
    ) {
        // Loss rows reuse the same loss styleable as ResultText, so the result and prize cells of
        // a loss look alike.
        val style: CoreTextStyleable = if (isWin) {
            LocalWheelSpinTheme.current.scoreboard.prizeType
        } else {
            LocalWheelSpinTheme.current.scoreboard.loss
        }
        StyleableText(
            text = text,
            textStyleable = style,
            style = if (isWin) WheelSpinTextStyles.tinyStyle else WheelSpinTextStyles.disabledStyle,
            modifier = modifier
        )
    }

    @Composable
    fun ScoreboardItem(
        row: WheelSpinSettingsViewData.ScoreboardContent.Row,
        onClick: (() -> Unit)?,
        selected: State<Boolean>,
    ) {
        // Only a selected item is clipped to 8dp rounded corners; unselected items use the bare
        // Modifier.
        val brush = if (selected.value) Modifier.clip(RoundedCornerShape(8.dp)) else Modifier
        // A null onClick leaves the item without a clickable modifier.
        val clickModifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier
        Surface(modifier = brush.then(clickModifier)) {
            // selected.value is read inside the Surface content, so flipping the state swaps the
            // compact row for the expanded one.
            if (selected.value) {
                ExpandedRow(Modifier, row)
            } else {
                ScoreboardRow(Modifier, row)
            }
        }
    }

    @Composable
    fun ExpandedRow(
        modifier: Modifier,
        row: WheelSpinSettingsViewData.ScoreboardContent.Row
    ) {
        // The expanded item has a fixed 300dp by 146dp size. The theme's expandedItem style fills
        // those bounds through ContentScale.FillBounds.
        Column(
            modifier.width(EXPANDED_ITEM_WIDTH).height(EXPANDED_ITEM_HEIGHT)
                .applyStyleModifier(LocalWheelSpinTheme.current.scoreboard.expandedItem.style, ContentScale.FillBounds, null),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isUp is true here, so a winning row shows an up arrow at full theme colour. The
            // compact form shows a down arrow at half opacity.
            ScoreboardRow(Modifier.padding(horizontal = 6.dp), row, isUp = true)
            PrizeCard(row)
        }
    }

    @Composable
    fun PrizeCard(row: WheelSpinSettingsViewData.ScoreboardContent.Row) {
        // The prize card is fixed at 276dp by 88dp and styled by the theme's expandedItem
        // prizeCard.
        StyledContent(
            modifier = Modifier.width(EXPANDED_PRIZE_WIDTH).height(EXPANDED_PRIZE_HEIGHT),
            style = LocalWheelSpinTheme.current.scoreboard.expandedItem.prizeCard
        ) {
            Row {
                Column(Modifier, verticalArrangement = Arrangement.SpaceBetween) {
                    StyleableText(
                        text = row.prizeType,
                        textStyleable = LocalWheelSpinTheme.current.scoreboard.expandedItem.label,
                        style = WheelSpinTextStyles.tinyStyle
                    )
                    // The copy blanks prizeType, so this inner row repeats the date, the result
                    // and, for wins, the down arrow, but not the prize type that the label above
                    // already shows.
                    ScoreboardRow(Modifier, row.copy(prizeType = ""))
                }
                // The prize image box shows the row's prize image and pill.
                row.image.let { image ->
                    WheelPrizeBox(image = image, prizeDetailsChipViewData = row.prizePillViewData)
                }
            }
        }
    }

    @Composable
    fun WheelPrizeBox(
        modifier: Modifier = Modifier,
        image: WheelItemViewData.Image,
        prizeDetailsChipViewData: PrizePillViewData?
    ) {
        // The box is fixed at 200dp by 122dp. The image fills it and the pill, when present, is
        // drawn on top.
        Box(modifier.size(PRIZE_IMAGE_WIDTH, PRIZE_IMAGE_HEIGHT)) {
            WheelPrizeImage(Modifier.fillMaxSize(), image)
            if (prizeDetailsChipViewData != null) {
                // BiasAlignment(0f, 0.6f) centres the pill horizontally and moves it 60% of the
                // way from the vertical centre toward the bottom edge. The offset from centre is
                // 0.6 × (122dp minus the pill height) / 2.
                PrizePillViews.renderSmallPrizePill(
                    Modifier.align(BiasAlignment(0f, 0.6f)),
                    prizeDetailsChipViewData
                )
            }
        }
    }
}
