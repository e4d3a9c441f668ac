/*
 * Draws a 6dp-high progress bar with optional texts above it. A Column stacks a header row over a
 * track Box. The track is painted with the view data's background color and holds an inner
 * gradient Box whose width is the progress fraction of the track. The 6dp gap under the header is
 * added only when at least one text exists, so a bar without texts starts at the top.
 */
package com.welbezo.shared.ui.components.progressbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.ProgressBarViewData
import com.welbezo.shared.commonui.components.CornerRadiiViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.gradientBackground
import com.welbezo.shared.ui.extensions.toColor

/**
 * Component that displays optional left and right texts above a progress bar filled with a gradient.
 *
 * Renders as LeftTextItem -> rightTextItem -> Progress bar
 */
@Composable
fun GradientProgressBar(
    modifier: Modifier = Modifier,
    viewData: ProgressBarViewData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            viewData.leftText?.let {
                CommonTextItemComponent(it)
            }
            // The weighted spacer takes all leftover width, which pushes the right text to the
            // row's end even when the left text is absent.
            Spacer(Modifier.weight(1f))
            viewData.rightText?.let {
                CommonTextItemComponent(it)
            }
        }
        if (viewData.leftText != null || viewData.rightText != null) {
            Spacer(Modifier.height(6.dp))
        }
        // This box is the track. A null color from toColor leaves it transparent.
        // RoundedCornerShape(10) rounds the corners by 10 percent of the shorter side, which is
        // about 0.6dp on a 6dp bar.
        Box(
            modifier = Modifier
                .background(
                    color = viewData.backgroundColor.toColor() ?: Color.Transparent,
                    shape = RoundedCornerShape(10),
                )
                .fillMaxWidth(1f) // default width
                .height(6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // This box is the fill. Its width is progress times the track width, so a progress of
            // 0.25 fills a quarter of the track from its start edge.
            Box(
                modifier = Modifier
                    .gradientBackground(
                        viewData.barColors,
                        CornerRadiiViewData(10.0),
                    )
                    .fillMaxWidth(viewData.progress.toFloat())
                    .height(6.dp),
            )
        }
    }
}
