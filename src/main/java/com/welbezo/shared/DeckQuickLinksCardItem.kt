package com.welbezo.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.components.cards.QuickLinks
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders one quick links entry. card must be a CardsViewData.QuickLinksCard, otherwise invoke
 * throws ClassCastException.
 */
class DeckQuickLinksCardItem(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (content: ContentCardAnalytics, visible: Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (input: ScreenInputAction) -> Unit,
    private val quickLinkVisibilityChange: (coordinates: MutableState<LayoutCoordinates?>, quickLink: QuickLinkViewData, visible: Boolean) -> Unit,
    private val coordinatesState: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightState: MutableIntState,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
            val viewData = (card as CardsViewData.QuickLinksCard).viewData

            // Unlike DeckMarqueeCardItem, card tracking is the outer modifier here and anchor
            // tracking sits inside it, with no withHorizontalPadding. The row gets 16.dp
            // horizontal and 0.dp vertical contentPadding instead. Reading the two states here
            // recomposes the card when the coordinates or the anchor height change.
            QuickLinks(
                quickLinks = viewData,
                onQuickLinkSelected = {
                    onQuickLinkTapped(itemSelected, it)
                },
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                modifier = Modifier
                    .cardTrackingModifier(
                        card,
                        isPageAnAllowedLocation,
                        coordinates = coordinatesState.value,
                        cardVisibilityChange = cardVisibilityChange
                    )
                    .anchorCardTracking(
                        coordinates = coordinatesState.value,
                        anchorHeight = anchorListCardHeightState.intValue,
                        isScrolling = isScrolling,
                        index = index,
                        itemSelected = itemSelected,
                        topCardAction = card.getTopCardAction()
                    )
                    .testTag("quick link card"),
                contentPadding = PaddingValues(16.dp, 0.dp),
                coordinatesState = coordinatesState.value,
                quickLinkVisibilityChange = quickLinkVisibilityChange
            )
    }

    companion object {
        /**
         * A link whose action is null is ignored, so nothing reaches itemSelected.
         */
        fun onQuickLinkTapped(
            itemSelected: (input: ScreenInputAction) -> Unit,
            it: QuickLinkViewData,
        ) {
            it.action?.let { action -> itemSelected(action) }
        }
    }
}
