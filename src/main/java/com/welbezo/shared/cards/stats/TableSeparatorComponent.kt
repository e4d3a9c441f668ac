/*
 * Draws the gap between two tables as either a thin divider with vertical padding or a plain
 * spacer, both sized by the separator's space value in dp.
 */
package com.welbezo.shared.cards.stats

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.TableSeparator
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.white5

@Composable
fun TableSeparatorComponent(
    separator: TableSeparator,
    color: Color = white5,
    modifier: Modifier = Modifier
) {
    when (separator) {
        is TableSeparator.Divider -> {
            // The space is applied both above and below, so a space of 8 takes 16 dp plus the
            // divider's thickness.
            Divider(
                modifier = modifier.padding(vertical = separator.space.dp).fillMaxWidth(),
                color = color,
            )
        }
        is TableSeparator.Spacer -> {
            // Only the space value is used here; color and modifier apply only to the divider.
            Spacer(separator.space.dp)
        }
    }
}
