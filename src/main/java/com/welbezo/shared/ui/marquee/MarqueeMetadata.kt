/*
 * Renders a marquee card's metadata strip: a padded Row with a rounded black35 background holding
 * a centered Column of one line per metadata item, followed by a right chevron. Each line shows an
 * optional leading icon chosen by MarqueeMetadataIcon from the item's start icon, then single-line
 * text cut with an ellipsis. MarqueeMetadataModifier supplies the background and padding that
 * MarqueeMetadata chains after the caller's modifier.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.black35
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.lavaRed40
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.ui_core_components.generated.resources.live_dot
import com.welbezo.ui_core_components.generated.resources.liveIndicatorPlayTabDrawable
import com.welbezo.ui_core_components.generated.resources.ic_chevron_right
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.trending_up_arrow
import com.welbezo.ui_core_components.generated.resources.upcomingIndicatorPlayTabDrawable
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun MarqueeMetadata(metadata: EventHeaderMetadataItems, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any size or padding it sets sits outside the black35
    // background and the inner padding.
    Row(
        modifier = modifier.then(MarqueeMetadataModifier()),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Items stack in list order; an empty list leaves only the spacer and chevron.
            metadata.items.forEachIndexed { _, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    MarqueeMetadataIcon(item)
                    // When colorOf returns null the theme's neutral color is used instead.
                    Text(
                        text = item.text.text, style = item.text.typography.commonStyle(), color = item.text.textColor.colorOf() ?: MaterialTheme.colors.neutral, overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }
        }

        // Add spacing before the right arrow
        Spacer(modifier = Modifier.width(8.dp))

        // Right chevron arrow icon
        Icon(
            painter = painterResource(Res.drawable.ic_chevron_right),
            contentDescription = "Right Chevron",
            tint = MaterialTheme.colors.neutral,
        )
    }
}

/**
 * Draws nothing unless the start icon is a local icon of one of the four handled kinds. Each kind
 * has its own drawable and size, and all use 4 dp end padding to keep the icon apart from the
 * text.
 */
@Composable
fun MarqueeMetadataIcon(CommonTextGroupViewData: TextGroupViewData) {
    // A start icon that is absent or not local becomes null here and falls into the null branch,
    // as does any local icon kind not listed below via else.
    val localIcon = CommonTextGroupViewData.startIcon as? IconViewData.Local
    when (localIcon?.icon) {
        null -> return
        // Only the live dot is an Icon tinted lavaRed40 and shrunk to 4 dp; the other kinds are
        // Images drawn in their own colors at 15 or 16 dp.
        CommonIcon.LIVE_DOT -> {
            Icon(
                painter = painterResource(Res.drawable.live_dot),
                contentDescription = "Live Indicator",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(4.dp),
                tint = lavaRed40,
            )
        }
        CommonIcon.LIVE_PLAY_ICON -> {
            Image(
                painter = painterResource(Res.drawable.liveIndicatorPlayTabDrawable),
                contentDescription = "Live Play Indicator",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(15.dp),
            )
        }
        CommonIcon.UPCOMING_PLAY_ICON -> {
            Image(
                painter = painterResource(Res.drawable.upcomingIndicatorPlayTabDrawable),
                contentDescription = "Live Indicator",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(15.dp),
            )
        }
        CommonIcon.TRENDING_UP_ARROW -> {
            Image(
                painter = painterResource(Res.drawable.trending_up_arrow),
                contentDescription = "Bets Placed Icon",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp),
            )
        }
        else -> return
    }
}

/**
 * Background is applied before padding, so the 6 dp horizontal and 4 dp vertical padding lies
 * inside the rounded background rather than around it.
 */
@Composable
fun MarqueeMetadataModifier(): Modifier =
    Modifier.background(
        color = black35,
        shape = RoundedCornerShape(8.dp)
    ).padding(horizontal = 6.dp, vertical = 4.dp)
