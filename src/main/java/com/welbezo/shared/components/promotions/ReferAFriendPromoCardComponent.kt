/*
 * Renders a promotion card: a rounded, coloured panel with a header row, a title and a row of
 * buttons. It reports every user choice through one callback of generic type T. Tapping the card
 * body sends the item's details action. Tapping a button sends that button's own action, matched
 * by its position in the list. Text and background colours come from hex values on the item, with
 * black passed as the default.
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
import com.welbezo.ui_core_components.generated.resources.fanatics_flag_picture_image
import org.jetbrains.compose.resources.painterResource

/**
 * Both the card tap and the button taps call itemSelected, so openDetailsAction and each button
 * action share the type T.
 */
@Composable
fun <T> ReferAFriendPromoCardComponent(
    item: PromoCardItemViewData.ReferAFriendPromoCardViewData<T>,
    modifier: Modifier = Modifier,
    itemSelected: (T) -> Unit
) {
    val midLargeMargin = Margins.midLargeMargin.margin
    val dynamicBackgroundColor = item.backgroundHex
    // The item's background hex is turned into a Color, with black given as the default colour.
    val backgroundColor =
        dynamicBackgroundColor.colorOfOrDefault(default = Color.Black)
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                itemSelected(item.openDetailsAction)
            }
    ) {
        Column(
            modifier = Modifier
                .padding(top = midLargeMargin)
                .clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = midLargeMargin),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An icon that is null or an empty string shows the bundled flag image tinted
                // white; any other value is passed to Coil as the image data.
                if (item.icon.isNullOrEmpty()) {
                    Image(
                        painter = painterResource(Res.drawable.fanatics_flag_picture_image),
                        contentDescription = "Fanatics flag icon",
                        modifier = Modifier.size(18.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                } else {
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
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
                ) {
                    // When promoHeader is null, no header text is shown and the row holds only the
                    // icon.
                    item.promoHeader?.let { promoHeader ->
                        Text(
                            text = promoHeader.text,
                            modifier = Modifier.padding(top = 2.dp),
                            color = promoHeader.textColor.colorOfOrDefault(
                                default = Color.Black
                            ),
                            style = Typography.P2_Bold.commonStyle()
                        )
                    }
                }
            }
            // The title is always drawn, in the regular P2 style rather than the header's bold
            // style.
            Text(
                modifier = Modifier.padding(horizontal = midLargeMargin),
                text = item.title.text,
                color = item.title.textColor.colorOfOrDefault(
                    default = Color.Black
                ),
                style = Typography.P2.commonStyle()
            )
            Spacer(modifier = Modifier.height(Margins.middleMargin.margin))
            // The button component reports only an index, so actions are looked up by position in
            // the same buttons list. For example, a tap on index 1 sends the action of the second
            // entry. Button order and action order must therefore stay paired.
            MultiCommonButtonViewDataComponent(
                item.buttonsWithActions.buttons.map { it.button },
                Modifier.fillMaxWidth()
            ) { index ->
                itemSelected(item.buttonsWithActions.buttons.map { it.action }[index])
            }
        }
    }
}
