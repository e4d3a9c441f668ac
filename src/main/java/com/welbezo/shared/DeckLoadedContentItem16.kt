package com.welbezo.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Renders an empty spacing card. It only reports visibility and takes no part in anchor tracking
 * or height recording.
 */
internal class DeckLoadedContentItem16(
    private val card: CardsViewData,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
) {
    /**
     * `itemScope` is accepted for a uniform item signature and is not read.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The cast throws unless `card` is a SpacingCard. The height comes from
        // `spacingType.size`, and nothing is drawn inside it.
        Spacer(
            Modifier
                .cardTrackingModifier(
                    card = card,
                    isPageAnAllowedLocation = isPageAnAllowedLocation,
                    coordinates = coordinatesDelegate.value,
                    analyticsToLog = cardVisibilityChange,
                )
                .height((card as CardsViewData.SpacingCard).spacingType.size)
                .testTag("spacing card"),
        )
    }
}
