/*
 * Draws the marquee icon for a participant indicator: both football variants show the football
 * drawable, both arrow variants show the globe drawable, and NONE draws nothing. The two drawn
 * cases share one content description and use the caller's modifier and color.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.neutral
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.icon_football
import com.welbezo.ui_core_components.generated.resources.icon_globe
import com.welbezo.ui_core_components.generated.resources.participant_indicator

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun MarqueeParticipantIndicatorIcon(
    indicator: ParticipantIndicator,
    color: Color = MaterialTheme.colors.neutral,
    modifier: Modifier = Modifier,
) {
    when (indicator) {
        // The WHITE variants get no tint of their own, because only the color argument sets the
        // tint.
        ParticipantIndicator.FOOTBALL,
        ParticipantIndicator.WHITEFOOTBALL,
        ->
            Icon(
                painterResource(Res.drawable.icon_football),
                stringResource(Res.string.participant_indicator),
                modifier,
                color,
            )
        ParticipantIndicator.ARROW,
        ParticipantIndicator.WHITEARROW,
        ->
            Icon(
                painterResource(Res.drawable.icon_globe),
                stringResource(Res.string.participant_indicator),
                modifier,
                color,
            )
        // Nothing is emitted, so the caller's modifier is never applied and the slot takes no
        // space.
        ParticipantIndicator.NONE -> Unit
    }
}
