/*
 * Draws a tournament header: a title and, when present, a tracker section that the user can
 * collapse. The header bar is stateless and only reports taps. CollapsableTrackerComponent owns
 * the expanded flag, flips it on each tap, and then animates the body height between 305dp and
 * 0dp. The body shows either web data-viz content or a coloured call-to-action message.
 */
package com.welbezo.shared.header

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Black
import com.welbezo.shared.HeaderBannerColor
import com.welbezo.shared.White15
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CollapsableTrackerDisplayItem
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

/**
 * The expanded flag lives inside this composable, and callers are only told of taps through
 * onHeaderClick, which runs after the flag has flipped. For example, a component that starts
 * expanded becomes collapsed on the first tap before onHeaderClick is called.
 */
@Composable
fun CollapsableTrackerComponent(
    trackerInfo: CollapsableTrackerDisplayItem,
    modifier: Modifier = Modifier,
    isInitiallyExpanded: Boolean = true,
    onHeaderClick: () -> Unit = {},
    onDataVizLog: (DataVizLogType) -> Unit = {},
) {
    // Because remember has no key, isInitiallyExpanded is read on first composition only. Later
    // changes to that argument are ignored, but the toggled state survives recompositions.
    val isExpanded = remember { mutableStateOf(isInitiallyExpanded) }
    // Each change of isExpanded.value starts a new transition toward the other target, so the
    // animated height below follows every tap.
    val dataVizHeightTransition = updateTransition(isExpanded.value, label = "Tracker State")
    // The target height is chosen from the Boolean target state inside the lambda: 305dp when expanded, 0dp
    // when collapsed.
    val dataVizHeightAnimationState by dataVizHeightTransition.animateDp { expandedState ->
        if (expandedState) {
            305.dp
        } else {
            0.dp
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // Header row (toggle control)
        CollapsableTrackerHeaderBar(
            title = trackerInfo.title,
            modifier = Modifier.height(48.dp),
            metadata = trackerInfo.metadata,
            backgroundImage = trackerInfo.backgroundImage.orEmpty(),
            isExpanded = isExpanded.value,
            onClick = {
                // Expanded state is managed internally
                isExpanded.value = !isExpanded.value
                onHeaderClick()
            }
        )

        // The zero-height branch applies only when the animation has fully reached 0dp. At
        // intermediate values, for example 150dp partway through a collapse, wrapContentHeight
        // lets the content size itself, and animateContentSize smooths the jump. The Tracker body
        // gets no explicit height, so it only vanishes at the end of a collapse. The Cta body uses
        // the animated height directly, so it shrinks steadily from 305dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .then(
                    // Collapsed: zero height; expanded: sized by its content
                    if (dataVizHeightAnimationState == 0.dp) {
                        Modifier.height(dataVizHeightAnimationState)
                    } else {
                        Modifier.wrapContentHeight()
                    }
                )
        ) {
            // The Tracker branch loads only from url, passing no inline html and no timeout, and
            // forwards data-viz log events to onDataVizLog. The Cta branch paints
            // messageBackgroundColor, or Black when that colour is null.
            when (trackerInfo) {
                is CollapsableTrackerDisplayItem.Tracker -> {
                    // Tracker display item
                    CommonDataViz(
                        url = trackerInfo.url,
                        html = null,
                        timeout = null,
                        logCallback = onDataVizLog
                    )
                }

                is CollapsableTrackerDisplayItem.Cta -> {
                    // CTA display item, share same layout as tracker
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(dataVizHeightAnimationState)
                                .background(
                                    trackerInfo.messageBackgroundColor?.let { colorOf(it) } ?: Black,
                                    RectangleShape
                                ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 43dp horizontal padding keeps the message text clear of the box
                        // edges while the message stays centred.
                        CommonTextGroupComponent(
                            data = trackerInfo.message,
                            modifier = Modifier.padding(horizontal = 43.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The header bar holds no state. isExpanded only selects the chevron's orientation, and a tap
 * anywhere in the bar calls onClick.
 */
@Composable
fun CollapsableTrackerHeaderBar(
    title: TextItemViewData,
    modifier: Modifier = Modifier,
    metadata: List<TextGroupViewData>,
    backgroundImage: String,
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // The clickable is chained after the caller's modifier, so the tappable area matches the
    // height the caller sets. The background stacks a remote image, decoded through Coil's SVG
    // decoder and scaled to full width from the top, under a 48dp band of HeaderBannerColor at 80%
    // alpha that tints it.
    BoxWithBackground(
        modifier = modifier.then(Modifier.clickable { onClick() }),
        background = {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(backgroundImage)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = "Tracker Header Background Image",
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(HeaderBannerColor.copy(alpha = 0.8f), RectangleShape)
            )
        },
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row's 16dp bottom padding leaves 32dp of its 48dp for centred content.
                // weight(1f) gives this text column whatever width the 32dp chevron box leaves, so
                // long titles cannot push the chevron out.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    CommonTextItemComponent(title)

                    Row (
                        modifier = Modifier
                    ) {
                        // Metadata groups are placed side by side in list order with no spacing,
                        // and an empty list leaves the row empty.
                        metadata.forEach {
                            CommonTextGroupComponent(data = it)
                        }
                    }
                }

                // A corner radius of 100dp exceeds half of the 32dp side, so the background is
                // drawn as a full circle.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(White15, RoundedCornerShape(100.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The chevron graphic is rebuilt from isExpanded on each recomposition, so it
                    // tracks the parent's state.
                    Image(
                        Chevron.Expandable(
                            expanded = isExpanded
                        ),
                        "Expand/Collapse Icon",
                        Modifier.size(14.dp)
                    )
                }
            }
        }
    )
}

/**
 * Shows the title, a 10dp gap, and then the tracker only when collapsableTracker is non-null. The
 * tracker starts expanded by default, and header taps are not forwarded because onHeaderClick
 * keeps its no-op default.
 */
@Composable
fun TournamentDetailsHeaderComponent(
    viewData: CardHeaderViewData.TournamentHeaderViewData,
    onDataVizLog: (DataVizLogType) -> Unit = {},
) {
    Column {
        CommonTextItemComponent(
            data = viewData.title
        )
        Spacer(10.dp)
        // The 8dp rounded clip applies to the whole tracker, trimming both the header bar and the
        // animated body.
        viewData.collapsableTracker?.let {
            CollapsableTrackerComponent(
                trackerInfo = it.displayItem,
                modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                onDataVizLog = onDataVizLog,
            )
        }
    }
}
