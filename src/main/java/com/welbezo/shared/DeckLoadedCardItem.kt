package com.welbezo.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.AZSportsCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

internal class DeckLoadedCardItem(
    private val items: List<Any>,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (card: BaseCardViewData, isVisible: Boolean) -> Unit,
    private val coordinates: State<LayoutCoordinates?>,
    private val anchorListCardHeight: State<Int>
) {
    /**
     * Draws the card at index in items and reads both State values during composition.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        // This cast throws if the item at index is not an AZ sports card.
        val cardData = items[index] as CardsViewData.AZSportsCard

        val coordinatesValue = coordinates.value
        // Anchor tracking reports viewable-card changes through itemSelected. Card tracking
        // reports visibility through cardVisibilityChange, gated by isPageAnAllowedLocation.
        val modifier = Modifier.padding(horizontal = 16.dp)
            .anchorCardTracking(
                coordinates = coordinatesValue,
                anchorListCardHeight = anchorListCardHeight.value,
                isScrolling = isScrolling,
                index = index,
                viewableCardsChanged = itemSelected,
                topCardAction = card.topCardAction,
            )
            .cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = coordinates.value,
                cardVisibilityChange = cardVisibilityChange
            )
            .testTag(
                tag = "az sports card"
            )

        // Padding, both trackers and the test tag all reach the component through this one
        // modifier.
        AZSportsCardComponent(cardData, itemSelected, modifier)

        // Add a spacer between different sports cards
        // We don't need to add a spacer at the end of the AZ sports card
        if (index != (card as CardsViewData.AZSportsCard).children.lastIndex) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
