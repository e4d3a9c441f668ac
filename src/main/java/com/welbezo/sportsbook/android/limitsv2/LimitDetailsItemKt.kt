package com.welbezo.sportsbook.android.limitsv2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * Renders a limit details item including optional text group, info/edit actions, and animated progress.
 *
 * @param modifier Currently not applied to the layout.
 * @param data View data describing the limit details item content and styles.
 * @param animateProgress Whether the progress indicator should animate from zero to [data.progress].
 * @param textGroup Optional text group shown beside the title/description.
 * @param hideLimitAlert Whether optional limit alert content should be hidden; also shortens the spacing above the progress row.
 * @param onEditClick Callback invoked when the edit action over the text group is clicked.
 * @param onInfoClick Callback invoked when the title info action is clicked.
 */
@Composable
fun LimitDetailsItem(
    modifier: Modifier = Modifier,
    data: CommonLimitDetailsItemViewData,
    animateProgress: Boolean = true,
    textGroup: TextGroupViewData? = null,
    hideLimitAlert: Boolean = false,
    onEditClick: () -> Unit = {},
    onInfoClick: () -> Unit = {}
) {
    // Starts at 0f so that the first target change animates the bar up from zero rather than
    // appearing already filled.
    val progressState = remember { mutableFloatStateOf(0f) }
    val animatedProgress by animateFloatAsState(
        targetValue = progressState.floatValue,
        animationSpec = tween(durationMillis = 1500, easing = FastOutSlowInEasing),
        label = "Progress Animation"
    )

    if (animateProgress) {
        // Keyed on data.progress, so this runs when the item enters composition and whenever the
        // progress changes, moving the 1500 ms tween to data.progress.
        LaunchedEffect(data.progress) {
            progressState.floatValue = data.progress
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        if (data.title != null || data.description != null) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f)) {
                    data.title?.let { title ->
                        Row(modifier = Modifier.clickable(enabled = (data.operatorLimitInfoIcon != null), onClick = onInfoClick), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            CommonTextItemComponent(data = title)
                            data.operatorLimitInfoIcon?.let {
                                IconView(data = it)
                            }
                        }
                    }

                    data.description?.let {
                        CommonTextItemComponent(data = it)
                    }
                }

                textGroup?.let {
                    Box {
                        CommonTextGroupComponent(data = it)
                        // Invisible touch target over the text group for the edit action
                        Box(modifier = Modifier
                            .width(40.dp)
                            .height(20.dp)
                            .clickable {
                                onEditClick()
                            }
                        )
                    }
                }
            }
        }

        // The larger gap leaves room above the progress row when the alert may be shown below the
        // bar.
        if (hideLimitAlert) {
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(32.dp))
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            CommonTextItemComponent(data = data.leftText)
            CommonTextItemComponent(data = data.rightText)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Without animation the bar shows data.progress directly, because progressState stays at
        // 0f when the effect is skipped.
        LinearProgressIndicator(
            progress = if (animateProgress) { animatedProgress } else { data.progress },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .height(6.dp),
            color = data.barColor.toColor() ?: Color.Unspecified,
            backgroundColor = AppColors.iconGray
        )

        if (!hideLimitAlert) {
            // The 12 dp gap is added only when an alert exists, so a null alert leaves no extra
            // space.
            data.limitAlert?.let {
                Spacer(modifier = Modifier.height(12.dp))
                CommonTextGroupComponent(data = it)
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
