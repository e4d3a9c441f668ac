/*
 * Renders a horizontal strip of flat, transparent buttons, one per ButtonViewData, and reports a
 * tap by passing the item's index to onClick. Each button stacks an optional primary line over an
 * optional secondary line, with an icon to the right. Text and icon colours come from each item,
 * with theme colours used as fallbacks. Each button gets its own interaction source so it shrinks
 * slightly while pressed. Thin vertical dividers separate neighbouring buttons, and the strip has
 * rounded bottom corners.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.welbezo.shared.Black20
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral25
import com.welbezo.shared.onNeutral
import com.welbezo.shared.onNeutral75
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.ifNotBlank
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * Vertical inset in dp for each divider, so dividers stop short of the strip's top and bottom
 * edges.
 */
private const val dividerVerticalPadding = 6

@Composable
fun MultiCommonButtonViewDataComponent(
    items: List<ButtonViewData>,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest button, which gives the dividers'
    // fillMaxHeight a bounded height to fill; the clip rounds only the bottom corners.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
            .background(Black20, RectangleShape),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // These remember calls have no key, so remembered press state is matched by iteration
        // position; reordering items hands that state to whichever item now sits at that position.
        items.forEachIndexed { index, item ->
            val interactionSource = remember { MutableInteractionSource() }
            // The same source is passed to Button below, so the button's own touch handling
            // updates this pressed flag.
            val isPressed by interactionSource.collectIsPressedAsState()
            // Slightly shrink the button while it is pressed
            val scale by animateFloatAsState(if (isPressed) 0.97f else 1.0f)

            // The primary colour is also passed to the icon, so the icon matches the primary text.
            val primaryColor = item.primaryColor.colorOfOrDefault(MaterialTheme.colors.onNeutral)
            val secondaryColor = item.secondaryColor.colorOfOrDefault(MaterialTheme.colors.onNeutral75)

            // weight(1f) shares the row width evenly among buttons; scaling in graphicsLayer
            // changes only drawing, so a pressed button shrinks without re-laying-out its
            // neighbours.
            Button(
                onClick = { onClick(index) },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
                    .wrapContentHeight()
                    .graphicsLayer(scaleX = scale, scaleY = scale)
                    .defaultMinSize(minWidth = 100.dp, minHeight = 42.dp),
                enabled = item.isActive,
                interactionSource = interactionSource,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent
                ),
                contentPadding = PaddingValues(horizontal = 5.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The primary line is dropped when ifNotBlank yields null, while the
                        // secondary line below is dropped only when it is null.
                        if (item.primary.ifNotBlank() != null) {
                            Row {
                                Text(
                                    text = item.primary,
                                    color = primaryColor,
                                    style = Typography.P2.commonStyle()
                                )
                            }
                        }

                        item.secondary?.let { secondary ->
                            Row {
                                Text(
                                    text = secondary,
                                    color = secondaryColor,
                                    style = Typography.P3.commonStyle()
                                )
                            }
                        }
                    }

                    // This 10 dp gap stays even when both text lines are absent.
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonViewDataIcon(item.iconViewData, primaryColor)
                }
            }

            // Adds a divider after every item except the last; with 3 items, indices 0 and 1 get
            // one and index 2 none.
            if (index < items.size - 1) {
                val neutral25 = MaterialTheme.colors.neutral25

                // The divider's height is the row's intrinsic height less 6 dp at top and bottom,
                // and zIndex(1f) draws it above adjacent buttons.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(vertical = dividerVerticalPadding.dp)
                        .width(1.dp)
                        .zIndex(1f)
                        .align(Alignment.CenterVertically),
                    color = neutral25
                )
            }
        }
    }
}
