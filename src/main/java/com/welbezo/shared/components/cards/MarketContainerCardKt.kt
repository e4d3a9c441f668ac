/*
 * Draws one market card in Compose: a tappable header, a sideways row of filter buttons, then a
 * body made from the card's display items. The card stores no selection of its own. Each
 * recomposition works out the highlighted filter from the isSelected flags in viewData. Every tap
 * is passed outward: header, filter, message and table actions go to itemSelected as
 * ScreenInputAction values, and betslip selection toggles go to toggleBetslipMarketSelection.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Gray875
import com.welbezo.shared.White10Opaque
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.MarketFooterDisplayComponent
import com.welbezo.shared.components.MarketTableDisplayComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.tabs.TabBarContainer

@Composable
fun MarketContainerCard(
    viewData: CardsViewData.MarketContainerCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit
) {
    // indexOfFirst gives -1 when no filter is selected or the list is empty, and coerceAtLeast(0)
    // turns that into 0, so the first tab is shown as selected. For example, flags [false, true,
    // false] give 1, and [false, false] give 0.
    val filterIndex = viewData.marketFilters.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    val tabIndex = remember { mutableIntStateOf(0) }

    // The 16dp horizontal padding comes before clip, background and border, so it acts as an outer
    // margin. The 12dp padding comes after them, so it insets the content inside the rounded box.
    // animateContentSize animates size changes when the body items change.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(White10Opaque)
            .border(
                width = 1.dp,
                color = Gray875,
                shape = RoundedCornerShape(8.dp)
            )
            .animateContentSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(if (viewData.title.isExpanded) 8.dp else 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click uses a fresh MutableInteractionSource with no indication, so a tap shows no
        // ripple and only sends viewData.title.action.
        MarketHeaderRowComponent(
            viewData.title,
            modifier = Modifier.clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { itemSelected(viewData.title.action) }
            )
        )

        // Both fade colours equal the card background. The left brush runs from opaque to
        // transparent and the right brush from transparent to opaque, so the tab row fades into
        // the card at both edges.
        val startFadeColor = White10Opaque
        val endFadeColor = White10Opaque
        TabBarContainer(
            selectedIndex = filterIndex,
            cardsTabContentDisplayOptions = CardsTabContentDisplayOptions(true, false, 0.0),
            tabWidth = tabIndex.intValue,
            backgroundHex = "#00FFFFFF",
            contentPadding = PaddingValues(horizontal = 0.dp),
            leftGradientBrush = Brush.horizontalGradient(
                listOf(
                    startFadeColor,
                    startFadeColor.copy(alpha = 0.0f)
                )
            ),
            rightGradientBrush = Brush.horizontalGradient(
                listOf(
                    endFadeColor.copy(alpha = 0.0f),
                    endFadeColor
                )
            ),
        ) {
            // The buttons do not change the selection themselves. A tap only forwards
            // filter.action, and the highlighted tab moves only when a new viewData arrives with
            // different isSelected flags.
            items(viewData.marketFilters) { filter ->
                CommonButtonViewDataComponent(
                    item = filter.content,
                    onClick = { itemSelected(filter.action) }
                )
            }
        }
        val marketDisplayItem = viewData.marketDisplayItem

        // Items are drawn in list order. Message cards call itemSelected only when their action is
        // non-null, and item types not matched below draw nothing.
        marketDisplayItem.forEach {
            when(it) {
                is CardsViewData.DisplayMessageCard -> DisplayMessageCardComponent(
                    it,
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .testTag("display message card"),
                    itemSelected = { it.action?.let { action -> itemSelected(action) } }
                )
                is CardsViewData.LoadingCard -> LoadingIndicator()

                is CardsViewData.MarketGroupCard -> {
                    // A market group draws its table and then its footer. The table receives both
                    // outward callbacks, while the footer receives only itemSelected.
                    MarketTableDisplayComponent(
                        it.content,
                        toggleBetslipMarketSelection,
                        modifier = Modifier,
                        onAction = itemSelected
                    )
                    MarketFooterDisplayComponent(it.footer, itemSelected)
                }
                else -> {}
            }
        }
    }
}
