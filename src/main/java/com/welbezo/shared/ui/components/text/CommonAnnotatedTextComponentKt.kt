/*
 * Joins a list of TextItemViewData into one AnnotatedString and renders it as a single Text. Each
 * item gets its own span, styled from its typography, with optional colour and weight overrides.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.extensions.toColor

@Composable
fun CommonAnnotatedTextComponent(
    modifier: Modifier = Modifier,
    textItems: List<TextItemViewData>
) {
    val annotatedString = buildAnnotatedString {
        // An empty list produces an empty Text.
        textItems.forEachIndexed { index, textItemViewData ->
            val textStyle = commonStyle(textItemViewData.typography)
            // Uses the theme's neutral colour when toColor returns null.
            val color = textItemViewData.textColor.toColor() ?: MaterialTheme.colors.neutral

            // Only span-level fields are copied from the typography style, so paragraph settings
            // such as line height or alignment are not applied. When weight is present it
            // overrides the typography weight; for example, 600 becomes FontWeight(600).
            // FontWeight rejects values outside 1..1000.
            withStyle(style = SpanStyle(
                color = color,
                fontSize = textStyle.fontSize,
                fontWeight = textItemViewData.weight?.let { FontWeight(it.toInt()) } ?: textStyle.fontWeight,
                fontStyle = textStyle.fontStyle,
                fontFamily = textStyle.fontFamily,
                letterSpacing = textStyle.letterSpacing,
                background = textStyle.background,
                textDecoration = textStyle.textDecoration,
                shadow = textStyle.shadow
            ))
            {
                append(textItemViewData.text)
                // The separator space is appended inside the current span, so it takes that item's
                // style, and no space follows the last item.
                if (index != textItems.lastIndex) {
                    append(" ")
                }
            }
        }
    }

    Text(text = annotatedString, modifier = modifier)
}
