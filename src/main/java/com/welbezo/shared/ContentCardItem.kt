package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.ContentCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Takes the same inputs as the other tracked card items. card must be a ContentCard, or the cast
 * in invoke throws.
 */
internal class ContentCardItem(
    private val card: CardsViewData,
    private val isScrolling:  Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (analytics: ContentCardAnalytics?, isVisible: Boolean?) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
){

    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        val mContentCard: CardsViewData.ContentCard = card as CardsViewData.ContentCard
        // The modifier is built as horizontal padding, then anchor tracking, then visibility
        // tracking, then the test tag. coordinates and anchorListCardHeight are read during
        // composition, so a change to either recomposes this item. Selection goes straight to
        // itemSelected with no wrapper.
        ContentCard(
            contentCard = mContentCard,
            cardTrackingModifier = anchorCardTracking(
                            withHorizontalPadding(Modifier),
                            coordinates.value,
                            anchorListCardHeight.intValue,
                            isScrolling, index, itemSelected, card.topCardAction).run {cardTrackingModifier(
                            cardsViewData = card,
                            isPageAnAllowedLocation = isPageAnAllowedLocation,
                            coordinates = coordinates.value,
                            onCardVisibilityChanged = cardVisibilityChange).testTag("content card")
            },
            selectHandler = itemSelected
        )
    }
}
