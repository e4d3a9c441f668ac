package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.EventCardGroupComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Lazy list item content showing an `EventCardGroup` within the deck.
 *
 * @property card Data to populate the component
 * @property itemSelected A callback to invoke when the card's bound action is triggered
 * @property toggleBetslipMarketSelection A callback for when a card requires a market to be
 *  toggled on the selection
 */
internal class EventCardGroupItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (cardViewData: ContentCardAnalytics, isExposure: Boolean) -> Unit,
    private val toggleBetslipMarketSelection: (marketId: String) -> Unit,
    private val marketTableTitleModifier: Modifier,
    private val initiatedThrough: String,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState,
    private val calculatedHeights: SnapshotStateMap<Int, Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // card must be an EventCardGroup, or the cast throws. Horizontal padding comes before both
        // tracking modifiers, so tracking works on the bounds inside that padding. itemSelected
        // goes both to the component and to anchor tracking, so both paths report through the same
        // callback.
        EventCardGroupComponent(
            viewData = card as CardsViewData.EventCardGroup,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            modifier = Modifier
                .withHorizontalPadding()
                .anchorCardTracking(
                    coordinates = coordinates.value,
                    listHeight = anchorListCardHeight.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    topCardAction = card.topCardAction,
                )
                .cardTrackingModifier(
                    viewData = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinates.value,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag("event card group"),
            Modifier.withCalculatedHeight(calculatedHeights, index),
            marketTableTitleModifier = marketTableTitleModifier,
            initiatedThrough = initiatedThrough
        )
    }
}
