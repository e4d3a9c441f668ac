package com.welbezo.shared.components.promotions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.promo_image_error
import org.jetbrains.compose.resources.painterResource

/**
 * Renders an image-only promo card with:
 * - Full-width promotional image with 8.dp rounded corners
 * - Tap anywhere to invoke [itemSelected] with the card's open details action
 * - Optional button overlaid on the image; tapping it fires the button's action instead
 *
 * This is a leaf component — it renders data and emits actions, making no action decisions.
 *
 * @param item The view data containing the image URL and optional button config.
 * @param modifier Modifier applied to the card container
 * @param itemSelected Callback invoked with the action of the tapped card or button
 * @param T action type
 */
@Composable
fun <T> CondensedImageOnlyPromoCardComponent(
    item: PromoCardItemViewData.CondensedImageOnlyPromoCardViewData<T>,
    modifier: Modifier = Modifier,
    itemSelected: (T) -> Unit,
) {
    // The whole card is the tap target. Taps on the overlaid button go to its own click handler,
    // so only the button's action fires.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { itemSelected(item.openDetailsAction) }
            .clip(RoundedCornerShape(8.dp))
    ) {

        val context = LocalContext.current
        // The fixed width-to-height ratio reserves the image's height before loading finishes, so
        // the card does not jump. A 360dp wide card is about 124dp tall. On a failed load the
        // error drawable fills the same box.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.894309f),
            error = painterResource(Res.drawable.promo_image_error),
            contentScale = ContentScale.FillWidth,
        )

        // With no button configured, only the image is shown. The button is declared after the
        // image, so it draws on top, inset 8dp from the bottom-right corner.
        item.button?.let { button ->
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .align(alignment = Alignment.BottomEnd),
            ) {
                // The button height is fixed at 32dp, and its width grows with its label from
                // 80dp, with no upper bound.
                CommonButtonViewDataComponent(
                    item = button.button,
                    modifier = Modifier
                        .height(32.dp)
                        .wrapContentWidth(),
                    minWidth = 80.dp,
                    onClick = { itemSelected(button.action) }
                )
            }
        }
    }
}
