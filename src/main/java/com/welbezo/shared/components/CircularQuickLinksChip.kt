/*
 * Draws a tappable quick-link chip: a 40dp circle above a one-line title. The circle stacks three
 * layers inside one clipped box: a solid fill, a vertical gradient overlay, and an SVG image
 * loaded asynchronously in the centre. Each colour comes from colorOf on the view data and falls
 * back to a fixed colour when that returns null. A tap anywhere on the chip hands the same
 * QuickLinkViewData back to the caller's listener.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Gray875
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewBackground
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.quick_link_placeholder
import org.jetbrains.compose.resources.painterResource

@Composable
fun CircularQuickLinksChip(
    quickLinksChipData: QuickLinkViewData,
    modifier: Modifier = Modifier,
    onLinkClickedListener: (QuickLinkViewData) -> Unit
) {
    // The click handler sits on the whole column, so a tap on either the image or the title
    // reports the chip's data.
    Column(
        modifier = modifier.clickable { onLinkClickedListener(quickLinksChipData) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QuickLinkImage(quickLinksChipData.background)
        // A 40dp width cap matches the circle, and with softWrap off and one line allowed, a long
        // title ends in an ellipsis instead of widening the chip.
        Text(
            text = quickLinksChipData.title,
            color = MaterialTheme.colors.neutral,
            style = commonStyle(Typography.P4_Strong),
            modifier = Modifier.widthIn(max = 40.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Composable
fun QuickLinkImage(
    quickLinkViewBackground: QuickLinkViewBackground,
    modifier: Modifier = Modifier
) {
    // Clipping to CircleShape applies to every child, so the rectangular fill and the gradient
    // both show as a circle; children draw in order, later ones on top.
    Box(
        modifier = modifier.size(40.dp, 40.dp).clip(CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // solid background container
        Box(
            modifier = Modifier.background(
                quickLinkViewBackground.backgroundColor.colorOf() ?: Gray875,
                RectangleShape
            ).fillMaxSize()
        )

        // gradient overlay box
        val startOverlayColor = (quickLinkViewBackground.overlayStartColor.colorOf() ?: Color.Black)
            .copy(alpha = 0.1f)
        // The copy calls overwrite any alpha in the parsed colours: the start is always 10% opaque
        // and the end 80%, so the overlay darkens towards the bottom.
        val endOverlayColor = (quickLinkViewBackground.overlayEndColor.colorOf() ?: Color.Black)
            .copy(alpha = 0.8f)
        // The gradient box fills the circle and lies over the solid fill, so it tints the fill
        // rather than replacing it.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(listOf(startOverlayColor, endOverlayColor))
                )
                .fillMaxSize()
        )

        // ImageRequest.Builder needs an Android context, read here from the composition.
        val context = LocalContext.current
        // The SVG decoder is set for every URL, and the same placeholder drawable shows while
        // loading and on failure; at 28dp the image leaves a 6dp ring of the tinted background on
        // each side.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(quickLinkViewBackground.foregroundImageUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "Quick Link Image",
            modifier = Modifier.size(28.dp).align(Alignment.Center),
            placeholder = painterResource(Res.drawable.quick_link_placeholder),
            error = painterResource(Res.drawable.quick_link_placeholder)
        )
    }
}
