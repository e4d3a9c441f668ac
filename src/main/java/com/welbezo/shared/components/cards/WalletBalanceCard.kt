/*
 * Renders a fixed-height wallet card: a cropped background image fills a rounded, clickable box,
 * with a header row (title and balance) above a row of two equal-width action buttons. WalletCard
 * picks the background source, then lays out Header and Buttons in a padded column. Every tap,
 * whether on the card body or on either button, goes through the one onClick callback as the
 * ScreenInputAction held in the view data, so the caller decides what each tap means. Text and
 * icon colours come from the view data, falling back to white or black when none resolves.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.ButtonViewDataIcon
import com.welbezo.shared.ui.components.buttons.PositiveNegativeButton
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.h_wallet_card_bg
import org.jetbrains.compose.resources.painterResource

/**
 * Height in dp, converted with .dp where it is applied; the background images are cropped to this
 * box.
 */
private val cardHeight = 158f

@Composable
fun WalletCard(
    viewData: CardsViewData.WalletCard,
    onClick: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable, so the press ripple is also cut to the rounded corners rather
    // than drawn as a square.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clip(RoundedCornerShape(Margins.defaultMargin.margin))
            .fillMaxWidth()
            .height(cardHeight.dp)
            .clickable { onClick(viewData.cardAction) }
    ) {
        val bgUrl = viewData.backgroundImageUrl
        // A null, empty or whitespace-only URL (for example "  ") skips the network request and
        // shows the bundled drawable directly.
        if (bgUrl.isNullOrBlank()) {
            Image(
                painter = painterResource(Res.drawable.h_wallet_card_bg),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            val context = LocalContext.current
            // The SVG decoder factory is attached to this one request, so the remote background
            // can be an SVG as well as a bitmap.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(viewData.backgroundImageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                // Falls back to the bundled background when the request has no data
                fallback = painterResource(Res.drawable.h_wallet_card_bg),
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Margins.largeMargin.margin,
                    horizontal = Margins.midLargeMargin.margin
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header(
                viewData.title,
                viewData.balanceAmount
            )
            // The weighted spacer takes all leftover height in the column, so the header sits
            // against the top padding and the buttons against the bottom, whatever the centred
            // arrangement says.
            Spacer(modifier = Modifier.weight(1f))
            Buttons(
                viewData.leadingButton,
                viewData.trailingButton,
                onClick
            )
        }
    }
}

/**
 * Lays out the title on the left and the balance on the right in one row, each defaulting to white
 * text when its colour does not resolve.
 */
@Composable
private fun Header(
    title: TextItemViewData,
    balanceAmount: TextItemViewData,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        val textColor = title.textColor.colorOfOrDefault(Color.White)
        CommonTextItemComponent(data = title, color = textColor)

        // Weighted spacer fills the gap between the two texts, pushing the balance to the far
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        val balanceColor = balanceAmount.textColor.colorOfOrDefault(Color.White)
        CommonTextItemComponent(
            data = balanceAmount,
            color = balanceColor,
        )
    }
}

/**
 * Shows the two buttons side by side, each reporting its own action through the shared onClick
 * rather than a callback of its own.
 */
@Composable
private fun Buttons(
    leadingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
    trailingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
    onClick: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use weight 1, so they split the width left after the defaultMargin gap
        // equally, whatever their labels' lengths.
        PositiveNegativeButton(
            modifier = Modifier.weight(1f, fill = true),
            buttonViewData = leadingButton.buttonViewData,
            onClick = { onClick(leadingButton.action) }
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading button content defaults to black. The icon is drawn only when present; a
                // null tint and a tint that does not resolve both end up as black.
                leadingButton.buttonViewData.leadingIcon?.let { icon ->
                    val iconTint = icon.tint?.colorOfOrDefault(Color.Black) ?: Color.Black
                    ButtonViewDataIcon(icon, iconTint)
                }
                val textColor = leadingButton.buttonViewData.textViewData.textColor.colorOfOrDefault(Color.Black)
                CommonTextItemComponent(
                    data = leadingButton.buttonViewData.textViewData,
                    color = textColor
                )
            }
        }

        // Mirrors the leading button, except that its icon and text default to white.
        PositiveNegativeButton(
            modifier = Modifier.weight(1f, fill = true),
            buttonViewData = trailingButton.buttonViewData,
            onClick = { onClick(trailingButton.action) }
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same icon rule as the leading button: a missing or unresolvable tint becomes
                // white here.
                trailingButton.buttonViewData.leadingIcon?.let { icon ->
                    val iconTint = icon.tint?.colorOfOrDefault(Color.White) ?: Color.White
                    ButtonViewDataIcon(icon, iconTint)
                }
                val textColor = trailingButton.buttonViewData.textViewData.textColor.colorOfOrDefault(Color.White)
                CommonTextItemComponent(
                    data = trailingButton.buttonViewData.textViewData,
                    color = textColor
                )
            }
        }
    }
}
