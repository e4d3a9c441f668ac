/*
 * Draws a pill-shaped tab: a row holding an optional SVG icon loaded from a URL, then the tab
 * text. The background is white when the item is selected and transparent otherwise. A tap first
 * sends the item's subTabAction to itemSelected, then calls onClick, which does nothing by
 * default.
 */
package com.welbezo.shared.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun PillTabComponent(
    tabItem: CardsTabItem.PillTabItem,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}) {
    // itemSelected always runs before onClick, so the selection action is dispatched before any
    // local follow-up.
    val clickAction = {
        itemSelected(tabItem.subTabAction)
        onClick()
    }
    val color = if (tabItem.isSelected) Color.White else Color.Transparent
    // RoundedCornerShape(50) means 50 percent corners, so the ends are fully round; clip comes
    // before background so the fill follows that shape. Because clickable follows padding, the
    // tappable area is the inner content, not the 12.dp by 6.dp padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(color)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable(onClick = clickAction),
        horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only when leadingIconUrl is non-null; SvgDecoder lets the URL point to
        // an SVG, and the null contentDescription keeps the icon out of accessibility
        // announcements.
        tabItem.leadingIconUrl?.let { url ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                modifier = Modifier.size(Margins.midLargeMargin.margin),
                contentDescription = null,
            )
        }
        // The test tag lets UI tests find the pill's text node.
        CommonTextItemComponent(tabItem.text, Modifier.testTag("pill item text"))
    }
}
