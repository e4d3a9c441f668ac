/*
 * Renders one TextItemViewData as a Row that holds the main text and, when present, a superscript
 * after it. The composable first works out a strike color, a strike-drawing modifier, a text color
 * and a text style from the data and the caller's overrides. It then picks one of three renderers:
 * HTML when formattedText carries htmlText, AutoSizeText when a FontSizeRange is given, and plain
 * Text otherwise. The two internal draw helpers run inside drawWithContent blocks and paint the
 * text first, then a 1dp line over it.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.FontStyle as TextItemFontStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.extensions.colorOf

@Composable
fun CommonTextItemComponent(
    data: TextItemViewData,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onBackground,
    isBold: Boolean = false, // forces the passed color instead of the colors from data
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    range: FontSizeRange? = null,
    isSingleLine: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    minLines: Int = 1
) {
    // The Row's arrangement mirrors textAlign, so a centered or end-aligned item is placed that
    // way when the Row is wider than its children; null and every other alignment fall back to
    // Start.
    Row(
        modifier = modifier,
        horizontalArrangement = when (textAlign) {
            TextAlign.Center -> Arrangement.Center
            TextAlign.End -> Arrangement.End
            TextAlign.Start -> Arrangement.Start
            else -> Arrangement.Start
        },
        verticalAlignment = verticalAlignment
    ) {
        // color of the strike lines drawn over the text
        val strikeColor: Color = when {
            // A set backgroundColor wins, then the isBold override, then the data's single
            // textColor, with color as the last fallback; textColors is not consulted for the
            // strike.
            backgroundColor != Color.Unspecified -> backgroundColor
            isBold -> color
            else -> data.textColor.colorOf() ?: color
        }

        // Only the two strikethrough styles get a drawing modifier; ITALICS is applied through the
        // style below, and any other style leaves the text undecorated.
        val textModifier: Modifier = when (data.fontStyle) {
            TextItemFontStyle.STRIKETHROUGH_DIAGONAL -> Modifier.drawWithContent {
                drawDiagonalStrike(strikeColor, this)
            }
            TextItemFontStyle.STRIKETHROUGH -> Modifier.drawWithContent {
                drawStrikeThrough(strikeColor, this)
            }
            else -> Modifier
        }

        val textColor: Color = run {
            if (!isBold) {
                // Example: with isBold false and one entry in textColors, that entry's color is
                // used; with none, the single textColor; a null from colorOf falls back to color.
                when (data.textColors.size) {
                    1 -> data.textColors.first().colorOf() ?: color
                    0 -> data.textColor.colorOf() ?: color
                    // several colors are drawn as a gradient brush instead
                    else -> Color.Unspecified
                }
            } else {
                color
            }
        }

        // A given fontWeight replaces the typography's weight; otherwise the style from
        // commonStyle is kept as is.
        var textStyle = data.typography.commonStyle().let { style ->
            fontWeight?.let { weight ->
                style.copy(fontWeight = weight)
            } ?: style
        }
        // With two or more colors the gradient brush carries the colors, and textColor was left
        // Unspecified for this case so no solid color is passed alongside it; entries colorOf
        // cannot resolve become Transparent.
        if (data.textColors.size > 1) {
            textStyle = textStyle.copy(
                brush = Brush.linearGradient(
                    colors = data.textColors.map { it.colorOf() ?: Color.Transparent },
                    tileMode = TileMode.Mirror
                )
            )
        }
        if (data.fontStyle == TextItemFontStyle.ITALICS) {
            textStyle = textStyle.copy(fontStyle = FontStyle.Italic)
        }

        with(data) {
            // Renderers are tried in order: htmlText first, then range, then plain Text.
            formattedText?.htmlText?.let { htmlText ->
                val selectedColor = if (isSingleLine) animateColorAsState(textColor).value else textColor
                CommonHtmlTextComponent(
                    htmlText = htmlText,
                    modifier = textModifier,
                    color = selectedColor,
                    style = textStyle,
                    onClick = onLongClick
                )
            } ?: range?.let { fontRange ->
                val selectedColor = if (isSingleLine) animateColorAsState(textColor).value else textColor
                // lineLimit from the data takes precedence over maxLines, and an explicit
                // textAlign over the style's own alignment.
                AutoSizeText(
                    text,
                    selectedColor,
                    fontRange,
                    textModifier,
                    textAlign ?: textStyle.textAlign,
                    lineLimit ?: maxLines,
                    textStyle
                )
            } ?: run {
                val selectedColor = if (isSingleLine) animateColorAsState(textColor).value else textColor
                // overflow and minLines reach only this plain Text branch.
                Text(
                    text = text,
                    modifier = textModifier,
                    color = selectedColor,
                    textAlign = textAlign ?: textStyle.textAlign,
                    overflow = overflow,
                    maxLines = lineLimit ?: maxLines,
                    minLines = minLines,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.lineCount > 1) {
                            // Runs on each layout pass whose result has more than one line.
                            onClick?.invoke()
                        }
                    },
                    style = textStyle
                )
            }

            // The superscript uses only its own typography and textColor, falling back to color;
            // isBold, the strike modifier and the animation do not apply to it.
            superscript?.let {
                val localTextStyle = it.typography.commonStyle()
                val localColor = it.textColor.colorOf() ?: color
                Text(
                    text = it.text,
                    color = localColor,
                    style = localTextStyle
                )
            }
        }
    }
}

/**
 * Draws the text first so the line sits on top, then a line from the right edge 3dp below the top
 * to the left edge 3dp above the bottom; for a 100×20 px box at density 1 that is (100, 3) to (0,
 * 17).
 */
internal fun drawDiagonalStrike(color: Color, drawScope: ContentDrawScope) {
    drawScope.drawContent()
    val strokeSize = drawScope.run { 1.dp.toPx() }
    val padding = drawScope.run { 3.dp.toPx() }

    drawScope.drawLine(
        color = color,
        start = Offset(drawScope.size.width, padding),
        end = Offset(0f, drawScope.size.height - padding),
        strokeWidth = strokeSize
    )
}

/**
 * Draws the text, then a 1dp line across the full width at half the box height, so multi-line text
 * is crossed once through the middle of the whole box, not line by line.
 */
internal fun drawStrikeThrough(color: Color, drawScope: ContentDrawScope) {
    drawScope.drawContent()
    val strokeSize = drawScope.run { 1.dp.toPx() }

    drawScope.drawLine(
        color = color,
        start = Offset(0f, drawScope.size.height / 2),
        end = Offset(drawScope.size.width, drawScope.size.height / 2),
        strokeWidth = strokeSize
    )
}
