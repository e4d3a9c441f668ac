/*
 * Draws the header of a collapsible market section. The first row holds an optional team crest,
 * the title, an optional same-game-parlay badge and an expand chevron. Below it come an optional
 * subtitle and a divider. MarketHeaderComponent only unpacks a MarketHeaderViewData into
 * MarketHeaderComposable, which does all the layout, so callers without view data can use the
 * composable directly. All state comes from the arguments, and the expanded flag drives both the
 * chevron and whether the divider is drawn.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderIcon
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral15
import com.welbezo.shared.neutral75
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.utils.Spacer
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_same_game_parlay
import org.jetbrains.compose.resources.painterResource

@Composable
fun MarketHeaderComponent(
    modifier: Modifier = Modifier,
    item : MarketHeaderViewData,
) {
    // Passes each view-data field across one to one, so a field added to MarketHeaderViewData must
    // be threaded through here and into the composable's parameters before it can show up.
    MarketHeaderComposable(
        modifier = modifier,
        title = item.title,
        subTitle = item.subTitle,
        expanded = item.expanded,
        icon = item.icon,
        teamIcon = item.teamIcon
    )
}

@Composable
fun MarketHeaderComposable(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    expanded: Boolean,
    icon: MarketHeaderIcon = MarketHeaderIcon.NONE,
    teamIcon: String? = null,
    ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null teamIcon drops both the image and its 8 dp gap, so the title then starts at
            // the row's left edge.
            if (teamIcon != null) {
                // teamIcon is handed to Coil as the request data with the SVG decoder set, and the
                // image is drawn at a fixed 24 dp square whatever the source size.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(teamIcon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Team Icon",
                    modifier = Modifier.size(24.dp).padding(0.dp),
                )

                Spacer(modifier = Modifier.width(8.dp))

            }

            // weight(1f) gives the title all the width left after the crest and the trailing
            // icons, so a long title wraps in that space instead of pushing the icons out of the
            // row.
            Text(
                text = title,
                color = MaterialTheme.colors.primary,
                style = commonStyle(Typography.P1),
                modifier = Modifier.weight(1f),
            )
            Spacer(8.dp)
            Row {

                // The parlay badge appears only for MarketHeaderIcon.SGP and keeps the drawable's
                // own colors through Color.Unspecified; any other value leaves just the chevron.
                if (icon == MarketHeaderIcon.SGP) {

                    Icon(
                        painter = painterResource(Res.drawable.ic_same_game_parlay),
                        contentDescription = "Same Game Parlay",
                        modifier = Modifier.padding(end = 16.dp),
                        tint = Color.Unspecified,
                    )
                }

                Icon(
                    imageVector = Chevron.Expandable(expanded),
                    contentDescription = "Expand league",
                    tint = MaterialTheme.colors.primary,
                )
            }
        }
        if (subTitle != null) {
            Row {
                Text(
                    text = subTitle,
                    color = MaterialTheme.colors.neutral75,
                    style = commonStyle(Typography.P3),
                )
            }
        }
        Spacer(16.dp)

        // The divider is drawn only while collapsed, so an expanded header has no rule between it
        // and whatever the caller places below.
        if (!expanded) {
            Divider(color = MaterialTheme.colors.neutral15)
        }
    }
}
