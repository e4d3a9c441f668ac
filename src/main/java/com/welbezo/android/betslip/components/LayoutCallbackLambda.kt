package com.welbezo.android.betslip.components

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Reports the laid-out height in pixels plus 16.dp of extra space
internal fun LayoutCallback(density: Density, onHeight: (Int) -> Unit): (LayoutCoordinates) -> Unit {
    return { layoutCoordinates ->
        val height = layoutCoordinates.size.height
        // The 16.dp is rounded to pixels before it is added. At density 2, a 100 px height reports
        // 132.
        onHeight(with(density) { 16.dp.toPx().roundToInt() } + height)
    }
}

// Reports the measured height converted to Dp
internal fun HeightInDpCallback(density: Density, onHeight: (Dp) -> Unit): (IntSize) -> Unit {
    return { size ->
        onHeight(with(density) { size.height.toDp() })
    }
}

// Reports the measured size converted to Dp
internal fun SizeInDpCallback(density: Density, onSize: (DpSize) -> Unit): (IntSize) -> Unit {
    // Width and height are converted separately with the same density.
    return { size ->
        onSize(with(density) { DpSize(size.width.toDp(), size.height.toDp()) })
    }
}
