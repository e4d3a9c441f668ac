/*
 * Lays out slider selections as right-aligned rows, one Row per selection row, with each bet box
 * weighted by a size derived from maxWidthRatio and columns. Every box receives the same
 * selectedIndex and a remembered callback that either toggles its selection on the betslip or
 * forwards the selection's action.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonmarketui.model.display.SliderDisplaySelectionRow
import com.welbezo.shared.core.cards.ScreenInputAction

@Composable
internal fun SliderTableBetCreator(
    rows: List<SliderDisplaySelectionRow>,
    maxWidthRatio: Float,
    columns: Int,
    selectedIndex: Int,
    toggleBetslipMarketSelection: (String) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit = {},
) {
    rows.forEach { selectionRow ->
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Computed inside each Row, but its inputs are the same for every row, so every box in
            // the table gets the same weight.
            val betBoxSize = getBetBoxSize(maxWidthRatio, columns)

            // The callback is remembered per selection and is rebuilt only when the selection or
            // either callback changes.
            selectionRow.selections.forEach { selection ->
                val SliderOnSelected = remember(selection, itemSelected, toggleBetslipMarketSelection) {
                    { selectionId: String ->
                        if (selection.action is ScreenInputAction.NoAction) {
                            // Only selections whose action is NoAction toggle the betslip, using
                            // the id the box passes back; any other action goes to itemSelected
                            // and the id is ignored.
                            toggleBetslipMarketSelection(selectionId)
                        } else {
                            itemSelected(selection.action)
                        }
                    }
                }
                SliderBetBoxComponent(
                    item = selection,
                    index = selectedIndex,
                    modifier = Modifier.weight(weight = betBoxSize),
                    onValueChange = SliderOnSelected,
                )
            }
        }
    }
}
