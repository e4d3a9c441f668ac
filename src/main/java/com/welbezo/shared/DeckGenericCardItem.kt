package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.DiscoverGenericCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one generic content entry. card must be a CardsViewData.GenericContentCard, otherwise
 * invoke and both tap handlers throw ClassCastException.
 */
class DeckGenericCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (input: ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (content: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val coordinatesState: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightState: MutableIntState,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
            val viewData = (card as CardsViewData.GenericContentCard).viewData

            // Padding is applied first, then anchor tracking, then card tracking. Each earlier
            // modifier wraps the later ones, so reordering changes what the tracking modifiers act
            // on. Reading the two states here recomposes the card when they change.
            DiscoverGenericCard(
                viewData,
                modifier = Modifier
                    .withHorizontalPadding()
                    .anchorCardTracking(
                        coordinates = coordinatesState.value,
                        anchorHeight = anchorListCardHeightState.intValue,
                        isScrolling = isScrolling,
                        index = index,
                        itemSelected = itemSelected,
                        topCardAction = card.getTopCardAction()
                    ).cardTrackingModifier(
                        card,
                        isPageAnAllowedLocation,
                        coordinates = coordinatesState.value,
                        cardVisibilityChange = cardVisibilityChange
                    ).testTag("general content card"),
                onButtonTapped = {
                    onButtonTapped(card, itemSelected, it)
                },
                onCardTapped = {
                    onCardTapped(card, itemSelected, it)
                }
            )
    }

    companion object {
        /**
         * Dispatches the card's cardTapAction. The string argument does not choose the action.
         */
        fun onCardTapped(
            card: CardsViewData,
            itemSelected: (input: ScreenInputAction) -> Unit,
            it: String,
        ) {
            itemSelected((card as CardsViewData.GenericContentCard).cardTapAction)
        }

        /**
         * Dispatches buttonTapAction, so a card tap and a button tap can report different actions.
         */
        fun onButtonTapped(
            card: CardsViewData,
            itemSelected: (input: ScreenInputAction) -> Unit,
            it: String,
        ) {
            itemSelected((card as CardsViewData.GenericContentCard).buttonTapAction)
        }
    }
}
