package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.ParlayCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one parlay card. `index` keys its entry in `calculatedHeights` and its anchor-tracking
 * position.
 */
internal class DeckLoadedContentItem14(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
    private val calculatedHeights: SnapshotStateList<Int?>,
) {
    /**
     * `itemScope` is accepted for a uniform item signature and is not read.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The cast throws unless `card` is a ParlayCard. `card` is a stable private val, so after
        // the cast it is smart-cast for the rest of this call, which is why `card.cardLayout`
        // compiles without a second cast. The coordinates and anchor height are state reads, so
        // changes to them recompose this card.
        ParlayCardComponent(
            item = (card as CardsViewData.ParlayCard).item,
            cardLayout = card.cardLayout,
            itemSelected = { itemSelected(it) },
            modifier =
                Modifier
                    .withHorizontalPadding()
                    .cardTrackingModifier(
                        card = card,
                        isPageAnAllowedLocation = isPageAnAllowedLocation,
                        coordinates = coordinatesDelegate.value,
                        analyticsToLog = cardVisibilityChange,
                    )
                    .anchorCardTracking(
                        coordinates = coordinatesDelegate.value,
                        anchorListCardHeight = anchorListCardHeightDelegate.intValue,
                        isScrolling = isScrolling,
                        index = index,
                        itemSelected = itemSelected,
                        topCardAction = card.topCardAction,
                    )
                    .testTag("parlay card")
                    .withCalculatedHeight(
                        calculatedHeights = calculatedHeights,
                        index = index,
                    ),
        )
    }
}
