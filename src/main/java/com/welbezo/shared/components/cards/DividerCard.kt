package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbezo.shared.neutral15

/**
 * A [DividerCard] draws a 1dp divider centred inside a box.
 * @param modifier [Modifier] applied to the surrounding box
 * @param color [Color] of the divider
 */
@Composable
fun DividerCard(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.neutral15,
) {
    // The box centres the divider, so if the modifier gives the box extra height, the 1dp line
    // stays in the vertical middle.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Divider(color = color, thickness = 1.dp)
    }
}
