package com.welbezo.shared

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.PromotionCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one promotion entry of the card list. card must be a CardsViewData.PromotionCard.
 * coordinates and anchorListCardHeight are shared state that both tracking modifiers read.
 */
internal class PromotionCardItem(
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
        // Arguments are evaluated in written order, so the modifier chain is built from the base
        // type before the cast on promo. A non-promotion card throws there. The 16.dp padding
        // comes first, so tracking sees content 32dp narrower than the slot.
        PromotionCardComponent(
            modifier = Modifier
                .padding(horizontal = 16.dp)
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
                .testTag("promotion card"),
            promo = (card as CardsViewData.PromotionCard).promo,
            itemSelected = itemSelected,
        )
    }
}
