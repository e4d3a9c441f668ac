/*
 * Renders text that starts at the range's maximum font size and shrinks by the range's step on
 * each layout pass that overflows in height. The text stays invisible until a size is settled. The
 * two remembered states drive this loop: each size change recomposes Text, which lays out again
 * and calls onTextLayout again.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun AutoSizeText(
    text: String,
    color: Color = Color.Unspecified,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) {
    // Size in sp as a Float. It is remembered without keys, so it keeps its value across
    // recompositions.
    var fontSizeValue by remember { mutableStateOf(fontSizeRange.max.value) }
    // Nothing here resets this once it is true, so later layouts stop shrinking even if they
    // overflow.
    var readyToDraw by remember { mutableStateOf(false) }
    Text(
        text = text,
        // Content is only drawn once the font size has settled
        modifier = modifier.drawWithContent {
            if (readyToDraw) drawContent()
        },
        color = color,
        fontSize = fontSizeValue.sp,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            // Shrink the font by one step per layout pass until it fits or reaches the minimum
            if (textLayoutResult.didOverflowHeight && !readyToDraw) {
                // didOverflowHeight is also true when maxLines is exceeded, so line-limit
                // truncation triggers shrinking as well.
                val nextFontSizeValue = fontSizeValue - fontSizeRange.step.value
                // Example with max 20, step 2 and min 14: the size goes 20, 18, 16, then 14, which
                // is clamped to min and drawn even if it still overflows, relying on the ellipsis.
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    readyToDraw = true
                } else {
                    fontSizeValue = nextFontSizeValue
                }
            } else {
                // The text fits at the current size, so drawing can start.
                readyToDraw = true
            }
        },
        style = style
    )
}
