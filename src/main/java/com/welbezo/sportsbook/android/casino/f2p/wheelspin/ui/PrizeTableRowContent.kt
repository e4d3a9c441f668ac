/*
 * Lays out one prize-table row: a full-width heading, then the row's items two per line. Each item
 * is half the width that the BoxWithConstraints in renderRow reports. The heading and item lines
 * are spaced 4dp apart, below an 8dp top inset.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

class PrizeTableRowContent(
    private val row: WheelSpinSettingsViewData.PrizeTableContent.Row,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(box: BoxWithConstraintsScope) {
        // Two items per line, each taking half of the available width
        val itemWidth = box.maxWidth / 2
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Calls back into PrizeTableComponents, so heading styling stays in one place for
            // every row.
            PrizeTableComponents.renderHeading(modifier = Modifier.fillMaxWidth(), title = row.title)

            // Pairs items into lines. Five items give lines of 2, 2 and 1, and the lone last item
            // stays half-width at the start of its Row, because Row defaults to start arrangement.
            // An empty item list leaves only the heading.
            row.items.chunked(2).forEach { itemPair ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    for (item in itemPair) {
                        // A fixed width rather than a weight keeps the cells the same size on
                        // every line, including a line with a single item.
                        PrizeTableComponents.renderItem(
                            modifier = Modifier.width(itemWidth),
                            item = item,
                        )
                    }
                }
            }
        }
    }
}
