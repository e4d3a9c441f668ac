/*
 * Draws a tappable pill, 40 dp tall with a gray875 rounded background, holding the quick link's
 * icons and then its title. A tap hands the whole QuickLinkViewData back to the listener, so the
 * caller decides what opening the link means.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.gray875
import com.welbezo.shared.neutral
import com.welbezo.shared.utils.rememberSvgPainter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

@Composable
fun PillQuickLinksChip(
    quickLinksChipData: QuickLinkViewData,
    modifier: Modifier = Modifier,
    onLinkClickedListener: (QuickLinkViewData) -> Unit
) {
    // A 20 dp corner radius on a 40 dp tall row makes both ends fully round. The same shape is
    // used for the background and the clip.
    val shape = RoundedCornerShape(size = 20.dp)
    // Modifier order matters here. Clip comes before clickable, so the press ripple stays inside
    // the pill shape. Padding comes after clickable, so it insets the content without shrinking
    // the tappable area.
    Row(
        modifier = modifier
            .background(color = gray875, shape = shape)
            .clip(shape)
            .clickable { onLinkClickedListener(quickLinksChipData) }
            .height(40.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon list draws no images. Each URL gets its own 24 dp SVG image, placed 4 dp
        // from its neighbours by the row's spacing.
        quickLinksChipData.iconURLs?.forEach { iconUrl ->
            val painter = rememberSvgPainter(iconUrl)
            Image(
                painter = painter,
                contentDescription = "Quick Link Image",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit
            )
        }

        // The title is always drawn after all the icons, using the theme's neutral colour and the
        // P2 bold style.
        Text(
            text = quickLinksChipData.title,
            color = MaterialTheme.colors.neutral,
            style = commonStyle(Typography.P2_Bold)
        )
    }
}
