/*
 * Draws a compact row with a letter label, then filledCount dark dots, then lighter dots that fill
 * the row out to totalCount. All items are spaced 4 dp apart and centred vertically.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral25
import com.welbezo.shared.neutral55

@Composable
fun BaseballDotsView(initialLetter: String, filledCount: Int,  totalCount: Int,) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Initial letter
        Text(
            text = initialLetter,
            color = MaterialTheme.colors.neutral55,
            style = commonStyle(
                Typography.P3
            ),
        )

        // Filled Dots
        for (i in 0 until filledCount) {
            // Each dot is a 5 dp circle. The clip comes before background so that the fill is
            // painted only inside the circle.
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.neutral)
            )
        }

        // Empty Dots
        val emptyCount = (totalCount - filledCount).coerceAtLeast(0)
        // The count is clamped to zero so that a filled count above the total adds no empty dots.
        // For example, filledCount 4 and totalCount 3 draw 4 filled dots and 0 empty ones.
        for (i in 0 until emptyCount) {
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.neutral25)
            )
        }
    }
}
