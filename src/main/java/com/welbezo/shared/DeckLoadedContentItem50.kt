package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.AnchorListCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Anchor list card branch with card visibility tracking.
 */
class DeckLoadedContentItem50(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val anchorListCardHeight: MutableIntState,
    private val coordinates: State<LayoutCoordinates?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        val cardTracking = Modifier
            .onGloballyPositioned { anchorListCardHeight.value = it.size.height }
            .cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = coordinates.value,
                cardVisibilityChange = cardVisibilityChange,
            )

        val anchorListCard = card as CardsViewData.AnchorListCard
        AnchorListCard(
            card = anchorListCard,
            modifier = cardTracking.testTag("anchor list card"),
            displayOptions = CardsTabContentDisplayOptions(showTabTitle = false),
            itemSelected = itemSelected,
        )
    }
}
