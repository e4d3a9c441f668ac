/*
 * Draws a table group card as a full-width padded column. It holds segmented tabs, then the table
 * cards with separators only between them, then optional tappable expansion text at the bottom.
 * Tab taps, table interactions and the expansion tap all report through one ScreenInputAction
 * callback, so the caller handles every action in one place.
 */
package com.welbezo.shared.cards.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.TableCardExpansionViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.TableSegmentedTabs
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.utils.Spacer

@Composable
private fun TableExpansionComponent(
    tableModel: TableCardExpansionViewData?,
    animationState: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no expansion data nothing is drawn, not even the top spacer.
    tableModel?.let {
        Spacer(16.dp)
        Box(
            modifier.fillMaxWidth()
        ) {
            // A tap sends the model's own action, so the caller decides what expanding does; no
            // state is kept here.
            CommonTextGroupComponent(
                it.textGroupViewData,
                Modifier.clickable { animationState(tableModel.action) }.align(Alignment.Center)
            )
        }
    }
}

@Composable
fun TableGroupCardComponent(
    viewData: CardsViewData.TableCardGroup,
    backgroundColor: Color = blackBackground,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // The tabs are drawn as an extension on the view data, above the tables.
        viewData.TableSegmentedTabs(itemSelected)
        Column(modifier = Modifier.fillMaxWidth()) {
            viewData.tables.forEachIndexed { index, tableCard ->
                TableCardComponent(tableCard, itemSelected)

                // A separator goes only between tables: with three tables, indexes 0 and 1 get one
                // and index 2 does not.
                if (viewData.tables.lastIndex != index) {
                    TableSeparatorComponent(viewData.separator)
                }
            }
        }
        // itemSelected is passed by position as animationState, so expansion taps reach the same
        // callback.
        TableExpansionComponent(tableModel = viewData.expansionViewData, itemSelected)
    }
}
