/*
 * Builds one fixed-width clickable row per entry in items, tints rows equal to selectedItem with
 * selectedColor, and reports clicks with both the row's position and its text.
 */
package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun ColumnScope.DropdownMenuContent(
    items: List<String>,
    itemWidth: Dp,
    selectedItem: String,
    selectedColor: Color,
    onItemSelected: (index: Int, item: String) -> Unit,
    textStyle: TextStyle,
) {
    // Selection is matched by string equality, so duplicate labels equal to selectedItem are all
    // highlighted, while each click still passes its own index.
    items.forEachIndexed { index, s ->
        DropdownMenuItem(
            onClick = { onItemSelected(index, s) },
            modifier = Modifier
                .width(itemWidth)
                .background(
                    if (s == selectedItem) selectedColor else Color.Unspecified,
                    RectangleShape
                ),
            content = { DropdownItemContent(s, textStyle) }
        )
    }
}
