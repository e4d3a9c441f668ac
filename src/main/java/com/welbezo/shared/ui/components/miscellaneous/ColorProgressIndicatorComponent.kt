/*
 * Draws a labelled horizontal progress bar. A row holds two text labels pushed to opposite edges,
 * followed by a 12dp gap and a thin rounded bar. The caller's progress value passes through
 * ColorProgressIndicatorComponent into ColorProgress, which either draws it directly or eases
 * toward it over 1500 ms. The bar's track colour follows the theme's light or dark flag.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welbezo.shared.Gray300
import com.welbezo.shared.Gray800

@Composable
fun ColorProgressIndicatorComponent(
    modifier: Modifier = Modifier,
    leftText: String,
    rightText: String,
    progress: Float,
    color: Color,
    animate: Boolean = true
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AmountLabel(leftText)
            // The weighted spacer takes all leftover row width, so leftText sits at the start edge
            // and rightText at the end edge.
            Spacer(modifier = Modifier.weight(1f, true))
            AmountLabel(rightText)
        }
        Spacer(modifier = Modifier.height(12.dp))
        ColorProgress(
            progress = progress,
            color = color,
            animate = animate)
    }
}

@Composable
fun AmountLabel(amount: String) {
    Text(
        text = amount,
        color = MaterialTheme.colors.onBackground,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp
    )
}

@Composable
fun ColorProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color,
    animate: Boolean = true
) {
    val initialProgress = 0f
    // Remembered so the animation target survives recomposition; it is the value
    // animateFloatAsState chases.
    var progressState by remember { mutableFloatStateOf(initialProgress) }
    val animatedProgress by animateFloatAsState(
        targetValue = progressState,
        animationSpec = tween(
            durationMillis = 1500, easing = FastOutSlowInEasing
        ),
        label = "progress animation"
    )
    // Starting from 0, the bar animates towards each new progress value.
    if (animate) {
        // Keyed on progress, so it runs again only when the value changes: going from 0.4 to 0.7
        // sets the target to 0.7, and the bar eases on from wherever it currently is. When animate
        // is false, this state stays at 0 and is never shown.
        LaunchedEffect(progress) {
            progressState = progress
        }
    }

    // With animate off, the raw progress is drawn at once; the clip rounds the ends of the 6dp
    // bar.
    LinearProgressIndicator(
        progress = if (animate) animatedProgress else progress,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .height(6.dp),
        color = color,
        backgroundColor = getColorProgressBackground(MaterialTheme.colors),
    )
}

/**
 * Returns Gray300 for a light theme and Gray800 for a dark one.
 */
@Composable
private fun getColorProgressBackground(colors: Colors): Color =
    if (colors.isLight) Gray300 else Gray800
