/*
 * Maps card size models onto Compose size modifiers, and resizes a measured text node so its
 * height fits a fixed number of evenly sized lines.
 */
package com.welbezo.shared.ui.components.modifiers

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout

/**
 * Height is applied before width; Fill, Wrap and Fixed each map to max size, content size or an
 * exact dp value.
 */
internal fun Modifier.cardLayoutAsDimensions(cardLayout: CardLayout): Modifier =
    this.heightDimensionAsModifier(cardLayout.height).widthDimensionAsModifier(cardLayout.width)

private fun Modifier.heightDimensionAsModifier(height: CardDimension) =
    when (height) {
        CardDimension.Fill -> fillMaxHeight()
        CardDimension.Wrap -> wrapContentHeight()
        is CardDimension.Fixed -> height(height.value.dp)
    }

private fun Modifier.widthDimensionAsModifier(width: CardDimension) =
    when (width) {
        CardDimension.Fill -> fillMaxWidth()
        CardDimension.Wrap -> wrapContentWidth()
        is CardDimension.Fixed -> width(width.value.dp)
    }

public fun Modifier.normalizeTextInLayout(
    lineCount: Int,
    textHeight: Int,
    maxLines: Int,
): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Integer division; a zero or negative lineCount gives 0 instead of dividing by zero.
    val lineHeightInPx = if (lineCount > 0) textHeight / lineCount else 0
    // Text height is swapped for maxLines lines of even height. Example: placeable 70, textHeight
    // 50, lineCount 2 gives 25, rounded to 26, so three lines give 70 - 50 + 78 = 98.
    val height =
        placeable.height - textHeight + (lineHeightInPx + lineHeightInPx % 2) * maxLines

    layout(
        width = placeable.width,
        height = height,
    ) {
        // Placed at the top-left, so any extra height shows up below the text.
        placeable.place(0, 0)
    }
}
