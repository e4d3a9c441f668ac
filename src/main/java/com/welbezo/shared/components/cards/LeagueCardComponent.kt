/*
 * Renders a tappable league row with an asynchronously loaded logo, a title with an optional
 * subtitle, and a trailing chevron. Taps are reported through onSelected with no arguments. Fixed
 * Spacer widths separate the children, and the text column's weight gives it whatever width the
 * logo, chevron and spacers leave.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.neutral75
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.white10Opaque
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.chevron_right
import com.welbezo.ui_core_components.generated.resources.league_logo_placeholder
import org.jetbrains.compose.resources.painterResource

/**
 * Caps the title at two lines, so a longer title ends in an ellipsis instead of making the row
 * taller.
 */
private const val TITLE_MAX_LINES = 2

@Composable
fun LeagueCardComponent(
    viewData: CardsViewData.LeagueCard,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes after padding, so the tap target is the area inside the large margin, while
    // the rounded background applied before padding covers the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(white10Opaque, RoundedCornerShape(Margins.defaultMargin.margin))
            .padding(Margins.largeMargin.margin)
            .clickable { onSelected() },
        verticalAlignment = Alignment.CenterVertically
    ){
        Spacer(Margins.smallMargin.margin)
        // The request decodes the icon with an SVG decoder, and the placeholder drawable appears
        // both when the icon data is null (fallback) and when loading fails (error).
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(viewData.icon)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "League Logo",
            modifier = Modifier.size(Margins.midRangeMargin.margin),
            fallback = painterResource(Res.drawable.league_logo_placeholder),
            error = painterResource(Res.drawable.league_logo_placeholder),
        )
        Spacer(Margins.mediumMargin.margin)
        // weight(1f) lets the text column absorb the leftover width, which keeps the chevron
        // pinned to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin)
        ){
            CommonTextItemComponent(
                viewData.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = TITLE_MAX_LINES
            )
            // When the subtitle is null, only the title is emitted, so spacedBy adds no gap below
            // it.
            viewData.subtitle?.let {
                CommonTextItemComponent(it)
            }
        }
        Spacer(Margins.defaultMargin.margin)
        // requiredSize keeps the chevron at its fixed size even when the parent's constraints are
        // tighter.
        Icon(
            painter = painterResource(Res.drawable.chevron_right),
            contentDescription = "Right pointing chevron",
            modifier = Modifier.requiredSize(Margins.midLargeMargin.margin),
            tint = MaterialTheme.colors.neutral75
        )
    }
}
