/*
 * Draws a promotion detail top bar: an optional SVG masthead image across the top, then a row with
 * a back button at the start and an optional top-right button pushed to the end. The caller
 * supplies the TopBarStartContentScope, which provides the Back component. Both clicks go to
 * handlers given at construction.
 */
package com.welbezo.sportsbook.android.promoDetailsPage.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback

class PromoDetailTopBar(
    private val promoDetails: PromoDetailViewData.DefaultPromoDetailsViewData<*>,
    private val horizontalPadding: Float,
    private val onBackClick: () -> Unit,
    private val onTopRightClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: TopBarStartContentScope) {
        // Copied to a local so that the null check smart-casts it, because a property of a class
        // from another module can't be smart-cast.
        val mastheadUrl = promoDetails.mastheadUrl
        if (mastheadUrl != null) {
            val context = LocalContext.current
            val masthead = ImageRequest.Builder(context)
                .data(mastheadUrl)
                .decoderFactory(
                    SvgDecoder.Factory()
                ).build()
            // Only the top corners are rounded by 8dp, and FillWidth scales the image to the full
            // width while keeping its aspect ratio.
            AsyncImage(
                masthead,
                stringResource(R.string.promo_masthead),
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
                contentScale = ContentScale.FillWidth,
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // horizontalPadding is a dp count that sets both the start inset and the vertical
            // inset of the back button.
            scope.Back(
                onClick = onBackClick,
                modifier = Modifier.padding(start = horizontalPadding.dp)
                    .padding(vertical = horizontalPadding.dp)
            )
            // The weighted spacer takes all leftover width, which holds the top-right button at
            // the end of the row.
            Spacer(Modifier.weight(1f))

            promoDetails.topRightButton?.let {
                CommonButtonViewDataComponent(
                    item = it.button,
                    onClick = remember<() -> Unit>(onTopRightClick, it) {
                        // Remembered per handler and button, and the callback is wrapped in a
                        // lambda so the remembered value has the type () -> Unit.
                        TransactionDetailActionCallback(5, it, onTopRightClick).let { callback -> { callback.invoke() } }
                    }
                )
            }
        }
    }
}
