package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.BoostedBetItemCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

class DeckBoostedBetCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val toggleBetslipMarketSelection: (String) -> Unit,
    private val coordinatesDelegate: q0,
    private val anchorListCardHeightDelegate: n0
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val boostedBetCard = card as CardsViewData.BoostedBetCard
        // Here anchor tracking is chained before visibility tracking, the reverse of the order
        // used in DeckButtonCardItem. Both steps read the same coordinates delegate.
        val modifier = deckLoadedContentWithHorizontalPadding(Modifier)
            .anchorCardTracking(
                deckLoadedContentCoordinates(coordinatesDelegate),
                deckLoadedContentAnchorListCardHeight(anchorListCardHeightDelegate),
                isScrolling,
                index,
                itemSelected,
                card.topCardAction
            ).cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = deckLoadedContentCoordinates(coordinatesDelegate),
                cardVisibilityChange = cardVisibilityChange
            ).testTag("boosted bet card")
        // Each bet box tap first dispatches the card's tapped action, then toggles the betslip
        // selection. Both receive the same string from the tapped box.
        BoostedBetItemCardComponent(
            boostedBetCard,
            modifier,
            onBetBoxTapped = {
                itemSelected(card.getBetBoxTappedAction(it))
                toggleBetslipMarketSelection(it)
            },
            onAction = { action -> itemSelected(action) }
        )
    }
}
