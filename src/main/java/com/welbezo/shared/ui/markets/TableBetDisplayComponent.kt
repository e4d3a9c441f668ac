/*
 * Draws a betting market as a table: a header row of column labels, an optional main-line row,
 * then the visible rows, each made of a title area followed by bet boxes. TableBetDisplayComponent
 * finds the widest row's selection count and uses getBetBoxSize for the header cells and for the
 * bet boxes that TableBetCreator draws, so both use the same weights. Tapping a box either reports
 * its id and forwards the selection's action, or toggles a betslip selection when the action is
 * NoAction. ViewAllToggle either navigates or flips a remembered expanded flag, and both paths
 * report through onSeeAllClicked.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.resized
import com.welbezo.shared.gray25
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayAction
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.BetBoxComponent
import com.welbezo.shared.ui.components.PlayerHeadshotComponent
import com.welbezo.shared.ui.components.TableDisplaySelectionTitleComponent
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.rememberSvgPainter

/**
 * Each row is a Row aligned to the end: first its icons, then an optional title area weighted by
 * titlePercentSize, then one bet box per selection. Every box's weight comes from the table-wide
 * numberOfBetBoxes, not from the row's own selection count.
 */
@Composable
fun TableBetCreator(
    titlePercentSize: Float,
    numberOfBetBoxes: Int,
    tableRows: List<TableDisplaySelectionRow>,
    toggleBetslipMarketSelection: (String) -> Unit,
    onSelectionId: (String) -> Unit = {},
    onAction: (ScreenInputAction) -> Unit = {},
) {
    tableRows.forEach { tableDisplaySelectionRow ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is the same for every row. For example, a titlePercentSize of 0.4 with 3 boxes
            // gives (1 - 0.4) / 3 = 0.2 per box.
            val betBoxPercentSize = getBetBoxSize(titlePercentSize, numberOfBetBoxes)
            // Icons have no weight, so they and their 4dp spacers are measured first at up to
            // 32dp. The weighted title area and boxes then share whatever width is left.
            tableDisplaySelectionRow.icons?.forEach { iconUrl ->
                Image(
                    painter = rememberSvgPainter(iconUrl),
                    contentDescription = "Team Image",
                    modifier = Modifier.sizeIn(maxWidth = 32.dp, maxHeight = 32.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The title area is added only when the plain title or the title view data has text.
            // Without it, only the boxes carry weight, and Compose shares all of the remaining
            // width among them.
            if (tableDisplaySelectionRow.title.isNotEmpty() || !tableDisplaySelectionRow.titleViewData?.text.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.weight(titlePercentSize)
                        .clickable(enabled = tableDisplaySelectionRow.rowTapAction != null) {
                            tableDisplaySelectionRow.rowTapAction?.let { onAction(it) }
                        },
                    horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    tableDisplaySelectionRow.leadingImage?.let { playerHeadshot ->
                        PlayerHeadshotComponent(playerHeadshot)
                    }
                    // Indented rows get a 30dp start padding inside the weighted title area, so
                    // the area's width stays the same.
                    TableDisplaySelectionTitleComponent(
                        tableDisplaySelectionRow,
                        modifier = Modifier.padding(
                            start = (if (tableDisplaySelectionRow.isIndented) 30 else 0).dp,
                        ),
                    )
                }
            }

            // BetBoxComponent passes an id string back. A selection with a real action reports
            // that id through onSelectionId before forwarding the action. A NoAction selection
            // only toggles the betslip entry for that id.
            tableDisplaySelectionRow.selections.forEach { selectionData ->
                BetBoxComponent(
                    item = selectionData,
                    itemSelected = {
                        if (selectionData.action !is ScreenInputAction.NoAction) {
                            onSelectionId(it)
                            onAction(selectionData.action)
                        } else {
                            toggleBetslipMarketSelection(it)
                        }
                    },
                    modifier = Modifier.weight(betBoxPercentSize),
                )
            }
        }
    }
}

@Composable
fun TableBetDisplayComponent(
    item: TableBetDisplayViewData,
    seeAllArrangement: Arrangement.Horizontal = Arrangement.Start,
    id: String? = null,
    modifier: Modifier = Modifier,
    onSeeAllClicked: (id: String) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit = {},
    hideViewAll: Boolean = false,
    onSelectionId: (String) -> Unit = {},
    onAction: (ScreenInputAction) -> Unit = {},
) {
    // This is the largest selection count across all rows, and 0 when there are no rows. For
    // example, rows with 2 and 3 selections give 3 columns.
    val numberOfBetBoxes: Int =
        item.rows.maxOfOrNull { it.selections.size }
            ?: 0
    val titlePercentSize = item.titlePercentSize
    // This is true when any row shows a title, title view text, subtitle or non-empty subtitle
    // group text. The header row then reserves a matching title-width spacer before its column
    // labels.
    val listViewRowContentOffset = item.rows.any {
        it.title.isNotEmpty() || !it.titleViewData?.text.isNullOrEmpty() || !it.subtitle.isNullOrEmpty() ||
                it.subtitleViewData?.groups?.any { viewData ->
                    viewData.text.text.isNotEmpty()
                } == true
    }
    val betBoxPercentSize = getBetBoxSize(titlePercentSize, numberOfBetBoxes)
    // This starts expanded when more rows are visible than the initial count. Because it is
    // remembered without a key, later changes to item do not reset it. Only the chevron reads it;
    // the rows drawn depend on item.visibleRows.
    var showAllSelections by remember {
        mutableStateOf(item.visibleRows > item.initialVisibleRows)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This weighted spacer stands in for the rows' title area so the header cells start
            // after it.
            if (listViewRowContentOffset) Spacer(modifier = Modifier.weight(titlePercentSize))
            item.headers.forEach { header ->
                Row(
                    modifier = Modifier.weight(betBoxPercentSize),
                    horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (header.title.isNotBlank()) {
                        // A P4 title typography is used as it is. Any other value, including
                        // missing titleData, falls back to P3 resized.
                        val textStyle: TextStyle = when (header.titleData?.typography) {
                            Typography.P4 -> commonStyle(Typography.P4)
                            else -> commonStyle(Typography.P3).resized
                        }

                        // Metadata comes first in the cell's Row, so it sits to the left of the
                        // centred title.
                        header.metadata?.let {
                            CommonTextItemComponent(
                                data = it,
                            )
                        }

                        Text(
                            text = header.title,
                            color = MaterialTheme.colors.neutral75,
                            style = textStyle,
                            textAlign = TextAlign.Center,
                        )
                    } else {
                        // A blank title falls back to titleData. When that is also null, the cell
                        // stays empty but still takes its weight, which keeps the later columns in
                        // place.
                        header.titleData?.let {
                            // In this branch, metadata is drawn only when titleData exists.
                            header.metadata?.let {
                                CommonTextItemComponent(
                                    data = it,
                                )
                            }
                            CommonTextItemComponent(
                                data = it,
                                textAlign = TextAlign.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            )
                        }
                    }
                }
            }
        }

        // The main-line row is drawn above the other rows, and when it exists the view-all control
        // follows it directly instead of coming at the bottom.
        val mainLineSelectionRow = item.mainLineSelectionRow
        if (mainLineSelectionRow != null) {
            TableBetCreator(
                titlePercentSize = item.titlePercentSize,
                numberOfBetBoxes = numberOfBetBoxes,
                tableRows = listOf(mainLineSelectionRow),
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                onSelectionId = onSelectionId,
                onAction = onAction,
            )
            if (item.viewAllText.isNotEmpty() && !hideViewAll) {
                Spacer(modifier = Modifier.width(8.dp))
                // The id parameter wins over item.id in both callbacks. The toggle path reports
                // the id first and then flips the local flag.
                ViewAllToggle(
                    viewAllText = item.viewAllText,
                    expanded = showAllSelections,
                    seeAllArrangement = seeAllArrangement,
                    onToggleAction = {
                        onSeeAllClicked(id ?: item.id)
                        showAllSelections = !showAllSelections
                    },
                    action = item.action,
                    onNavigateAction = { onSeeAllClicked(id ?: item.id) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        TableBetCreator(
            titlePercentSize = item.titlePercentSize,
            onSelectionId = onSelectionId,
            numberOfBetBoxes = numberOfBetBoxes,
            tableRows = remember(item.rows, item.visibleRows) {
                // The slice is rebuilt only when the rows or visibleRows change. take returns
                // every row when visibleRows exceeds the list size.
                item.rows.take(item.visibleRows)
            },
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            onAction = onAction,
        )

        // This bottom placement applies only without a main-line row, so at most one view-all
        // control appears.
        if (item.viewAllText.isNotEmpty() && item.mainLineSelectionRow == null && !hideViewAll) {
            Spacer(modifier = Modifier.width(8.dp))
            ViewAllToggle(
                viewAllText = item.viewAllText,
                expanded = showAllSelections,
                seeAllArrangement = seeAllArrangement,
                onToggleAction = {
                    onSeeAllClicked(id ?: item.id)
                    showAllSelections = !showAllSelections
                },
                action = item.action,
                onNavigateAction = { onSeeAllClicked(id ?: item.id) },
            )
        }
    }
}

/**
 * The whole full-width row is one tap target, and the action type decides what it does. Navigate
 * calls onNavigateAction with no press indication. Toggle calls onToggleAction with the theme's
 * indication.
 */
@Composable
fun ViewAllToggle(
    viewAllText: String,
    expanded: Boolean,
    seeAllArrangement: Arrangement.Horizontal,
    action: TableBetDisplayAction,
    onNavigateAction: () -> Unit,
    onToggleAction: () -> Unit,
) {
    // This remembered interaction source is passed with the chosen indication to the clickable
    // overload that accepts both.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = when (action) {
        is TableBetDisplayAction.Navigate -> null
        is TableBetDisplayAction.Toggle -> LocalIndication.current
    }

    Row(
        modifier =
            Modifier.fillMaxWidth().clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = {
                    when (action) {
                        is TableBetDisplayAction.Navigate -> onNavigateAction()
                        is TableBetDisplayAction.Toggle -> onToggleAction()
                    }
                },
            ),
        horizontalArrangement = seeAllArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = viewAllText, style = commonStyle(Typography.P3).resized)
        Icon(
            imageVector =
                when (action) {
                    is TableBetDisplayAction.Navigate -> {
                        // Navigate always shows a right chevron in the neutral colour, whatever
                        // the expanded state.
                        Chevron.Right(MaterialTheme.colors.neutral)
                    }
                    is TableBetDisplayAction.Toggle -> {
                        // The expandable chevron follows the expanded flag passed in by the
                        // caller.
                        Chevron.Expandable(expanded, gray25)
                    }
                },
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}

/**
 * This splits the width left after the title fraction evenly across the boxes. For example, a
 * titleSize of 0.25 with 3 boxes gives 0.25 each. With zero boxes, the float division returns
 * Infinity (or NaN when titleSize is 1) rather than throwing.
 */
fun getBetBoxSize(
    titleSize: Float,
    numberOfBetBoxes: Int,
): Float {
    return (1f - titleSize) / numberOfBetBoxes.toFloat()
}
