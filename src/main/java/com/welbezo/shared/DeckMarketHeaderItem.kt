package com.welbezo.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.y
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.MarketHeaderComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one market header entry of a lazy list. The card must be a
 * CardsViewData.MarketHeaderCard, because both the body and the click handler cast it unchecked.
 */
internal class DeckMarketHeaderItem(
    private val card: CardsViewData,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isScrolling: Boolean,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (card: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val calculatedHeights: y,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        // Any other card subtype throws ClassCastException here, during composition.
        val marketHeader = (card as CardsViewData.MarketHeaderCard).marketHeader
        // Padding comes before clickable, so the 16.dp side strips are outside the click target.
        // Reading the two delegates here recomposes the item whenever coordinates or height
        // change.
        MarketHeaderComponent(
            Modifier
                .padding(horizontal = 16.dp)
                .withCalculatedHeight(calculatedHeights, index)
                .clickable { onMarketHeaderClick(card, itemSelected) }
                .anchorCardTracking(
                    coordinates = coordinatesDelegate.value,
                    calculatedCardHeight = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    action = card.topCardAction,
                )
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                ).testTag("market header card"),
            marketHeader,
        )
    }

    internal companion object {
        /**
         * A null action makes the click a no-op. Otherwise the action is passed to the callback
         * once.
         */
        private fun onMarketHeaderClick(
            card: CardsViewData,
            function: (ScreenInputAction) -> Unit,
        ) {
            (card as CardsViewData.MarketHeaderCard).action?.let { function(it) }
        }
    }
}
