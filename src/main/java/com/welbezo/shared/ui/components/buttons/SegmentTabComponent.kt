/*
 * Draws a full-width, 32 dp tall row of equally sized pill-shaped buttons from a
 * SegmentedTabContainer, filling only segments marked selected and leaving the rest transparent.
 * Tapping a segment hands that segment's action to itemSelected; selection comes only from the
 * data, so the highlight moves only when the caller supplies new view data. TableSegmentedTabs
 * draws this row for a table card group, followed by a 16 dp gap.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SegmentedTabContainer
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.trackerTabButtonGray
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer

@Composable
fun CardsViewData.TableCardGroup.TableSegmentedTabs(
    itemSelected: (ScreenInputAction) -> Unit
) {
    // When tableOptions is null nothing is drawn, including the gap below the tabs.
    tableOptions?.let { tableOptions ->
        SegmentTabComponent(viewData = tableOptions, itemSelected = itemSelected)
        Spacer(16.dp)
    }
}

@Composable
fun SegmentTabComponent(
    viewData: SegmentedTabContainer,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // The Int overload takes 60 as a percentage of the shape's smaller side; the outer border and
    // every segment share this shape so their outlines match.
    val roundButtonShape = RoundedCornerShape(60)
    val themeBorderColor = "#313131"
    // If colorOf returns null, trackerTabButtonGray is used for both the border and the selected
    // segment's fill.
    val colorAssetList = colorOf(themeBorderColor) ?: trackerTabButtonGray
    val fillMaxWidth = Modifier.fillMaxWidth(1F)
    val boxModifier = modifier
        .border(width = 1.dp, color = colorAssetList, shape = roundButtonShape)
        .then(fillMaxWidth)
        .height(32.dp)

    Row(
        modifier = boxModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is unused, and every segment gets weight 1, so three tabs each take a third of
        // the width.
        viewData.segmentTabs.forEachIndexed { _, item ->
            val backgroundColor = if (item.isSelected) colorAssetList else Color.Transparent
            // The Button's own color is transparent with zero elevation, so only the clipped
            // background modifier shows the selected fill.
            Button(
                modifier = Modifier
                    .clip(roundButtonShape)
                    .background(color = backgroundColor)
                    .weight(1F, fill = true)
                    .fillMaxHeight(1F),
                onClick = { itemSelected(item.action) },
                shape = roundButtonShape,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp)
            ) {
                CommonTextGroupRowComponent(item.text)
            }
        }
    }
}
