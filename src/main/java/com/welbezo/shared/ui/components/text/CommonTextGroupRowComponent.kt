/*
 * Lays out a horizontal row of text groups from view data, spacing them by the data's item spacing
 * in dp and passing the same enabled flag to every group.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.TextGroupRowViewData

@Composable
fun CommonTextGroupRowComponent(
    data: TextGroupRowViewData,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    enabled: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(data.itemSpacing.dp),
        verticalAlignment = verticalAlignment
    ) {
        data.groups.forEach {
            // A group with a weight takes that share of the row's leftover width (fill true); a
            // group without one gets a bare Modifier and keeps its own measured width.
            CommonTextGroupComponent(
                data = it,
                modifier = it.weight?.let { weight -> Modifier.weight(weight.toFloat(), true) } ?: Modifier,
                enabled = enabled
            )
        }
    }
}
