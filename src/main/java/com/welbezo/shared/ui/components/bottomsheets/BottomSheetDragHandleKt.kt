/*
 * Draws a rounded bar, 88 by 4 dp by default, filled with the theme's neutral15 color.
 */
@file:JvmName("BottomSheetDragHandleKt")

package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.neutral15

/**
 * The color default is read from MaterialTheme.colors at composition time.
 */
@Composable
public fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 88.dp,
    height: Dp = 4.dp,
    color: Color = MaterialTheme.colors.neutral15,
) {
    // Clip comes before background so the fill takes the rounded shape; an 8 dp radius on a 4 dp
    // height gives fully round ends.
    Box(
        modifier =
            modifier
                .width(width)
                .height(height)
                .clip(RoundedCornerShape(8.dp))
                .background(color = color)
    )
}
