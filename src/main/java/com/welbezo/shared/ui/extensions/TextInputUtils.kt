/*
 * Finds a font size at which the text fits a width on one line, measuring it with
 * ParagraphIntrinsics built from the current composition's density and font family resolver and
 * scaling the size down until it fits.
 */
package com.welbezo.shared.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
private fun calculateIntrinsics(
    text: String,
    style: TextStyle,
    fontSize: TextUnit
): ParagraphIntrinsics {
    // The explicit font size replaces the style's own, so each call measures one candidate size.
    val sizedStyle = style.copy(fontSize = fontSize)
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    return ParagraphIntrinsics(
        text = text,
        style = sizedStyle,
        spanStyles = emptyList(),
        placeholders = emptyList(),
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )
}

/**
 * Shrinks [fontSize] by [scaleFactor] until [displayText] fits into [width] minus [padding] on both sides.
 */
@Composable
fun getResizedText(
    displayText: String,
    style: TextStyle,
    width: Dp,
    fontSize: TextUnit,
    scaleFactor: Float = 0.9f,
    padding: Dp = 16.dp
): TextUnit {
    var resizedFontSize = fontSize
    // For example, a width of 200.dp with 16.dp padding leaves 168.dp.
    val availableWidth = width - 2 * padding
    var intrinsics = calculateIntrinsics(displayText, style, resizedFontSize)
    val density = LocalDensity.current
    // maxIntrinsicWidth is the unwrapped single-line width; a non-positive available width skips
    // the loop and returns the original size.
    while (availableWidth > 0.dp && intrinsics.maxIntrinsicWidth > with(density) { availableWidth.toPx() }) {
        // With the default factor, 20.sp becomes 18.sp, then 16.2.sp.
        resizedFontSize *= scaleFactor
        intrinsics = calculateIntrinsics(displayText, style, resizedFontSize)
    }
    return resizedFontSize
}
