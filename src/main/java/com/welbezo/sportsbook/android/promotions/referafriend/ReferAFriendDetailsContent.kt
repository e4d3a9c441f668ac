/*
 * Lays out the bottom block of a refer-a-friend promotion detail inside a Box: an icon and an
 * optional header in one row, then an optional banner, the title and fixed bottom space. Each text
 * piece is drawn by CommonTextItemComponent from the matching viewData field. The layout is driven
 * only by the fields of viewData and by contentPadding, which is read as dp.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData.ReferAFriendPromoDetailsViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun BoxScope.ReferAFriendPromoDetailsContent(
    viewData: ReferAFriendPromoDetailsViewData<*>,
    contentPadding: Float,
) {
    // The Column is aligned to BottomCenter of the enclosing Box, so the whole block sits against
    // the Box's bottom edge, inset horizontally by contentPadding.
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(horizontal = contentPadding.dp),
    ) {
        // The row adds its own start padding on top of the column's, so the icon sits two
        // contentPadding widths in from the left edge.
        Row(
            modifier = Modifier.padding(start = contentPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Three cases are handled: a null icon, an empty icon and a non-empty icon.
            if (viewData.icon.isNullOrEmpty()) {
                // Only a null icon shows the bundled 24dp flag. An empty string falls through this
                // check, so no image is drawn at all.
                if (viewData.icon == null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_fanatics_flag),
                        contentDescription = "Acme flag icon",
                        modifier = Modifier.size(24.dp),
                        colorFilter = null
                    )
                }
            } else {
                // A non-empty icon is loaded asynchronously with Coil through an SVG decoder, at
                // 48dp with 4dp trailing space before the header.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(viewData.icon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Promotion Icon",
                    modifier = Modifier
                        .size(48.dp)
                        .padding(end = 4.dp)
                )
            }
            // apply makes the non-null header the receiver, which is then passed as data. A null
            // header leaves the row with only the icon.
            viewData.header?.apply {
                CommonTextItemComponent(data = this)
            }
        }
        // The banner's padding adds to the column's. For example, contentPadding 16 gives a 32dp
        // inset on each side and 16dp above.
        viewData.banner?.apply {
            CommonTextItemComponent(
                data = this,
                modifier = Modifier
                    .padding(horizontal = contentPadding.dp)
                    .padding(top = contentPadding.dp),
            )
        }
        // The title is always drawn, unlike the header and the banner, with 8dp of space above it.
        CommonTextItemComponent(
            data = viewData.title,
            modifier = Modifier
                .padding(horizontal = contentPadding.dp)
                .padding(top = 8.dp),
        )
        // Reserves 32dp of height below the title so that the text does not touch the Box's bottom
        // edge.
        Spacer(modifier = Modifier.size(width = contentPadding.dp, height = 32.dp))
    }
}
