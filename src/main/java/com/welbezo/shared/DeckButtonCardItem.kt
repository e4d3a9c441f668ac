package com.welbezo.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Expects a ButtonCard. The card gets visibility tracking and anchor tracking, and both read the
 * same coordinates delegate.
 */
class DeckButtonCardItem(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val coordinatesDelegate: q0,
    private val anchorListCardHeightDelegate: n0
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The Column fills the width so the button can stretch when fillWidth is set. Otherwise
        // the button keeps its own width inside it.
        Column(Modifier.fillMaxWidth()) {
            val buttonCard = card as CardsViewData.ButtonCard
            // The button data sits one level down in buttonViewData. Its action sibling is what a
            // click dispatches.
            val buttonViewData: ButtonViewData = buttonCard.buttonViewData.button
            // Tracking is applied to the padded modifier, which fills the width only when the card asks for it
            val modifier = deckLoadedContentWithHorizontalPadding(
                if (buttonCard.fillWidth) Modifier.fillMaxWidth() else Modifier
            ).cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = deckLoadedContentCoordinates(coordinatesDelegate),
                cardVisibilityChange = cardVisibilityChange
            ).anchorCardTracking(
                deckLoadedContentCoordinates(coordinatesDelegate),
                deckLoadedContentAnchorListCardHeight(anchorListCardHeightDelegate),
                isScrolling,
                index,
                itemSelected,
                card.topCardAction
            ).testTag("button card")
            // A click sends the action stored beside the button, not card.topCardAction, which
            // only feeds anchor tracking. The 16.dp horizontal padding is passed to the button
            // component itself.
            CommonButtonViewDataComponent(
                buttonViewData,
                modifier,
                PaddingValues(horizontal = 16.dp),
                onClick = { itemSelected(buttonCard.buttonViewData.action) }
            )
        }
    }
}
