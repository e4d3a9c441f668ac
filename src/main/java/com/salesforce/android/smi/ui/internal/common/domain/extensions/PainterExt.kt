package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.a
import androidx.compose.ui.graphics.painter.d

internal fun Color.tintable(painter: d): Color = painter.tintable(this)

/**
 * An a painter yields Color.Unspecified; any other painter keeps the given color.
 */
internal fun d.tintable(color: Color): Color {
    return when (this) {
        is a -> Color.Unspecified
        else -> color
    }
}
