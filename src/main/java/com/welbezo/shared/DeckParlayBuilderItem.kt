package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.ParlayBuilderEntryCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders a CardsViewData.ParlayBuilderEntryCard. The cast in invoke throws for any other card
 * subtype.
 */
internal class DeckParlayBuilderItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (card: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        val parlayBuilderCard = card as CardsViewData.ParlayBuilderEntryCard
        // The chain starts with withHorizontalPadding, and anchor tracking wraps visibility
        // tracking, matching the market header item rather than the CTA or data viz items.
        // itemSelected serves both the card's own input and anchor tracking.
        ParlayBuilderEntryCard(
            parlayBuilderCard,
            itemSelected,
            Modifier
                .withHorizontalPadding()
                .anchorCardTracking(
                    coordinates = coordinatesDelegate.value,
                    calculatedCardHeight = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    action = card.topCardAction,
                ).cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                ).testTag("parlay builder entry card"),
        )
    }
}
