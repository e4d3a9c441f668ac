/*
 * Draws a tappable single-row card with an optional logo and a one-line title. Its colours and
 * corner radius come from the view data. Both colours fall back to white5 through
 * colorOfOrDefault. A null radius falls back to 8dp. Border width has no fallback.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.white5
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault

@Composable
fun PageSwitcherCard(
    viewData: CardsViewData.PageSwitcherCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // Background and border use the same radius, so their corners match. Both sit outside the 12dp
    // padding, and clickable is applied inside it, so the padding ring does not respond to taps.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(
                color = viewData.backgroundColor.colorOfOrDefault(default = white5),
                shape = RoundedCornerShape(viewData.borderViewData.radius?.dp ?: 8.dp)
            ).border(
                width = viewData.borderViewData.width.dp,
                color = viewData.borderViewData.color.colorOfOrDefault(default = white5),
                shape = RoundedCornerShape(viewData.borderViewData.radius?.dp ?: 8.dp)
            ).padding(12.dp).clickable { itemSelected(viewData.cardTapAction) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no logo only the title is drawn, so the 8dp spacing does not apply.
        viewData.logo?.render()
        // Long titles are cut to one line and end in an ellipsis.
        CommonTextItemComponent(data = viewData.title, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
