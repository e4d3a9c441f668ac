package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.SearchInputRow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Expects a SearchCard. The modifier chain starts from a bare Modifier, with no deck horizontal
 * padding, unlike the other deck cards.
 */
class DeckSearchCardItem(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val focusRequester: FocusRequester,
    private val coordinatesDelegate: q0,
    private val anchorListCardHeightDelegate: n0
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // A card that is not a SearchCard throws here, before the row is composed.
        val searchHint = (card as CardsViewData.SearchCard).searchHint
        val modifier = Modifier
            .anchorCardTracking(
                deckLoadedContentCoordinates(coordinatesDelegate),
                deckLoadedContentAnchorListCardHeight(anchorListCardHeightDelegate),
                isScrolling,
                index,
                itemSelected,
                card.topCardAction
            ).cardTrackingModifier(
                card,
                isPageAnAllowedLocation,
                coordinates = deckLoadedContentCoordinates(coordinatesDelegate),
                cardVisibilityChange = cardVisibilityChange
            ).testTag("search card")
        SearchInputRow(
            focusRequester,
            modifier,
            hint = searchHint,
            onFocusChanged = {
                // Focusing the search field triggers the card's item action
                if (it.hasFocus) {
                    // This runs on every focus gain, so refocusing the field dispatches itemAction
                    // again. Losing focus dispatches nothing.
                    itemSelected((card as CardsViewData.SearchCard).itemAction)
                }
            }
        )
    }
}
