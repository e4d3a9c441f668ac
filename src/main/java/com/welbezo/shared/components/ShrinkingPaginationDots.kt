/*
 * Draws a row of circular page-indicator dots. Above five pages, only the dots near a sliding
 * window stay full size, and the dots farther from it shrink and then vanish. Two saved integers
 * track the selection: windowOffset is the index of the window's first dot, and centerOffset is
 * the selection's position inside a three-dot window. A LaunchedEffect updates them whenever
 * selectedIndex changes. getDotSize measures each dot's distance from windowOffset + 1, the
 * window's middle, and PaginationDot animates to the chosen size over 100 ms.
 */
package com.welbezo.shared.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import com.welbezo.shared.white25

@Composable
fun ShrinkingPaginationDots(
    totalDots: Int,
    spacing: Dp = 4.dp,
    selectedIndex: Int,
    selectedColor: Color = MaterialTheme.colors.primary,
    unSelectedColor: Color = white25,
    modifier: Modifier = Modifier
) {
    // Both values survive recreation. centerOffset is only ever set from a delta already checked
    // to lie in 0..2.
    var centerOffset by rememberSaveable { mutableStateOf(0) }
    var windowOffset by rememberSaveable { mutableStateOf(0) }

    // Move the selection inside the centre window, or slide the window when the selection leaves it.
    LaunchedEffect(key1 = selectedIndex) {
        val centerWindowRange = (0..2)
        val delta = (selectedIndex - windowOffset)


        // Example: windowOffset 0 and centerOffset 2 with 2 selected. Selecting 3 gives delta 3,
        // so the window slides to 3 - 2 = 1 and the selection keeps its centre slot. Selecting 1
        // next gives delta 0, so only centerOffset changes, to 0.
        if (delta in centerWindowRange) {
            centerOffset = (selectedIndex - windowOffset)
        } else {
            windowOffset = (selectedIndex - centerOffset)
        }
    }

    // With one dot or none, nothing is drawn, not even the top spacer.
    if (totalDots > 1) {
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(totalDots) { dotIndex ->
                PaginationDot(
                    size = getDotSize(
                        currentDotIndex = dotIndex,
                        windowOffset = windowOffset,
                        totalDots = totalDots
                    ),
                    color = if (dotIndex == selectedIndex) selectedColor else unSelectedColor
                )
            }
        }
    }
}

@Composable
private fun PaginationDot(
    size: DotSize,
    color: Color,
    modifier: Modifier = Modifier
) {

    val dotWidth = when (size) {
        DotSize.LARGE -> 4.dp
        DotSize.MEDIUM -> 2.5.dp
        DotSize.SMALL -> 1.5.dp
        DotSize.NONE -> 0.dp
    }
    val animatedDotWidth by animateDpAsState(
        targetValue = dotWidth,
        animationSpec = tween(durationMillis = 100),
        label = "Shrinking Pagination Dots Animation"
    )

    if (size != DotSize.NONE) {
        Box(
            modifier = modifier
                .size(animatedDotWidth)
                .clip(CircleShape)
                .background(color)
        )
    }
}

private fun getDotSize(
    currentDotIndex: Int,
    windowOffset: Int,
    totalDots: Int
): DotSize {
    
    // With five or fewer dots, every dot is large and the window is ignored.
    if (totalDots <= 5) return DotSize.LARGE

    // Example: windowOffset 1 puts the middle at dot 2, so dots 1 to 3 are large, dots 0 and 4 are
    // medium, dot 5 is small, and dot 6 onward are not drawn.
    val offset = (windowOffset + 1) 
    val delta = abs(currentDotIndex - offset)

    return when (delta) {
        0, 1 -> DotSize.LARGE
        2 -> DotSize.MEDIUM
        3 -> DotSize.SMALL
        else -> DotSize.NONE
    }
}
