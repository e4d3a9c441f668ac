/*
 * Draws one promotion card as a Compose column: an optional masthead image, a row of icons, a
 * title, a details link and a full-width button. Every click goes to the single itemSelected
 * callback. The card body and the details link pass the item's openDetailsAction, and the button
 * passes its own action, so the caller decides what each T value does. Text and background colors
 * come from the item's hex strings, with Color.Black given as the default. The selected flag
 * controls both the card-wide click and whether the details link appears.
 */
package com.welbezo.shared.components.promotions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.LocalWindowMetrics
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.promo_details
import com.welbezo.ui_core_components.generated.resources.promo_masthead_description

import org.jetbrains.compose.resources.stringResource

/**
 * T is the caller's action type; the component never inspects it and only hands openDetailsAction
 * or the button's action back through itemSelected.
 */
@Composable
fun <T> DefaultPromoCardComponent(
    item: PromoCardItemViewData.DefaultPromoItem<T>,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
    itemSelected: (T) -> Unit
) {
    val windowMetrics = LocalWindowMetrics.current
    // The masthead height is 0.6 times this width, so a width of 400 gives a 240 dp tall image.
    val windowWidth = windowMetrics.getWindowWidth()


    // One radius serves the card background, the masthead's top corners and the bottom spacer, so
    // changing it changes all three together.
    val cardCornerRadius = 8f

    Column(
        modifier = modifier
            .background(
                item.backgroundHex.colorOfOrDefault(Color.Black),
                RoundedCornerShape(cardCornerRadius.dp)
            )
            // The card itself only reacts to clicks while it is selected
            .clickable(
                enabled = selected,
                onClick = { itemSelected.invoke(item.openDetailsAction) }
            )
    ) {

        // With no masthead URL, nothing is drawn and no space is reserved, so the icon row moves
        // up to the top of the card. The SVG decoder factory lets Coil decode SVG mastheads.
        item.mastheadUrl?.let { photoUrl ->
            val context = LocalContext.current
            // The image sits flush at the card's top, so only its top corners are clipped to match
            // the rounded background; FillWidth scales it to the full width inside the fixed
            // height.
            AsyncImage(
            model  = ImageRequest.Builder(context)
                .data(photoUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = stringResource(Res.string.promo_masthead_description),
            modifier = Modifier
                .then(
                    Modifier
                        .fillMaxWidth(1f)
                        .height((windowWidth * 0.6f).dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = cardCornerRadius.dp,
                                topEnd = cardCornerRadius.dp
                            )
                        )
                ),
            contentScale = ContentScale.FillWidth
            )
        }


        // The padding applies to everything below the masthead but not to the image, which keeps
        // its edge-to-edge width.
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
                ) {
                    // Icons are built without the SVG decoder. Each takes 32 dp, including 4 dp of
                    // end padding, and the row adds another 4 dp gap, so neighbouring images are 8
                    // dp apart. An empty list leaves an empty row.
                    item.icons.forEach { promoIconUrl ->
                        AsyncImage(
                            model  = ImageRequest.Builder(LocalContext.current)
                                .data(promoIconUrl)
                                .build(),
                            contentDescription = "Promotion Icon",
                            modifier = Modifier
                                .width(32.dp)
                                .padding(end = 4.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The title is capped at two lines, and longer text ends in an ellipsis.
            Text(
                text = item.title,
                color = item.textColorHex.colorOfOrDefault(Color.Black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Typography.H4.commonStyle()
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
                ) {
                    // The details link appears only when the card is selected and sends the same
                    // openDetailsAction as the card-level click. Its 0.75 alpha dims it relative
                    // to the title.
                    if (selected) {
                        Text(
                            text = stringResource(Res.string.promo_details),
                            color = item.textColorHex.colorOfOrDefault(Color.Black).copy(alpha = 0.75F),
                            style = Typography.P3.commonStyle(),
                            modifier = Modifier
                                .clickable(onClick = { itemSelected.invoke(item.openDetailsAction) })
                                .padding(top = 2.dp)
                        )

                    }
                }
            }

            Spacer(modifier = Modifier.height(Margins.middleMargin.margin))

            // The button's enabled state comes only from isActive, not from selected, so it can be
            // pressed on an unselected card.
            CommonButtonViewDataComponent(
                item = item.buttonWithAction.button,
                modifier = Modifier.fillMaxWidth(1f),
                isEnabled = item.buttonWithAction.button.isActive,
                onClick = {
                    itemSelected.invoke(item.buttonWithAction.action)
                }
            )

            // This bottom gap reuses the corner radius, which is 8 dp.
            Spacer(modifier = Modifier.height(cardCornerRadius.dp))
        }
    }
}
