/*
 * Draws a 6dp-high progress bar split into equal-width segments. The first filledSections segments
 * use the filled colour and the rest use the unfilled colour. ReferralsStatusBarComponent lays the
 * segments out in a Row, and getModifierForSection gives each one its height, colour and corner
 * rounding from its position in the whole bar.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.ui.extensions.parseColor

@Composable
fun ReferralsStatusBarComponent(
    modifier: Modifier = Modifier,
    statusBarViewData: StatusBarViewData
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Filled sections
            repeat(statusBarViewData.filledSections) { index ->
                Box(
                    modifier = getModifierForSection(
                        index,
                        statusBarViewData,
                        isFilled = true
                    ).weight(1f)
                )
                // Spacers go only between filled segments, never after the last one. For example,
                // with 3 filled, spacers follow indexes 0 and 1.
                if (index < (statusBarViewData.filledSections - 1)) {
                    Spacer(modifier = Modifier.width(2.dp).background(Color.Transparent))
                }
            }

            // Unfilled sections
            val unfilledCount = statusBarViewData.totalSections - statusBarViewData.filledSections
            // Unfilled indexes continue after the filled run, so the last section gets the end
            // rounding. If filledSections exceeds totalSections, the count is negative and repeat
            // draws nothing.
            repeat(unfilledCount) { index ->
                Box(
                    modifier = getModifierForSection(
                        index + statusBarViewData.filledSections,
                        statusBarViewData,
                        isFilled = false
                    ).weight(1f)
                )
                // The unfilled run follows the same rule. With totalSections 5 and filledSections
                // 3, the unfilled indexes are 0 and 1, and only index 0 gets a trailing spacer.
                if (index < (statusBarViewData.totalSections - statusBarViewData.filledSections - 1)) {
                    Spacer(modifier = Modifier.width(2.dp).background(Color.Transparent))
                }

            }
        }
    }
}

/**
 * Because index is the position across the whole bar, rounding depends only on where a segment
 * sits, while isFilled only picks the colour.
 */
private fun getModifierForSection(index: Int, data: StatusBarViewData, isFilled: Boolean): Modifier {
    val colorHex = if (isFilled) data.filledSectionColorHex else data.unfilledSectionColorHex
    val bgColor = Color(parseColor(colorHex))

    // Clipping comes before background so the rounded shape cuts the painted colour.
    return Modifier
        .fillMaxHeight()
        .then(
            when (index) {
                // Index 0 rounds the start corners and totalSections - 1 rounds the end corners.
                // Since 0 is matched first, a single-section bar gets only start rounding.
                0 -> Modifier.clip(RoundedCornerShape(12.dp, 0.dp, 0.dp, 12.dp))
                data.totalSections - 1 -> Modifier.clip(RoundedCornerShape(0.dp, 12.dp, 12.dp, 0.dp))
                else -> Modifier
            }
        )
        .background(bgColor)
        .padding(horizontal = 2.dp)
}
