package com.welbezo.shared

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.DividerCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.extensions.toColor

/**
 * Renders a divider card, whose height and colour come from the card data.
 */
internal class DeckLoadedContentItem15(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val isScrolling: Boolean,
    private val index: Int,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    /**
     * `itemScope` is accepted for a uniform item signature and is not read.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Both casts throw unless `card` is a DividerCard. If `toColor()` yields null, the theme's
        // neutral15 is used, so the divider always gets a colour. Its height is
        // `spacingType.size`.
        DividerCard(
            Modifier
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
                .height((card as CardsViewData.DividerCard).spacingType.size)
                .withHorizontalPadding()
                .testTag("divider card"),
            (card as CardsViewData.DividerCard).color.toColor()
                ?: MaterialTheme.colors.neutral15,
        )
    }
}
