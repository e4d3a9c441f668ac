package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

internal fun Color.tintable(painter: Painter): Color = painter.tintable(this)

/**
 * A bitmap painter yields Color.Unspecified; any other painter keeps the given color.
 */
internal fun Painter.tintable(color: Color): Color {
    return when (this) {
        is BitmapPainter -> Color.Unspecified
        else -> color
    }
}
