/*
 * Draws a horizontal row of small round dots, one per item, giving the dot whose index equals
 * selectedIndex the selectedColor and every other dot the unSelectedColor.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun DotsIndicator(
    count: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
    modifier: Modifier = Modifier,
) {
    // Dots sit 8 dp apart, and the caller's modifier applies to the whole row, not to the
    // individual dots.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Creates count dots indexed 0 to count - 1; if selectedIndex falls outside that range, no
        // dot is shown as selected.
        items(count) { it ->
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(if (it == selectedIndex) selectedColor else unSelectedColor)
                    .testTag("dot_tag"),
            )
        }
    }
}
