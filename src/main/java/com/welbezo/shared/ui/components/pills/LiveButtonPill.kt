/*
 * Renders a tappable capsule row holding a pulsating live icon, a text and an optional label tag.
 * The caller's TextItemViewData is shown when present; otherwise a red localized live tag fills
 * the slot. The isLive flag picks the background (transparent or Gray875), the horizontal padding
 * (1dp or 12dp), the fallback text style and the gap before the tag. The isEnabled flag turns
 * click handling on or off and is also passed to the icon.
 */
package com.welbezo.shared.ui.components.pills

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray875
import com.welbezo.shared.GraySolid15
import com.welbezo.shared.LavaRed40
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral15
import com.welbezo.shared.resized
import com.welbezo.shared.ui.components.icons.live.PulsatingLiveIcon
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.live_tag
import org.jetbrains.compose.resources.stringResource

/**
 * Pill button with a pulsating live icon, followed by the given text (or a live label when there is none)
 * and an optional label tag. Background, padding and text style depend on whether the event is live.
 */
@Composable
fun LiveButtonPill(
    data: TextItemViewData?,
    isLive: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    label: String = "",
    isEnabled: Boolean = true,
) {
    // A single CircleShape both clips the row and backs the label tag, so both get fully rounded
    // ends.
    val shape = CircleShape
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // capsule, and background comes before padding so the fill covers the padded area. When
    // onClick is null the row still reacts to taps while enabled, but nothing is invoked.
    Row(
        modifier = modifier
            .clip(shape)
            .clickable(enabled = isEnabled) { onClick?.invoke() }
            .background(
                color = if (isLive) Color.Transparent else Gray875,
            )
            .padding(horizontal = if (isLive) 1.dp else 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PulsatingLiveIcon(isEnabled)

        // The elvis fallback runs only when data is null, because the let branch returns Unit
        // rather than null.
        data?.let {
            CommonTextItemComponent(it)
        } ?: Text(
            text = stringResource(Res.string.live_tag),
            color = LavaRed40,
            style = when (isLive) {
                // A live pill gets the stronger H5 style and an idle one gets P2; both are resized
                // and centered.
                true -> Typography.H5_Strong.commonStyle()
                false -> Typography.P2_SemiBold.commonStyle()
            }.resized.copy(textAlign = TextAlign.Center),
        )
        // The gap is 8dp when live and 4dp otherwise, and it is added even when no label follows.
        Spacer(Modifier.padding(start = if (isLive) 8.dp else 4.dp))
        // Optional label tag
        if (label.isNotBlank()) {
            // The tag appears only for a non-blank label, so a label of only spaces is skipped.
            Text(
                text = label,
                modifier = Modifier
                    .background(color = MaterialTheme.colors.neutral15, shape = shape)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
                    .align(Alignment.CenterVertically),
                color = GraySolid15,
                style = Typography.P4_Strong.commonStyle().resized,
            )
        }
    }
}
