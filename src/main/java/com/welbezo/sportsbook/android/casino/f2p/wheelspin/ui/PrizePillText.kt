/*
 * Draws text filled with a gradient brush that is sized to the text's own measured bounds. The
 * measured size is kept in a state value. Both the layout callback and a draw-cache hook write to
 * it, and the merged style is rebuilt whenever it changes. Until a size is known, or when no
 * gradient is given, the text draws with the plain style. After the first layout it recomposes
 * with the brush.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.toSize
import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.sportsbook.android.common.ui.ext.toBrush

@Composable
fun PrizePillText(
    text: String,
    gradient: CoreGradient?,
    modifier: Modifier,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
) {
    val density = LocalDensity.current

    // Stays null until the first layout or draw pass reports a size, so the first frame never has
    // a brush.
    var size by remember { mutableStateOf<Size?>(null) }

    // Keyed on size, so each new measured size builds a new brush; for example, text laid out at
    // 120×40 px gets a gradient spanning exactly that area.
    val mergedStyle = remember(density, gradient, size, style) {
        val brushStyle = if (size != null && gradient != null) {
            // The non-null assertion is needed because a delegated property can't be smart-cast,
            // even though it was just checked.
            TextStyle(brush = with(density) { gradient.toBrush(size!!, TileMode.Clamp) })
        } else null

        // Merging with null leaves style unchanged, and a non-null brush style overrides any brush
        // or colour in the caller's style.
        style.merge(brushStyle)
    }

    val handleDrawWithCache = remember<CacheDrawScope.() -> DrawResult>(gradient) {
        {
            // Records the size of the draw area as well, so the brush also follows size changes
            // that reach the draw phase.
            size = this.size
            // Adds no drawing of its own; Text still draws its content normally.
            onDrawBehind { }
        }
    }
    // Captures the laid-out size before forwarding the result, so the caller's callback still runs
    // unchanged.
    val handleOnTextLayout = remember<(TextLayoutResult) -> Unit>(onTextLayout) {
        { value -> size = value.size.toSize(); onTextLayout(value) }
    }

    Text(
        text = text,
        modifier = modifier
            .drawWithCache(handleDrawWithCache),
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = handleOnTextLayout,
        style = mergedStyle
    )
}
