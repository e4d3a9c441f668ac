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
import com.welbezo.shared.components.cards.LeagueCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * card must be a LeagueCard, because the companion action and invoke both cast it unchecked.
 */
internal class LeagueCardItem(
    private val card: CardsViewData,
    private val isScrolling:  Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (analytics: ContentCardAnalytics?, isVisible: Boolean?) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
){
    companion object
    {
        // A league card's action is used without a null check, unlike a display message action, so
        // callback runs exactly once per call.
        fun runLeagueCardAction(card: CardsViewData, callback: (ScreenInputAction) -> Unit)
        {
            (card as CardsViewData.LeagueCard).action.apply {
                callback(this)
            }
        }
    }

    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        // Padding comes first, then anchor tracking, then visibility tracking and the test tag.
        // The click lambda is remembered on itemSelected and card, so it keeps its identity across
        // recompositions.
        LeagueCardComponent(modifier = withHorizontalPadding(Modifier).run {
            anchorCardTracking(
                this, coordinates.value, anchorListCardHeight.intValue, isScrolling, index,
                itemSelected, card.topCardAction).run {
                cardTrackingModifier(cardsViewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation, coordinates = coordinates.value,
                    onCardVisibilityChanged = cardVisibilityChange).testTag("league card") }
        },
        card =  card as CardsViewData.LeagueCard,
        action = remember(itemSelected, card) {
            { runLeagueCardAction(card, itemSelected) }
        }
        )

    }
}
