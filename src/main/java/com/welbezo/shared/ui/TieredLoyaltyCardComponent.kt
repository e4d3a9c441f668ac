/*
 * Renders a loyalty card in which a remote background image sets the card's size, and the title,
 * balance, progress bar, tier row and two buttons are laid over it. The image reports its measured
 * size into columnSize, which caps the content column's height and picks the gap between sections.
 * Progress starts at zero. When animate is true, a LaunchedEffect sets the target so
 * animateFloatAsState sweeps the bar over 1.5 seconds; otherwise the raw value is drawn. Each
 * tappable text or button passes its matching action from the item to onAction, and while
 * isLoading is set only the image and a spinner appear.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TieredLoyaltyCardComponent(
    modifier: Modifier = Modifier,
    item: AccountDetailsV2SectionItem.TieredLoyaltyCard,
    onAction: (AccountDetailsV2ClientInput) -> Unit,
    animate: Boolean = true,
) {
    // Target of the bar animation, written only by the effect below; it begins at 0 so the first
    // frame draws an empty bar that then fills.
    var progressState by remember {
        mutableFloatStateOf(0f)
    }
    // Follows progressState linearly over 1500 ms, so a change from 0 to 0.6 moves about 0.04
    // every 100 ms.
    val progressAnimated by animateFloatAsState(
        targetValue = progressState,
        animationSpec = tween(durationMillis = 1500, easing = LinearEasing),
        label = "Progress Animation"
    )
    // Pixel size of the background image, set by onGloballyPositioned; it stays IntSize.Zero until
    // first layout, so it converts to 0.dp before then.
    var columnSize by remember { mutableStateOf(IntSize.Zero) }
    // Tighter spacing when the background image is short
    val cornerRadius = animateDpAsState(
        targetValue = if (with(LocalDensity.current) { columnSize.height.toDp() } < 215.dp) {
            12.dp
        } else {
            24.dp
        }
    )
    // With animate false no effect runs and progressState stays 0, so the bar reads
    // progress.progress directly instead.
    if (animate) {
        // Keyed on the progress, so a new value animates the bar to it.
        LaunchedEffect(item.progress?.progress) {
            // A null progress block sends the target back to 0.
            progressState = item.progress?.progress ?: 0f
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the image to the full width; its measured height then drives both
        // the column cap and the section spacing.
        AsyncImage(
            model = item.backgroundImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> columnSize = coordinates.size }
                .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
        // While loading, all text and buttons are hidden, so no action can be triggered.
        if (item.isLoading) {
            LoadingIndicator(
                modifier = Modifier
                    .padding(top = 100.dp)
                    .align(Alignment.Center)
            )
        } else {
            // matchParentSize sizes the column to the Box, whose size comes from the image as its
            // only other child; heightIn then limits it to the measured image height.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .matchParentSize()
                    .heightIn(max = with(LocalDensity.current) { columnSize.height.toDp() }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommonTextGroupComponent(item.title.title, Modifier.clickable {
                    onAction(item.title.action)
                })
                CommonTextItemComponent(item.balance)
                Spacer(cornerRadius.value)
                item.progress?.let { progress ->
                    val shape = RoundedCornerShape(size = 2.dp)
                    // A color that toColor cannot convert becomes Unspecified rather than being
                    // dropped, so the gradient keeps one stop for each entry.
                    val commonBrush = Brush.linearGradient(
                        colors = progress.borderColors.map {
                            it.toColor() ?: Color.Unspecified
                        },
                    )
                    // Clipping comes before the border so the 12dp bar and its 1dp gradient
                    // outline share the same 2dp rounded corners.
                    val modifier1 = Modifier
                        .fillMaxWidth()
                        .clip(shape = shape)
                        .height(height = 12.dp)
                        .border(width = 1.dp, brush = commonBrush, shape = shape)
                    LinearProgressIndicator(
                        progress = if (animate) progressAnimated else progress.progress,
                        modifier = modifier1,
                        color = progress.fillColor.toColor() ?: Color.Unspecified,
                        backgroundColor = progress.backgroundColor.toColor() ?: Color.Unspecified
                    )
                    Spacer(8.dp)
                }
                // SpaceBetween pushes the info text to the far end when it fits on the same line;
                // on a narrow card, FlowRow wraps it beneath the tier row.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The tier text is optional, but the amount is always shown and is the
                        // tappable part of this row.
                        item.tierLabel.tier?.let {
                            CommonTextItemComponent(it)
                        }
                        CommonTextGroupComponent(item.tierLabel.amount, Modifier.clickable {
                            onAction(item.tierLabel.action)
                        })
                    }
                    item.infoText?.let {
                        // Padding is applied after clickable, so the 8dp start gap lies inside the
                        // touch area.
                        CommonTextGroupComponent(it.text, Modifier
                            .clickable { onAction(it.action) }
                            .padding(start = 8.dp))
                    }
                }
                // This is the same size-dependent gap used above the progress bar.
                Spacer(cornerRadius.value)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Equal weights split the remaining width evenly between the two buttons after
                    // the 16dp gap.
                    CommonButtonViewDataComponent(item = item.leftButton.button, modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f, fill = true), onClick = { onAction(item.leftButton.action) })
                    CommonButtonViewDataComponent(item = item.rightButton.button, modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f, fill = true), onClick = { onAction(item.rightButton.action) })
                }
            }
        }
    }
}
