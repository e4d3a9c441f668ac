/*
 * Renders a detail menu for one casino game: a close button, a preview image, and a panel with the
 * title, badge, rate and bet row, optional description and play text. All three blocks share one
 * background colour, taken from viewData.backgroundColor with Color.Black passed as the default,
 * at 95% alpha. Tapping the close icon calls onClose, and tapping the play text calls onAction
 * with the whole viewData. DotSeparator draws the small tinted dot between entries of the rate and
 * bet row and needs a RowScope to centre itself vertically.
 */
package com.welbezo.sportsbook.android.casino.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.welbezo.shared.cards.MaybeCasinoBadge
import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.Spacer
import androidx.compose.ui.layout.ContentScale
import com.datadog.android.coil.DatadogCoilRequestListener

@Composable
fun ActionMenu(
    viewData: ActionMenuViewData,
    onAction: (ActionMenuViewData) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on backgroundColor, so the colour is rebuilt only when that value changes and not on
    // every recomposition.
    val containerColor = remember(viewData.backgroundColor) {
        colorOfOrDefault(viewData.backgroundColor, Color.Black).copy(
            alpha = 0.95f
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
    ) {
        // Background and clip come before clickable, so the ripple stays inside the circle.
        // Padding comes after, so the glyph shrinks inside the 40dp touch target: 40 - 2 × 14
        // leaves 12dp.
        Icon(
            painter = painterResource(id = R.drawable.close_icon),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.End)
                .background(containerColor, CircleShape)
                .clip(CircleShape)
                .clickable { onClose() }
                .padding(14.dp)
                .testTag("close button")
        )

        // The fallback key art serves as both placeholder and error image, so the 238dp slot is
        // never blank. The Datadog listener reports each request's outcome.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(viewData.previewImageUrl)
                .scale(Scale.FIT)
                .listener(DatadogCoilRequestListener())
                .build(),
            contentDescription = "Game Play image",
            modifier = Modifier
                .fillMaxWidth()
                .height(238.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(containerColor),
            placeholder = painterResource(id = R.drawable.casino_fallback_keyart),
            error = painterResource(id = R.drawable.casino_fallback_keyart),
            contentScale = ContentScale.FillHeight
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(containerColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            CommonTextItemComponent(data = viewData.title)

            MaybeCasinoBadge(viewData.badge, Modifier)

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                viewData.fanCashRate?.let {
                    CommonTextGroupComponent(
                        data = it,
                        modifier = Modifier.testTag("fancash earn rate"))
                }
                val minBet = viewData.minBet
                val maxBet = viewData.maxBet

                // The bet range is shown only when both bounds are present; if either is null,
                // neither value appears.
                if (minBet != null && maxBet != null) {
                    // The dots take the minimum bet's text colour, with white passed as the
                    // default.
                    val color = remember(minBet.textColor) {
                        colorOfOrDefault(minBet.textColor, Color.White)
                    }
                    // The leading dot is drawn only when a rate precedes it. With no rate the row
                    // reads "min • max", and with a rate it reads "rate • min • max".
                    if (viewData.fanCashRate != null) DotSeparator(color)
                    CommonTextItemComponent(
                        data = minBet,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .testTag("min bet value"))
                    DotSeparator(color)
                    CommonTextItemComponent(
                        data = maxBet,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .testTag("max bet value")
                    )
                }
            }
            viewData.description?.let { descriptionViewData ->
                CommonTextItemComponent(data = descriptionViewData)
            }

            Spacer(4.dp)

            // The click handler sits on the text group itself, and it passes back the whole
            // viewData rather than a single field.
            CommonTextGroupComponent(
                data = viewData.playGameText,
                modifier = Modifier
                    .testTag("play game button")
                    .clickable { onAction(viewData) }
            )
        }
    }
}

/**
 * The dot is 4dp and has a null content description, so accessibility services skip it.
 */
@Composable
fun RowScope.DotSeparator(color: Color) {
    Icon(
        painter = painterResource(R.drawable.ic_dot),
        contentDescription = null,
        modifier = Modifier
            .size(4.dp)
            .align(Alignment.CenterVertically),
        tint = color
    )
}
