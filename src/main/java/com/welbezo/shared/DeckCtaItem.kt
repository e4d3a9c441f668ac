package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.CTACard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders a CardsViewData.CtaCard through CTACard. The cast throws for any other card subtype.
 */
internal class DeckCtaItem(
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
        // Visibility tracking wraps anchor tracking, with the test tag innermost. Both trackers
        // get the delegate values read at composition, so they see new coordinates or heights only
        // after recomposition.
        CTACard(
            (card as CardsViewData.CtaCard).ctaData,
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
                ).testTag("cta card"),
        )
    }
}
