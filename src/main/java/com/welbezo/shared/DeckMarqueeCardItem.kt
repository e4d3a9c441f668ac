package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.MarqueeCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one marquee entry of the deck list. card must be a CardsViewData.MarqueeCard, otherwise
 * invoke throws ClassCastException.
 */
class DeckMarqueeCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (input: ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (content: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
    private val coordinatesState: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightState: MutableIntState,
    ) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
            val marqueeItemViewData = (card as CardsViewData.MarqueeCard).marqueeItemViewData
            val itemAction = (card as CardsViewData.MarqueeCard).itemAction
            val seeAllAction = (card as CardsViewData.MarqueeCard).seeAllAction

            // Reading coordinatesState.value and anchorListCardHeightState.intValue here makes
            // this card recompose whenever either state changes. Padding is applied first, then
            // anchor tracking, then card tracking. Each earlier modifier wraps the later ones, so
            // reordering changes what the tracking modifiers act on.
            MarqueeCardComponent(
                marqueeItemViewData = marqueeItemViewData,
                itemAction = itemAction,
                seeAllAction = seeAllAction,
                modifier = Modifier
                    .withHorizontalPadding()
                    .anchorCardTracking(
                        coordinates = coordinatesState.value,
                        anchorHeight = anchorListCardHeightState.intValue,
                        isScrolling = isScrolling,
                        index = index,
                        itemSelected = itemSelected,
                        topCardAction = card.getTopCardAction()
                    )
                    .cardTrackingModifier(
                        card,
                        isPageAnAllowedLocation,
                        coordinates = coordinatesState.value,
                        cardVisibilityChange = cardVisibilityChange
                    )
                    .testTag("marquee card"),
                itemSelected = itemSelected,
                onBetBoxTappedAndToggle = {
                    onBetBoxTappedAndToggle(itemSelected, card, toggleBetslipMarketSelection, it)
                },
                onBetBoxTapped = {
                    onBetBoxTapped(card, itemSelected, it)
                }
            )
    }

    companion object {
        /**
         * Reports the bet box tap through itemSelected first, then toggles the same market
         * selection id in the betslip.
         */
        fun onBetBoxTappedAndToggle(
            itemSelected: (input: ScreenInputAction) -> Unit,
            card: CardsViewData,
            toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
            it: String,
        ) {
            itemSelected(card.getBetBoxTappedAction(it))
            toggleBetslipMarketSelection(it)
        }

        /**
         * Reports the tap only and leaves the betslip selection unchanged.
         */
        fun onBetBoxTapped(
            card: CardsViewData,
            itemSelected: (input: ScreenInputAction) -> Unit,
            it: String,
        ) {
            itemSelected(card.getBetBoxTappedAction(it))
        }

    }
}
