/*
 * Draws text whose brush is built from a gradient sized to the text's own laid-out box. The box
 * size lives in remembered state that onSizeChanged writes after layout. Composition reads that
 * state, so a new size triggers a recomposition that rebuilds the brush. On the first pass the
 * size is still Size.Zero, which means the measured gradient appears only from the following
 * frame. All other parameters go straight to Text.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.onSizeChanged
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

/**
 * Text painted with [gradient]; without a gradient it is drawn in the colour of [style]. The
 * gradient spans the laid-out text and is clamped beyond its ends.
 */
@Composable
fun GradientText(
    text: String,
    gradient: CoreGradient?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle,
) {
    // toBrush is called in this density's scope, so the brush is built with the screen's density.
    val density = LocalDensity.current
    // Size of the laid-out text; the brush is rebuilt when it changes.
    var textSize by remember { mutableStateOf(Size.Zero) }
    // Merging keeps every field of style and replaces only its brush with the gradient's.
    val gradientStyle =
        if (gradient != null) {
            // textSize is read here during composition; for example, once a 120×24 px measurement
            // arrives, the brush is rebuilt to span 120×24, and Clamp repeats the end colours
            // beyond that box.
            style.merge(TextStyle(brush = with(density) { gradient.toBrush(textSize, TileMode.Clamp) }))
        } else {
            // The size is still tracked, but nothing reads it on this path.
            style
        }
    // Explicit parameters such as fontSize take precedence over gradientStyle where they are
    // specified, and a null onTextLayout becomes a no-op.
    Text(
        text = text,
        modifier = modifier.onSizeChanged { textSize = it.toSize() },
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
        onTextLayout = onTextLayout ?: {},
        style = gradientStyle,
    )
}
