package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.TrackerTabButtons
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders the tracker tab buttons of a CardsViewData.TabbedContainerCard. Any other subtype fails
 * the cast in invoke.
 */
internal class DeckTabbedContainerItem(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (card: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        val tabs = (card as CardsViewData.TabbedContainerCard).trackerTabButtons
        // Tab taps go to onTrackerTabAction; only anchor tracking gets itemSelected. Visibility
        // tracking wraps anchor tracking here, the reverse of the market header and parlay builder
        // items. Both read the delegates during composition, so new values recompose the item.
        TrackerTabButtons(
            tabs,
            { onTrackerTabAction(it) },
            Modifier
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinatesDelegate.value,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .anchorCardTracking(
                    coordinates = coordinatesDelegate.value,
                    calculatedCardHeight = anchorListCardHeightDelegate.intValue,
                    isScrolling = isScrolling,
                    index = index,
                    itemSelected = itemSelected,
                    action = card.topCardAction,
                )
                .testTag("tabbed container card"),
        )
    }

    internal companion object {
        internal fun onTrackerTabAction(action: ScreenInputAction) {
        }
    }
}
