package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.BetPlacedMetadataCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Expects a BetPlacedMetadataCard, and other subtypes throw at the cast. This card gets deck
 * padding but no visibility or anchor tracking, unlike the button, boosted and search cards.
 */
class DeckBetPlacedMetadataCardItem(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        BetPlacedMetadataCardComponent(
            card as CardsViewData.BetPlacedMetadataCard,
            deckLoadedContentWithHorizontalPadding(Modifier).testTag("bet metadata card"),
            itemSelected
        )
    }
}
