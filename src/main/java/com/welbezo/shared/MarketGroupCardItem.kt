package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.MarketGroupCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * index comes before isScrolling here, the reverse of the sibling item classes, so positional
 * callers must follow this order.
 */
internal class MarketGroupCardItem(
    private val card: CardsViewData,
    private val index: Int,
    private val isScrolling:  Boolean,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (analytics: ContentCardAnalytics?, isVisible: Boolean?) -> Unit,
    private val toggleBetslipMarketSelection: (content: String) -> Unit,
    private val marketTableTitleModifier: Modifier,
    private val calculatedHeights: androidx.compose.runtime.snapshots.y<MutableMap<Int, Dp>>,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
){
    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        // card must be a MarketGroupCard, or the cast throws.
        val mMarketGroupCard: CardsViewData.MarketGroupCard = card as CardsViewData.MarketGroupCard

        MarketGroupCardComponent(marketGroup = mMarketGroupCard,
            cardTrackingModifier =
                withCalculatedHeight(Modifier, calculatedHeights, index).run {
                    anchorCardTracking(this, coordinates.value, anchorListCardHeight.intValue, isScrolling, index, itemSelected, card.topCardAction).run {
                        cardTrackingModifier(
                            cardsViewData = card,
                            isPageAnAllowedLocation = isPageAnAllowedLocation, coordinates = coordinates.value,
                            onCardVisibilityChanged = cardVisibilityChange)
                    }.testTag("market group card")
                },
            marketSelectionHandler = itemSelected,
            selectionToggleHandler = toggleBetslipMarketSelection,
            marketTableTitleModifier = marketTableTitleModifier
        )
    }
}
