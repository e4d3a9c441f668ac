/*
 * Renders one limit entry with an optional title, description and header group, a left and right
 * label pair, a coloured progress bar and an optional alert. An effect pushes data.progress into a
 * state that starts at 0, and animateFloatAsState moves the drawn value toward that state. With
 * animate off, the bar reads data.progress directly. The compact flag narrows the top gap and
 * hides the alert.
 */
package com.welbezo.shared.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.gray800
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer

@Composable
fun CommonLimitView(
    modifier: Modifier = Modifier,
    data: CommonLimitDetailsItemViewData,
    animate: Boolean = true,
    header: TextGroupViewData? = null,
    compact: Boolean = false
) {
    // The state starts at 0, so the first animation runs from an empty bar. Because it is
    // remembered, a later progress change animates from the current value instead of from 0.
    var progressState by remember { mutableFloatStateOf(0.0F) }
    val animatedProgress by animateFloatAsState(
        targetValue = progressState,
        animationSpec = tween(
            durationMillis = 1500,
            delayMillis = 0,
            easing = LinearEasing,
        ), label = "Progress Animation"
    )

    // When animate is false, progressState stays 0 and the animated value goes unused, because the
    // bar takes data.progress as given.
    if (animate) {
        // Keyed on data.progress, this runs when the view enters composition and whenever the
        // progress changes, moving the target to data.progress. The bar then moves over 1500 ms with linear easing.
        LaunchedEffect(data.progress) {
            progressState = data.progress
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is skipped when both title and description are null, so a header group on
        // its own is never drawn.
        if (data.title != null || data.description != null) {
            Row(Modifier.fillMaxWidth()) {
                Column(Modifier.weight(1f)) {
                    data.title?.let {
                        CommonTextItemComponent(
                            data = it
                        )
                    }
                    data.description?.let {
                        CommonTextItemComponent(
                            data = it
                        )
                    }
                }
                header?.let {
                    CommonTextGroupComponent(
                        data = it
                    )
                }
            }
        }

        if (compact)
            Spacer(8.dp)
        else
            Spacer(32.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(
                data = data.leftText
            )
            CommonTextItemComponent(
                data = data.rightText
            )
        }
        Spacer(8.dp)
        val barColor = data.barColor.toColor()
        // For example, with progress 0.6 the bar moves linearly from 0 to 0.6 and reaches 0.3
        // after 750 ms. When toColor returns null, the colour falls back to Color.Unspecified.
        LinearProgressIndicator(
            progress = if (animate) animatedProgress else data.progress,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .height(6.dp),
            color = barColor ?: Color.Unspecified,
            backgroundColor = gray800
        )
        // The alert and its 12 dp gap appear only outside compact mode, and only when limitAlert
        // is set.
        if (!compact) {
            data.limitAlert?.let { group ->
                Spacer(12.dp)
                CommonTextGroupComponent(group)
            }
        }
        Spacer(16.dp)
    }
}
