/*
 * Draws a clickable, 84dp high, rounded tab box from a box tab item, with an optional SVG icon
 * above up to two lines of text. Background and border colours come from the item and fall back to
 * Gray875. A tap reports the item's tab action through itemSelected.
 */
package com.welbezo.shared.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray875
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.rememberSvgPainter

@Composable
fun BoxTabComponent(
    viewData: CardsTabItem.BoxTabItem,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null borderColor, or one that colorOf turns into null, falls back to Gray875.
    val selectedItemBorderTintedColor =
        (viewData.borderColor?.let { colorOf(it) } ?: Gray875)

    val selectedItemBackgroundTintedColor =
        (colorOf(viewData.backgroundColor) ?: Gray875)


    // The caller's modifier is added after the fixed height and 12dp padding, so it applies inside
    // that padding.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .clickable {
                // Because clickable comes before the padding, the whole box, padding included,
                // takes the tap.
                itemSelected(viewData.tabAction)
            }
            .background(selectedItemBackgroundTintedColor, RoundedCornerShape(8.dp))
            .border(1.dp, selectedItemBorderTintedColor, RoundedCornerShape(8.dp))
            .height(84.dp)
            .padding(12.dp)
            .then(modifier)
    ) {
        // The icon and its spacer are only shown when an icon is set
        val icon = viewData.icon
        if (!icon.isNullOrBlank()) {
            // The painter is only remembered while the icon is non-blank, so it leaves composition
            // when the icon is removed.
            val iconVector = rememberSvgPainter(viewData.icon)
            Image(
                painter = iconVector,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(8.dp)
        }

        // With an icon, 84dp minus 24dp of padding, 32dp of icon and an 8dp spacer leaves 20dp for
        // these at most two lines.
        CommonTextItemComponent(viewData.text, maxLines = 2, minLines = 1)
    }
}
