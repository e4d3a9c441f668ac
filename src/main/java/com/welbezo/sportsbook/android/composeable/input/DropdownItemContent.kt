/*
 * Renders one dropdown row's label as a Text in the given style; the RowScope receiver limits
 * calls to row content.
 */
package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun RowScope.DropdownItemContent(label: String, textStyle: TextStyle) {
    Text(
        text = label,
        style = textStyle,
    )
}
