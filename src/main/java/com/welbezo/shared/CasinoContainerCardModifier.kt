package com.welbezo.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Builds the anchor and view tracking modifier for a casino container card.
 */
internal class CasinoContainerCardModifier(
    private val card: CardsViewData,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (cardViewData: ContentCardAnalytics, isExposure: Boolean) -> Unit,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeight: MutableIntState
) {
    /**
     * This returns a Modifier rather than content, so the caller attaches it to its own casino
     * layout. card is never cast, so any CardsViewData subtype is accepted. Anchor tracking comes
     * before view tracking. Both read coordinates and list height during composition, so a change
     * to either state rebuilds the modifier.
     */
    @Composable
    operator fun invoke(): Modifier =
        Modifier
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
            .testTag("casino container card")
}
