package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.MarketContainerCard
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Expects a MarketContainerCard. Any other card subtype makes the cast throw when the item
 * composes.
 */
class DeckMarketContainerCardItem(
    private val card: CardsViewData,
    private val modifier: Modifier,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val toggleBetslipMarketSelection: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // No deck padding or tracking is added here. Spacing and sizing come only from the
        // caller's modifier.
        MarketContainerCard(
            card as CardsViewData.MarketContainerCard,
            modifier,
            itemSelected,
            toggleBetslipMarketSelection
        )
    }
}
