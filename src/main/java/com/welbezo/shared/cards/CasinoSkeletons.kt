/*
 * Builds placeholder layouts for a casino category screen and a casino lobby screen, drawn as
 * fixed-size blocks on a black background. Each public composable stacks private section
 * composables in a Column, separated by Spacer calls, and passes its one Brush down to every
 * block. Every block gets its modifier from applyRoundedClip, called with CORNER_CLIP in dp, a
 * size-setting Modifier and the brush, so changing the brush or CORNER_CLIP affects all blocks
 * together.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.api.ats.di.applyRoundedClip
import com.welbezo.shared.utils.Spacer

/**
 * Corner size passed to applyRoundedClip for every block. CasinoCategorySkeleton also uses it as
 * outer padding, while CasinoLobbySkeleton writes 8.dp directly, so changing this value alters the
 * lobby's corners but not its padding.
 */
private const val CORNER_CLIP = 8

@Composable
fun CasinoCategorySkeleton(
    brush: Brush =
        Brush.horizontalGradient(listOf(Color.Gray, Color.White)),
    modifier: Modifier = Modifier,
) {
    // The background, padding and fillMaxSize are appended after the caller's modifier, so
    // anything the caller passes comes earlier in the chain.
    Column(
        modifier = modifier
            .background(color = Color.Black, shape = RectangleShape)
            .padding(CORNER_CLIP.dp)
            .fillMaxSize()
    ) {
        ExtraLargeComponent(brush = brush)
        Spacer(16.dp)
        TabRow(brush = brush)
        Spacer(16.dp)
        GridComponent(brush = brush)
    }
}

@Composable
private fun ExtraLargeComponent(brush: Brush) {
    // aspectRatio(1.1f) ties height to the full width, so at 330dp wide the block is 300dp tall.
    Box(
        modifier = applyRoundedClip(
            CORNER_CLIP.dp,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.1f),
            brush
        )
    )
}

@Composable
private fun TabRow(brush: Brush) {
    Row() {
        // Four 42 by 26 dp blocks, each followed by Spacer(16.dp), including after the last block.
        repeat(4) {
            Box(
                modifier = applyRoundedClip(
                    CORNER_CLIP.dp,
                    Modifier
                        .size(42.dp, 26.dp),
                    brush
                )
            )

            Spacer(16.dp)
        }
    }
}

@Composable
private fun GridComponent(brush: Brush) {
    Column() {
        // Two rows, each holding two 170dp-wide blocks separated by Spacer(16.dp), with
        // Spacer(16.dp) after every row, including the second.
        repeat(2) {
            Row() {
                Box(
                    modifier = applyRoundedClip(
                        CORNER_CLIP.dp,
                        Modifier
                            .width(170.dp),
                        brush
                    )
                )

                Spacer(16.dp)

                Box(
                    modifier = applyRoundedClip(
                        CORNER_CLIP.dp,
                        Modifier
                            .width(170.dp),
                        brush
                    )
                )
            }

            Spacer(16.dp)
        }
    }
}

@Composable
fun CasinoLobbySkeleton(
    brush: Brush =
        Brush.horizontalGradient(listOf(Color.Gray, Color.White)),
    modifier: Modifier = Modifier,
) {
    // Spacing between sections is uneven: 16dp after the hero and first HalfRow, 42dp before the
    // second HalfRow, then 12dp and 8dp between the closing rows.
    Column(
        modifier = modifier
            .background(color = Color.Black, shape = RectangleShape)
            .padding(8.dp)
            .fillMaxSize()
    ) {
        Hero(brush = brush)
        Spacer(16.dp)
        HalfRow(brush = brush)
        Spacer(16.dp)
        SmallComponentRow(brush = brush)
        Spacer(42.dp)
        HalfRow(brush = brush)
        Spacer(12.dp)
        SmallComponentRow(brush = brush)
        Spacer(8.dp)
        SmallComponentRow(brush = brush)
    }
}

@Composable
private fun Hero(brush: Brush) {
    // Stacks a 172dp full-width block, then after 24dp a 56dp bar, then after 10dp a 31dp bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = applyRoundedClip(
                CORNER_CLIP.dp,
                Modifier
                    .fillMaxWidth()
                    .height(172.dp),
                brush
            )
        )
        Spacer(24.dp)
        WideFullRow(brush = brush)
        Spacer(10.dp)
        FullRow(brush = brush)
    }
}

@Composable
private fun FullRow(brush: Brush) {
    Box(
        modifier = applyRoundedClip(
            CORNER_CLIP.dp,
            Modifier
                .fillMaxWidth()
                .height(31.dp),
            brush
        )
    )
}

@Composable
private fun WideFullRow(brush: Brush) {
    Box(
        modifier = applyRoundedClip(
            CORNER_CLIP.dp,
            Modifier
                .fillMaxWidth()
                .height(56.dp),
            brush
        )
    )
}

@Composable
private fun HalfRow(brush: Brush) {
    // Fixed at 186 by 31 dp, so unlike FullRow's 31dp bar it does not stretch with the available
    // width.
    Box(
        modifier = applyRoundedClip(
            CORNER_CLIP.dp,
            Modifier
                .size(186.dp, 31.dp),
            brush
        )
    )
}

@Composable
private fun SmallComponentRow(brush: Brush) {
    Row() {
        // Four 90dp-wide blocks, each followed by Spacer(16.dp); the lobby uses this row three
        // times.
        repeat(4) {
            Box(
                modifier = applyRoundedClip(
                    CORNER_CLIP.dp,
                    Modifier
                        .width(90.dp),
                    brush
                )
            )

            Spacer(16.dp)
        }
    }
}
