/*
 * Renders one marketplace offer card in a lazy list slot. It reads the card at the given index,
 * converts its optional background colors and loads its image. It then wraps both click callbacks
 * and passes everything positionally to a single rendering call. The two click wrappers are
 * remembered per callback and card, so they are rebuilt only when either of those changes.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceOfferCard
import com.welbezo.sportsbook.android.utils.parseColor
import com.welbezo.sportsbook.android.utils.rememberImagePainter

// Lazy list item content that renders one marketplace offer card.
class OfferCardItemContent(
    private val items: List<FanCashMarketplaceOfferCard>,
    private val onOfferClicked: (FanCashMarketplaceOfferCard) -> Unit,
    private val onCtaClicked: (FanCashMarketplaceOfferCard) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if the index is outside the list, so the lazy list must
        // take its indices from this same list.
        val item = items.get(index)
        // The URL is passed as given; it stays null when the background has no image URL.
        val contentBackgroundImageUrl = item.contentBackground.imageUrl
        // parseColor runs only when a color is present, so a missing color stays null instead of
        // being parsed.
        val color = item.contentBackground.color?.let { it.parseColor() }
        val painter =
            rememberImagePainter(
                imageUrl = item.imageUrl
            )
        val description = item.description
        val onOfferClicked =
            remember(onOfferClicked, item) {
                // The trailing 0 sets this wrapper apart from the CTA wrapper below, which is
                // built the same way but with 1.
                OfferCardClickAction(onOfferClicked, item, 0)
            }
        val detailsBackgroundImageUrl = item.detailsBackground.imageUrl
        val detailsBackgroundColor = item.detailsBackground.color?.let { it.parseColor() }
        // Null when the card has no CTA button.
        val title = item.ctaButton?.title
        val onCtaClicked =
            remember(onCtaClicked, item) {
                OfferCardClickAction(onCtaClicked, item, 1)
            }
        // The arguments are positional, so reordering them would silently pass values into the
        // wrong parameters.
        androidx.versionedparcelable.a.l(
            null,
            contentBackgroundImageUrl,
            color,
            painter,
            description,
            Color.Unspecified,
            null,
            onOfferClicked,
            detailsBackgroundImageUrl,
            detailsBackgroundColor,
            title,
            onCtaClicked
        )
    }
}
