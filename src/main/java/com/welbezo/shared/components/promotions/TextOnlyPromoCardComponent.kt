/*
 * Renders a text-only promotion card: a rounded, coloured background that reports the item's
 * open-details action when tapped, a header row with an icon and an optional promo header, a title
 * capped at two lines, and a row of action buttons. Every tap, on the card or on a button, goes
 * through the one itemSelected callback with a value of type T taken from the item, so the caller
 * decides what each action means. Text and background colours come from hex strings through
 * colorOfOrDefault, with Color.Black passed as the fallback.
 */
package com.welbezo.shared.components.promotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.buttons.MultiCommonButtonViewDataComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.fanatics_flag

import org.jetbrains.compose.resources.painterResource

/**
 * T is never inspected here; the card only hands the item's stored T values back through
 * itemSelected.
 */
@Composable
fun <T> TextOnlyPromoCardComponent(
    item: PromoCardItemViewData.TextOnlyPromoCardViewData<T>,
    modifier: Modifier = Modifier,
    itemSelected: (T) -> Unit,
) {
    // The same margin pads the header row and the title horizontally, so the icon and the title
    // start at the same inset.
    val padding = Margins.midLargeMargin.margin
    // If the hex string does not yield a colour, Color.Black is passed as the default to use
    // instead.
    val backgroundColor = item.backgroundHex.colorOfOrDefault(Color.Black)
    // The click handler sits on the outer column, so a tap anywhere on the card reports
    // openDetailsAction unless an inner element handles that tap itself.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable { itemSelected(item.openDetailsAction) }
    ) {
        // Icon, promo header, title and action buttons
        Column(
            modifier = Modifier
                .padding(top = Margins.midLargeMargin.margin)
                .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
        ) {
            // Vertical centring keeps the 18dp icon level with the header text next to it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null icon and an empty string both fall through to the bundled drawable tinted
                // white; any other string is passed to Coil as the data to load.
                if (!item.icon.isNullOrEmpty()) {
                    // Load the icon with Coil
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(item.icon)
                            .build(),
                        contentDescription = "Promotion Icon",
                        modifier = Modifier
                            .size(18.dp)
                            .padding(end = 4.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // Load the image from shared resources
                    Image(
                        painter = painterResource(Res.drawable.fanatics_flag),
                        contentDescription = "Fanatics flag icon",
                        modifier = Modifier.size(18.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }

                // The 4dp spacing only applies between several children, and at most one Text is
                // placed in this row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
                ) {
                    // When promoHeader is null, nothing is drawn here and the header row shows
                    // only the icon.
                    item.promoHeader?.let { promoTitle ->
                        Text(
                            text = promoTitle.text,
                            modifier = Modifier.padding(top = 2.dp),
                            color = promoTitle.textColor.colorOfOrDefault(Color.Black),
                            style = commonStyle(Typography.P2_Bold)
                        )
                    }
                }
            }
            // Promo title
            Text(
                text = item.title.text,
                modifier = Modifier.padding(horizontal = padding),
                color = item.title.textColor.colorOfOrDefault(Color.Black),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = commonStyle(Typography.P2)
            )
            // Button views and actions are both taken from the same buttons list in the same
            // order, so a button's index finds its own action. For example, tapping the second
            // button (index 1) sends buttons[1].action. The action list is rebuilt on each tap.
            Spacer(modifier = Modifier.height(Margins.middleMargin.margin))
            // Action buttons
            MultiCommonButtonViewDataComponent(
                item.buttonsWithActions.buttons.map { buttonWithAction -> buttonWithAction.button },
                Modifier.fillMaxWidth()
            ) { index ->
                itemSelected(item.buttonsWithActions.buttons.map { buttonWithAction -> buttonWithAction.action }[index])
            }
        }
    }
}
