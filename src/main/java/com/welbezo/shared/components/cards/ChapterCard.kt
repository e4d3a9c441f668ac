/*
 * Renders a chapter entry as a tappable row. The row holds an optional leading SVG icon loaded
 * from a URL, then up to two text groups stacked in a column that fills the remaining width. A
 * remembered flag hides the icon and its spacer once loading fails, so a broken URL leaves only
 * the text. A tap passes the card's action to the caller unless that action is NoAction.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.utils.Spacer

/**
 * The icon's edge length, kept as a Float and turned into dp where it is used.
 */
private val leadingIconSize = 32f

@Composable
fun ChapterCard(
    viewData: CardsViewData.ChapterCard,
    onItemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts as true each time the card enters composition. remember keeps it false across
    // recompositions after an error, but it goes back to true if the card leaves and re-enters
    // composition.
    var shouldDisplayImage by remember { mutableStateOf(value = true) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Margins.largeMargin.margin)
        // The caller's modifier is applied to this row and not to the outer column, so the top
        // spacer sits outside the tappable area.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(color = Color.Transparent)
                .clickable(
                enabled = viewData.cardTapAction != ScreenInputAction.NoAction
            ) { onItemSelected(viewData.cardTapAction) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no URL, neither the icon nor its spacer is drawn, and the text starts at the
            // row's edge.
            viewData.chapterImageUrl?.let { url ->
                if (shouldDisplayImage) {
                    // The SvgDecoder factory is set on this request so that SVG icons decode. A
                    // null contentDescription marks the icon as decorative for accessibility.
                    AsyncImage(
                        modifier = Modifier.size(leadingIconSize.dp),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data = url)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        onError = {
                            // Hide the icon for good once it fails to load
                            shouldDisplayImage = false
                        }
                    )
                    // This spacer sits inside the same condition as the icon, so the gap
                    // disappears along with it.
                    Spacer(Margins.defaultMargin.margin)
                }
            }
            // weight(1f) gives the text column all the width left after the icon, so long text
            // wraps within its two lines instead of pushing the row wider.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle are each optional. If both are null, the column is empty but
                // the row still handles taps.
                viewData.title?.let { title ->
                    com.welbezo.shared.ui.components.text.CommonTextGroupComponent(
                        data = title,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                    )
                }
                viewData.subTitle?.let { subTitle ->
                    com.welbezo.shared.ui.components.text.CommonTextGroupComponent(
                        data = subTitle,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
