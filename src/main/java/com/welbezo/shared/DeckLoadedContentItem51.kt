/*
 * Renders a single anchor card as an item of a lazy list. The constructor holds the card, the
 * page-location flag, the callbacks and a State with layout coordinates. Content builds a tracking
 * modifier from these, narrows the card to its anchor type and hands it to AnchorCardComponent
 * along with the selection callback.
 */
package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.AnchorCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Anchor card branch (non-list variant).
 */
class DeckLoadedContentItem51(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val coordinates: State<LayoutCoordinates?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading coordinates.value during composition makes this item recompose whenever that
        // State changes, so the tracking modifier is rebuilt with the latest coordinates.
        val cardTracking = Modifier.cardTrackingModifier(
            card,
            isPageAnAllowedLocation,
            coordinates = coordinates.value,
            cardVisibilityChange = cardVisibilityChange,
        )

        // This cast throws ClassCastException for any card that is not CardsViewData.AnchorCard,
        // so this item must only be created for anchor cards.
        val anchorCard = card as CardsViewData.AnchorCard
        // The test tag is chained onto the tracking modifier, so the component gets both through
        // one Modifier.
        AnchorCardComponent(
            anchorCard,
            cardTracking.testTag("anchor card"),
            itemSelected,
        )
    }
}
