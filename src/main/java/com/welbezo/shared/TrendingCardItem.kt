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
import com.welbezo.shared.components.FlexibleTrendingBetCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one trending-bet entry. card must be a CardsViewData.TrendingCard.
 * toggleBetslipMarketSelection takes the same betBox string that is reported through itemSelected.
 */
internal class TrendingCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val toggleBetslipMarketSelection: (String) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        // The cast on viewData smart-casts card for the rest of the call. Each remember key set
        // lists exactly what its lambda captures, so a changed callback or card builds a new
        // lambda and never leaves a stale one. The popup lambda does not use the toggle, so it is
        // not a key.
        FlexibleTrendingBetCard(
            viewData = (card as CardsViewData.TrendingCard).viewData,
            modifier = Modifier
                .deckLoadedContentWithHorizontalPadding()
                .anchorCardTracking(
                    cardBottomCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardHeight = anchorListCardHeight.deckLoadedContentCardHeight(),
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    anchorCardAction = card.topCardAction
                )
                .cardTrackingModifier(
                    componentViewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    componentViewCoordinates = coordinates.deckLoadedContentCoordinates(),
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag("trending card"),
            onBetBoxTapped = remember(
                itemSelected,
                card,
                toggleBetslipMarketSelection
            ) {
                { betBox ->
                    onBetBoxTappedWithToggle(
                        itemSelected,
                        card,
                        toggleBetslipMarketSelection,
                        betBox
                    )
                }
            },
            onBetBoxTappedWithPopup = remember(itemSelected, card) {
                { betBox ->
                    onBetBoxTapped(card, itemSelected, betBox)
                }
            },
            itemSelected = itemSelected,
        )
    }

    /**
     * These take everything as parameters instead of reading fields, so the remembered lambdas
     * capture only what their keys list.
     */
    companion object {
        private fun onBetBoxTappedWithToggle(
            itemSelected: (ScreenInputAction) -> Unit,
            card: CardsViewData,
            toggleBetslipMarketSelection: (String) -> Unit,
            betBox: String
        ) {
            // The tap is reported before the betslip toggle. Keep this order if anything listening
            // depends on it.
            itemSelected(card.getBetBoxTappedAction(betBox))
            toggleBetslipMarketSelection(betBox)
        }

        /**
         * Popup variant: this reports the tap and never toggles the betslip.
         */
        private fun onBetBoxTapped(
            card: CardsViewData,
            itemSelected: (ScreenInputAction) -> Unit,
            betBox: String
        ) {
            itemSelected(card.getBetBoxTappedAction(betBox))
        }
    }
}
