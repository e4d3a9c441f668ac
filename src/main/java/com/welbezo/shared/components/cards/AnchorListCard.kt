/*
 * Renders an anchor list card as a tab bar that wraps TabBarContainer. The selected tab comes from
 * the anchors' isSelected flags, and each anchor is drawn as an AnchorCardComponent whose actions
 * go to onAnchorSelected. The tab width handed to the bar comes from the anchor items' own
 * measured layout.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.AnchorCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.tabs.TabBarContainer
import com.welbezo.shared.white10

@Composable
fun AnchorListCard(
    viewData: CardsViewData.AnchorListCard,
    modifier: Modifier = Modifier,
    cardsTabContentDisplayOptions: CardsTabContentDisplayOptions,
    fullWidth: Boolean = true,
    onAnchorSelected: (ScreenInputAction) -> Unit = {},
) {

    val anchors = viewData.anchors
    // Holds the pixel width most recently reported by an anchor item. It starts at 0, so the bar
    // first gets a tab width of 0 until layout reports a size. Reading intValue below makes the
    // bar recompose on each new width.
    val tabWidthForAnimation = remember { mutableIntStateOf(0) }

    // Falls back to the first tab when no anchor is selected
    val selectedIndex = anchors
        .indexOfFirst { it.isSelected }
        .coerceAtLeast(0)

    // Only one width is passed, so the bar gets whichever item was positioned last. The divider
    // colour falls back to white10 through colorOfOrDefault.
    TabBarContainer(
        selectedIndex = selectedIndex,
        cardsTabContentDisplayOptions = cardsTabContentDisplayOptions,
        tabWidth = tabWidthForAnimation.intValue,
        modifier = modifier,
        baselineWidth = 0.dp,
        backgroundHex = viewData.backgroundColor,
        baselineColor = viewData.dividerColor.colorOfOrDefault(white10),
    ) {
        // Every item writes into the same state. For example, with items 120 px and 96 px wide,
        // the 96 px item reporting last leaves tabWidth at 96.
        items(anchors) { anchor ->
            AnchorCardComponent(
                viewData = anchor,
                modifier = Modifier.onGloballyPositioned { tabWidthForAnimation.intValue = it.size.width },
                onAction = onAnchorSelected
            )
        }
    }
}
