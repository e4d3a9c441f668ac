package com.welbezo.shared

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.DisplayMessageCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Holds one list item's data and callbacks. card must be a DisplayMessageCard, because both the
 * companion action and invoke cast it unchecked and throw otherwise.
 */
internal class DisplayMessageCardItem(
    private val card: CardsViewData,
    private val isScrolling:  Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (analytics: ContentCardAnalytics?, isVisible: Boolean?) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
)
{
    companion object
    {
        // Only forwards the card's action when it has one.
        fun runDisplayMessageAction(card: CardsViewData, callback: (ScreenInputAction) -> Unit)
        {
            (card as CardsViewData.DisplayMessageCard).action?.apply {
                callback(this)
            }
        }
    }

    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        val mDisplayMessageCard: CardsViewData.DisplayMessageCard = (card as CardsViewData.DisplayMessageCard)

        // The modifier is built in this order: 32dp vertical padding with horizontal padding, then
        // anchor tracking, then visibility tracking, then the test tag. Reading coordinates and
        // anchorListCardHeight here recomposes the item when either changes. The action lambda is
        // remembered on card and itemSelected, so it keeps the same identity until one of them
        // changes.
        DisplayMessageCardComponent(displayMessageCard = mDisplayMessageCard,
            cardTrackingModifier = anchorCardTracking(withHorizontalPadding(
                Modifier.padding(vertical = 32.dp)
            ),
            coordinates.value, anchorListCardHeight.intValue, isScrolling, index, itemSelected, card.topCardAction).run {
                cardTrackingModifier(
                    cardsViewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinates.value,
                    onCardVisibilityChanged = cardVisibilityChange).testTag("display message card")
            },
            action = remember(card, itemSelected) {
                { runDisplayMessageAction(card, itemSelected) }
            }
        )
    }
}
