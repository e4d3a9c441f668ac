/*
 * Draws a full-width league banner: an optional SVG icon and a title on the start side, with an
 * optional subtitle aligned to the end. The whole banner is tappable only when the item has a
 * subtitleAction, and a tap passes that action to itemSelectedClicked. eventBackground provides
 * the banner's fill colour, which is applied before the padding.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonStyle
import com.welbezo.shared.headerBannerColor
import com.welbezo.shared.neutral75
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.Spacer

/**
 * Paints the area with headerBannerColor as a plain rectangle, with no rounding; it is wrapped in
 * composed.
 */
fun Modifier.eventBackground(): Modifier = composed {
    this.background(
        color = headerBannerColor,
        shape = RectangleShape
    )
}

@Composable
fun LeagueBannerCardComponent(
    item: CardsViewData.LeagueBanner,
    itemSelectedClicked: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The background comes before the padding, so the colour also
    // fills the 16dp padding. The clickable comes after the padding, so it applies only to the
    // area inside that padding.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .eventBackground()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clickable(
                enabled = item.subtitleAction != null,
                onClick = { item.subtitleAction?.let { itemSelectedClicked(it) } }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This inner Row has weight(1f), so the icon and title take whatever width the subtitle
        // leaves. Its 8dp end padding keeps the title away from the subtitle.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
        ) {
            // Coil loads the icon from item.icon using an SVG decoder. Its size is capped at 45dp
            // wide by 24dp high, and the 8dp spacer appears only when an icon is present.
            item.icon?.let {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(it)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "League Icon",
                    modifier = Modifier
                        .widthIn(max = 45.dp)
                        .heightIn(max = 24.dp)
                )
                Spacer(8.dp)
            }

            // The title is limited to two lines.
            Text(
                text = item.title,
                maxLines = 2,
                style = commonStyle(Typography.P2)
            )
        }
        // When subtitle is null, nothing is drawn, and the weighted title row fills the remaining
        // width.
        item.subtitle?.let {
            Text(
                text = it,
                style = commonStyle(Typography.P3),
                color = MaterialTheme.colors.neutral75,
                textAlign = TextAlign.End
            )
        }
    }

}
