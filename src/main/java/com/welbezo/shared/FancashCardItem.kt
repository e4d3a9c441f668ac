package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.FanCashItemComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one FanCash entry. card must be a CardsViewData.FancashCard. coordinates and
 * anchorListCardHeight are shared state that both tracking modifiers read.
 */
internal class FancashCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        // The cast on viewData throws first for a wrong card type. The click lambda is remembered
        // on itemSelected and card, which are all it captures.
        FanCashItemComponent(
            viewData = (card as CardsViewData.FancashCard).viewData,
            modifier = Modifier
                .deckLoadedContentWithHorizontalPadding()
                .anchorCardTracking(
                    cardBottomCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardHeight = anchorListCardHeight.deckLoadedContentCardHeight(),
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    anchorCardAction = card.topCardAction,
                )
                .cardTrackingModifier(
                    componentViewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    componentViewCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag("fancash card"),
            onFanCashItemClick = remember(itemSelected, card) {
                { onFancashItemTapped(card, itemSelected) }
            },
        )
    }

    /**
     * Helpers take the card and callback as parameters, so the remembered lambda captures only its
     * keys.
     */
    companion object {
        private fun onFancashItemTapped(
            card: CardsViewData,
            itemSelected: (ScreenInputAction) -> Unit,
        ) {
            // The parameter is the base type, so the cast happens again here. For the card invoke
            // already cast it cannot fail, and the click sends the card's own itemAction.
            itemSelected((card as CardsViewData.FancashCard).itemAction)
        }
    }
}
